// Stand-in for the dradavex content source and the pages of the web-view widget: answers are computed
// from the request (widget, city) and the data files under stubs/data/dradavex/.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths below {@link #PATH} ({@code <widget>} names a file of stubs/data/dradavex/content/):
 * <ul>
 * <li>{@code content/<widget>?city=<city>}: the widget's entry for that city as JSON (title added),
 * the first entry without a city; 404 for an unknown widget or city;</li>
 * <li>{@code widget/<widget>?city=<city>}: the widget page, widget/&lt;widget&gt;.html filled from
 * that entry;</li>
 * <li>{@code details/<widget>?city=<city>}: the page the widget's action link opens.</li>
 * </ul>
 * Only GET is answered (405 otherwise).
 */
public final class DradavexHandler implements HttpHandler {

    public static final String PATH = "/dradavex/";
    public static final String DATA_DIR = "dradavex/";

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public void register(StubServer stub) {
        stub.handle(PATH, this);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                StubServer.respond(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            String[] path = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
            if (path.length != 2 || !path[1].matches("[A-Za-z0-9_-]+")) {
                notFound(exchange);
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject entry = entry(path[1], query.get("city"));
            if (entry == null) {
                notFound(exchange);
                return;
            }
            switch (path[0]) {
                case "content":
                    StubServer.respondJson(exchange, 200, gson.toJson(entry));
                    break;
                case "widget":
                    html(exchange, "widget/" + path[1] + ".html", entry);
                    break;
                case "details":
                    html(exchange, "widget/details.html", entry);
                    break;
                default:
                    notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    /** The widget's entry for the city (ignoring case), the first entry without a city; null if none. */
    private JsonObject entry(String widget, String city) throws IOException {
        File file = new File("stubs/data", DATA_DIR + "content/" + widget + ".json");
        if (!file.isFile()) {
            return null;
        }
        JsonObject content = JsonParser.parseString(
                new String(StubServer.data(DATA_DIR + "content/" + widget + ".json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonArray entries = content.getAsJsonArray("entries");
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (city == null || entry.get("city").getAsString().equalsIgnoreCase(city)) {
                JsonObject answer = entry.deepCopy();
                answer.addProperty("widget", widget);
                answer.addProperty("title", content.get("title").getAsString());
                return answer;
            }
        }
        return null;
    }

    private void html(HttpExchange exchange, String template, JsonObject entry) throws IOException {
        File file = new File("stubs/data", DATA_DIR + template);
        if (!file.isFile()) {
            notFound(exchange);
            return;
        }
        String page = new String(StubServer.data(DATA_DIR + template), StandardCharsets.UTF_8);
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
            values.put(field.getKey(), field.getValue().getAsString());
        }
        values.put("base", StubServer.baseUrl());
        values.put("city_param", URLEncoder.encode(entry.get("city").getAsString(), "UTF-8"));
        values.put("json", gson.toJson(entry));
        for (Map.Entry<String, String> value : values.entrySet()) {
            page = page.replace("{{" + value.getKey() + "}}", value.getValue());
        }
        StubServer.respond(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        StubServer.respondJson(exchange, 404, "{\"error\":\"not found\"}");
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            result.put(key, value);
        }
        return result;
    }
}
