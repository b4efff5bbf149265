// Stand-in for the remote config service (Firebase Remote Config fetches), under /remoteconfig/.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values the app's remote config fetches: stubs/data/remoteconfig/values.json, with the values
 * posted to it laid over them.
 * <ul>
 * <li>GET /remoteconfig/: every value, as a JSON object of key to text.</li>
 * <li>POST /remoteconfig/ with a JSON object: keeps its values (a null value drops the key's
 * override); answers the values now served.</li>
 * <li>DELETE /remoteconfig/: drops every posted value.</li>
 * </ul>
 */
public final class RemoteConfigHandler implements HttpHandler {

    public static final String PATH = "/remoteconfig/";
    public static final RemoteConfigHandler INSTANCE = new RemoteConfigHandler();

    private final Map<String, String> posted = new ConcurrentHashMap<>();

    public void register(StubServer stub) {
        stub.handle(PATH, this);
    }

    /** Sets a value as a POST would. */
    public void set(String key, String value) {
        if (value == null) posted.remove(key); else posted.put(key, value);
    }

    /** Drops every posted value. */
    public void reset() {
        posted.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if ("POST".equals(method)) {
            JsonElement body;
            try {
                body = JsonParser.parseString(StubServer.body(exchange));
            } catch (RuntimeException e) {
                body = null;
            }
            if (body == null || !body.isJsonObject()) {
                StubServer.respondJson(exchange, 400, "{\"error\":\"a JSON object of values is expected\"}");
                return;
            }
            for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
                set(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
        } else if ("DELETE".equals(method)) {
            reset();
        } else if (!"GET".equals(method)) {
            StubServer.respondJson(exchange, 405, "{\"error\":\"method not allowed\"}");
            return;
        }
        StubServer.respondJson(exchange, 200, new Gson().toJson(values()));
    }

    private JsonObject values() throws IOException {
        JsonObject values = JsonParser.parseString(
                new String(StubServer.data("remoteconfig/values.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, String> entry : posted.entrySet()) {
            values.addProperty(entry.getKey(), entry.getValue());
        }
        return values;
    }
}
