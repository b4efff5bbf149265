// Stand-in for the ad server of the splash ad and the sponsoring banners: csr.json item lists, creatives,
// tracking pixels and clicks, all from stubs/data/ads/ (see its README.md). Tracking and click calls are recorded.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.NoSuchFileException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdServerHandler implements HttpHandler {

    /** Item lists: /_s/<csr>/csr.json */
    public static final String CSR_PREFIX = "/_s/";
    public static final String ADS_PREFIX = "/ads/";
    static final String KWRD_SUFFIX_STD = "cs005r";

    /** Tracking calls received, in order, as "<item id>/<audit|audit2|view>". */
    public static final List<String> TRACKED = Collections.synchronizedList(new ArrayList<String>());
    /** Clicks received, in order, as item ids. */
    public static final List<String> CLICKS = Collections.synchronizedList(new ArrayList<String>());

    /** 1x1 transparent GIF, the answer to a tracking pixel. */
    private static final byte[] PIXEL = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff,
            (byte) 0xff, '!', (byte) 0xf9, 4, 1, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};

    private final ScheduledExecutorService slowHost = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "ad-server-slow-host");
        thread.setDaemon(true);
        return thread;
    });

    /** Registers the item lists and the creative, tracking, click and landing paths. */
    public void register(StubServer stub) {
        stub.handle(CSR_PREFIX, this);
        stub.handle(ADS_PREFIX, this);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI());
        if (!"GET".equals(exchange.getRequestMethod())) {
            StubServer.respond(exchange, 405, "text/plain", new byte[0]);
        } else if (path.startsWith(CSR_PREFIX) && path.endsWith("/csr.json")) {
            itemList(exchange, query);
        } else if (path.startsWith(ADS_PREFIX + "img/")) {
            image(exchange, path.substring((ADS_PREFIX + "img/").length()));
        } else if (path.startsWith(ADS_PREFIX + "track/")) {
            track(exchange, path.substring((ADS_PREFIX + "track/").length()));
        } else if (path.startsWith(ADS_PREFIX + "click/")) {
            click(exchange, path.substring((ADS_PREFIX + "click/").length()), query.get("to"));
        } else if (path.startsWith(ADS_PREFIX + "landing/")) {
            landing(exchange, path.substring((ADS_PREFIX + "landing/").length()));
        } else {
            StubServer.respond(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The first campaign for the slot0 and area asked, in the format the keyword asks, or an empty campaign. */
    private void itemList(HttpExchange exchange, Map<String, String> query) throws IOException {
        String site = query.get("site");
        if (site == null || site.isEmpty()) {
            StubServer.respondJson(exchange, 400, "{\"error\":\"site is required\"}");
            return;
        }
        JsonObject item = findItem(query.get("slot0"), query.get("area"));
        JsonObject ad;
        if (item == null) {
            ad = new JsonObject();
            ad.addProperty("type", "empty");
        } else {
            String kwrd = query.get("kvkwrd");
            boolean std = kwrd != null && kwrd.endsWith(KWRD_SUFFIX_STD);
            ad = std ? stdAd(item, baseUrl(exchange)) : tplAd(item, baseUrl(exchange));
        }
        JsonArray ads = new JsonArray();
        ads.add(ad);
        JsonObject response = new JsonObject();
        response.add("ads", ads);
        StubServer.respondJson(exchange, 200, response.toString());
    }

    static JsonObject findItem(String slot, String area) throws IOException {
        JsonArray items = items();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (slot == null || !slot.equals(string(item, "slot"))) continue;
            if (item.has("areas")) {
                boolean inArea = false;
                for (JsonElement a : item.getAsJsonArray("areas")) inArea |= a.getAsString().equals(area);
                if (!inArea) continue;
            }
            return item;
        }
        return null;
    }

    private static JsonArray items() throws IOException {
        String json = new String(StubServer.data("ads/items.json"), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("items");
    }

    /** tpl form: data.meta (size, click prefix, view counter, version) and data.fields (creative, audits, label). */
    private static JsonObject tplAd(JsonObject item, String base) {
        String id = string(item, "id");
        JsonObject meta = new JsonObject();
        meta.addProperty("width", item.get("width").getAsInt());
        meta.addProperty("height", item.get("height").getAsInt());
        meta.addProperty("adclick", base + ADS_PREFIX + "click/" + id + "?to=");
        meta.addProperty("actioncount", base + ADS_PREFIX + "track/" + id + "/");
        meta.addProperty("ver", string(item, "version"));
        JsonObject fields = new JsonObject();
        fields.addProperty("image", base + ADS_PREFIX + "img/" + string(item, "image"));
        fields.addProperty("audit", base + ADS_PREFIX + "track/" + id + "/audit");
        fields.addProperty("audit2", base + ADS_PREFIX + "track/" + id + "/audit2");
        fields.addProperty("click", encode(base + ADS_PREFIX + "landing/" + id));
        if (item.has("text")) fields.addProperty("txt", string(item, "text"));
        if (item.has("textColor")) fields.addProperty("font_color", string(item, "textColor"));
        if (item.has("time")) fields.addProperty("time", item.get("time").getAsInt());
        if (item.has("backgroundColor")) fields.addProperty("background_color", string(item, "backgroundColor"));
        fields.addProperty("ver", versionMillis(string(item, "version")));
        JsonObject data = new JsonObject();
        data.add("meta", meta);
        data.add("fields", fields);
        JsonObject ad = new JsonObject();
        ad.addProperty("type", "tpl");
        ad.add("data", data);
        return ad;
    }

    /** std form: the creative's fields as a JSON string under html. */
    private static JsonObject stdAd(JsonObject item, String base) {
        String id = string(item, "id");
        JsonObject html = new JsonObject();
        html.addProperty("image", base + ADS_PREFIX + "img/" + string(item, "image"));
        html.addProperty("width", item.get("width").getAsInt());
        html.addProperty("height", item.get("height").getAsInt());
        html.addProperty("audit", base + ADS_PREFIX + "track/" + id + "/audit");
        html.addProperty("audit2", base + ADS_PREFIX + "track/" + id + "/audit2");
        html.addProperty("click", base + ADS_PREFIX + "click/" + id + "?to=" + encode(base + ADS_PREFIX + "landing/" + id));
        html.addProperty("ver", versionMillis(string(item, "version")));
        if (item.has("backgroundColor")) html.addProperty("background_color", string(item, "backgroundColor"));
        JsonObject ad = new JsonObject();
        ad.addProperty("type", "std");
        ad.addProperty("html", new Gson().toJson(html));
        return ad;
    }

    /** The creative; an item's latencyMs delays the answer without holding up other requests. */
    private void image(HttpExchange exchange, String name) throws IOException {
        final byte[] png;
        try {
            png = StubServer.data("ads/images/" + name.replace("/", ""));
        } catch (NoSuchFileException e) {
            StubServer.respond(exchange, 404, "text/plain", "no such creative".getBytes(StandardCharsets.UTF_8));
            return;
        }
        long latency = 0;
        for (JsonElement element : items()) {
            JsonObject item = element.getAsJsonObject();
            if (name.equals(string(item, "image")) && item.has("latencyMs")) latency = item.get("latencyMs").getAsLong();
        }
        if (latency <= 0) {
            StubServer.respond(exchange, 200, "image/png", png);
            return;
        }
        slowHost.schedule(() -> {
            try {
                StubServer.respond(exchange, 200, "image/png", png);
            } catch (IOException ignored) {
                // the client gave up waiting
            } finally {
                exchange.close();
            }
        }, latency, TimeUnit.MILLISECONDS);
    }

    /** /ads/track/<id>/<kind>: records the call and answers the pixel. */
    private void track(HttpExchange exchange, String rest) throws IOException {
        String[] parts = rest.split("/");
        if (parts.length != 2) {
            StubServer.respond(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        TRACKED.add(parts[0] + "/" + parts[1]);
        StubServer.respond(exchange, 200, "image/gif", PIXEL);
    }

    /** /ads/click/<id>?to=<landing>: records the click and sends the browser on to the landing page. */
    private void click(HttpExchange exchange, String id, String to) throws IOException {
        CLICKS.add(id);
        if (to == null || to.isEmpty()) {
            StubServer.respond(exchange, 400, "text/plain", "to is required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Location", to);
        StubServer.respond(exchange, 302, "text/plain", new byte[0]);
    }

    private void landing(HttpExchange exchange, String id) throws IOException {
        String title = id;
        for (JsonElement element : items()) {
            JsonObject item = element.getAsJsonObject();
            if (id.equals(string(item, "id")) && item.has("landingTitle")) title = string(item, "landingTitle");
        }
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        StubServer.respond(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The address the client used to reach this server, so every URL served points back here. */
    private static String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host == null ? StubServer.baseUrl() : "http://" + host;
    }

    /** yyyyMMddHHmmss (UTC) as epoch millis; 0 when missing or malformed. */
    static long versionMillis(String version) {
        if (version == null) return 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(version).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String string(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Query parameters, decoded; the first value of a name wins. */
    static Map<String, String> query(URI uri) {
        Map<String, String> result = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!result.containsKey(name)) result.put(name, value);
        }
        return result;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
