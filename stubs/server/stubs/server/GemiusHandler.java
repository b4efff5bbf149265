// Stand-in for the Gemius hit collector: records every audience and stream hit sent to <base>/gemius/_<ts>/redot.gif.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The app's Gemius host setting is {@code StubServer.baseUrl() + PATH}. Each hit
 * ({@code GET PATH/_<timestamp>/redot.gif?id=..&et=..&extra=k=v|k=v..}) is parsed and kept in
 * {@link #hits}; a hit without the collector's cookie gets a new visitor cookie, as the real
 * collector does. {@code GET PATH/hits} lists the recorded hits as JSON.
 */
public final class GemiusHandler implements HttpHandler {

    public static final String PATH = "/gemius";
    /** The one registered in {@link StubServer#start()}. */
    public static final GemiusHandler INSTANCE = new GemiusHandler();
    private static final Pattern HIT = Pattern.compile("^" + PATH + "/_\\d+/redot\\.gif$");
    /** 1x1 transparent GIF, the collector's answer to a hit. */
    private static final byte[] PIXEL = {
            0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x01, 0x00, 0x01, 0x00, (byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x21, (byte) 0xf9, 0x04, 0x01, 0x00, 0x00, 0x00, 0x00, 0x2c, 0x00,
            0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, 0x02, 0x02, 0x44, 0x01, 0x00, 0x3b};

    public final List<Hit> hits = Collections.synchronizedList(new ArrayList<Hit>());

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && (PATH + "/hits").equals(path)) {
            StubServer.respondJson(exchange, 200, hitsJson());
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod()) || !HIT.matcher(path).matches()) {
            StubServer.respond(exchange, 404, "text/plain", "unknown Gemius request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        Hit hit = new Hit(params, cookie);
        if (hit.param("id") == null) {
            StubServer.respond(exchange, 400, "text/plain", "missing id".getBytes(StandardCharsets.UTF_8));
            return;
        }
        hits.add(hit);
        if (cookie == null) {
            exchange.getResponseHeaders().add("Set-Cookie", "Gdyn=" + UUID.randomUUID() + "; Path=/");
        }
        StubServer.respond(exchange, 200, "image/gif", PIXEL);
    }

    /** Hits of one script or stream identifier, in arrival order. */
    public List<Hit> hitsFor(String identifier) {
        List<Hit> result = new ArrayList<>();
        synchronized (hits) {
            for (Hit hit : hits) if (identifier.equals(hit.param("id"))) result.add(hit);
        }
        return result;
    }

    private String hitsJson() {
        StringBuilder json = new StringBuilder("[");
        synchronized (hits) {
            for (Hit hit : hits) {
                if (json.length() > 1) json.append(',');
                json.append('{');
                boolean first = true;
                for (Map.Entry<String, String> param : hit.params.entrySet()) {
                    if (!first) json.append(',');
                    first = false;
                    json.append(quote(param.getKey())).append(':').append(quote(param.getValue()));
                }
                json.append('}');
            }
        }
        return json.append(']').toString();
    }

    private static String quote(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    public static final class Hit {
        public final Map<String, String> params;
        /** The Cookie header the hit came with, or null. */
        public final String cookie;

        Hit(Map<String, String> params, String cookie) {
            this.params = Collections.unmodifiableMap(params);
            this.cookie = cookie;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The {@code extra} field split back into its key=value pairs, in order. */
        public Map<String, String> extra() {
            Map<String, String> extra = new LinkedHashMap<>();
            String joined = params.get("extra");
            if (joined == null || joined.isEmpty()) return extra;
            for (String pair : joined.split("\\|")) {
                int eq = pair.indexOf('=');
                if (eq < 0) extra.put(pair, "");
                else extra.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            return extra;
        }

        @Override
        public String toString() {
            return params.toString();
        }
    }
}
