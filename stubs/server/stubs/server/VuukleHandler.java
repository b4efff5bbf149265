// Stand-in for the Vuukle comment service: its platform script and each article's comments.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's VUUKLE_HOST setting is {@code StubServer.baseUrl() + PATH + "/"}. {@code GET PATH/platform.js}
 * is the script the comments page loads ({@code stubs/data/vuukle/platform.js}); each article's comments
 * (seeded from {@code stubs/data/vuukle/comments.json}) are kept by article id:
 * {@code GET PATH/comments?articleId=} answers {@code {"total":"<n>","comments":[..]}}, {@code POST} the
 * same adds the body as a comment and answers likewise.
 */
public final class VuukleHandler implements HttpHandler {

    public static final String PATH = "/vuukle";

    private final Map<String, JsonArray> comments = new ConcurrentHashMap<>();

    public VuukleHandler() throws IOException {
        JsonObject seed = JsonParser.parseString(new String(StubServer.data("vuukle/comments.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> article : seed.entrySet()) comments.put(article.getKey(), article.getValue().getAsJsonArray());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if ("GET".equals(method) && (PATH + "/platform.js").equals(path)) {
            StubServer.respond(exchange, 200, "application/javascript", StubServer.data("vuukle/platform.js"));
            return;
        }
        String articleId = articleId(exchange.getRequestURI().getRawQuery());
        if (articleId == null) {
            StubServer.respond(exchange, 404, "text/plain", "unknown Vuukle request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray list = comments.computeIfAbsent(articleId, id -> new JsonArray());
        if ("POST".equals(method) && (PATH + "/comments").equals(path)) {
            JsonObject comment = new JsonObject();
            comment.addProperty("author", "Guest");
            comment.addProperty("text", StubServer.body(exchange));
            synchronized (list) {
                list.add(comment);
            }
        } else if (!"GET".equals(method) || !(PATH + "/comments").equals(path)) {
            StubServer.respond(exchange, 404, "text/plain", "unknown Vuukle request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        synchronized (list) {
            answer.addProperty("total", String.valueOf(list.size()));
            answer.add("comments", list.deepCopy());
        }
        StubServer.respondJson(exchange, 200, answer.toString());
    }

    /** The number of comments kept for the article. */
    int total(String articleId) {
        JsonArray list = comments.get(articleId);
        if (list == null) return 0;
        synchronized (list) {
            return list.size();
        }
    }

    private static String articleId(String query) throws IOException {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith("articleId=") && pair.length() > "articleId=".length()) {
                return URLDecoder.decode(pair.substring("articleId=".length()), "UTF-8");
            }
        }
        return null;
    }
}
