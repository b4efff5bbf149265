// Stand-in for the event api collector (identify: POST v3/me, event batches: POST v3), under /eventapi/.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The collector the event api uploads to. Settings come from stubs/data/eventapi/collector.json:
 * the api keys it accepts (any other "_key" gets 403), the post interval it hands out (per key in
 * "postIntervals", else "postInterval", in ms), and the name and lifetime (ms) of the visitor id it
 * issues.
 * <ul>
 * <li>POST /eventapi/v3/me?_key=K with {"user": {...deviceId...}, "ids": {...}}: issues (once per
 * device, then the same one) a visitor id and answers {"postInterval", "ids", "profile"}.</li>
 * <li>POST /eventapi/v3?_key=K with {"events": [...], "user": {...}, "ids": {...}}: accepts the batch
 * only if its ids carry the visitor id issued to that device (else 400), keeps it and answers
 * {"postInterval"}.</li>
 * <li>GET /eventapi/batches: every batch kept so far, as a JSON array, oldest first.</li>
 * </ul>
 */
public final class EventApiHandler implements HttpHandler {

    public static final String PATH = "/eventapi/";
    public static final EventApiHandler INSTANCE = new EventApiHandler();

    /** One accepted upload: the key it came with and its parsed body. */
    public static final class Batch {
        public final String apiKey;
        public final Map<String, Object> user;
        public final Map<String, Object> ids;
        public final List<Map<String, Object>> events;
        public final String body;

        Batch(String apiKey, Map<String, Object> user, Map<String, Object> ids,
              List<Map<String, Object>> events, String body) {
            this.apiKey = apiKey;
            this.user = user;
            this.ids = ids;
            this.events = events;
            this.body = body;
        }
    }

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<Batch> batches = new ArrayList<>();
    private final List<Map<String, Object>> identifyRequests = new ArrayList<>();
    /** deviceId -> visitor id issued to it. */
    private final Map<String, String> visitorIds = new HashMap<>();

    private EventApiHandler() {
    }

    /** Batches accepted so far, oldest first. */
    public synchronized List<Batch> batches() {
        return new ArrayList<>(batches);
    }

    /** Bodies of the identify requests answered so far. */
    public synchronized List<Map<String, Object>> identifyRequests() {
        return new ArrayList<>(identifyRequests);
    }

    /** Forgets batches, identify requests and issued visitor ids. */
    public synchronized void clear() {
        batches.clear();
        identifyRequests.clear();
        visitorIds.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length() - 1);
        String method = exchange.getRequestMethod();
        if ("GET".equals(method) && "/batches".equals(path)) {
            StringBuilder out = new StringBuilder("[");
            for (Batch batch : batches()) {
                out.append(out.length() > 1 ? "," : "").append(batch.body);
            }
            StubServer.respondJson(exchange, 200, out.append("]").toString());
            return;
        }
        if (!"POST".equals(method) || !("/v3".equals(path) || "/v3/me".equals(path))) {
            StubServer.respondJson(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        Map<String, Object> settings = settings();
        String key = queryParameter(exchange.getRequestURI().getRawQuery(), "_key");
        if (key == null || !((List<?>) settings.get("apiKeys")).contains(key)) {
            StubServer.respondJson(exchange, 403, "{\"error\":\"invalid api key\"}");
            return;
        }
        String body = StubServer.body(exchange);
        Map<String, Object> request;
        try {
            request = asMap(json.fromJson(body));
        } catch (Exception e) {
            request = null;
        }
        Map<String, Object> user = request == null ? null : asMap(request.get("user"));
        String deviceId = user == null ? null : (String) user.get("deviceId");
        if (deviceId == null) {
            StubServer.respondJson(exchange, 400, "{\"error\":\"user.deviceId missing\"}");
            return;
        }
        Map<String, Object> perKey = asMap(settings.get("postIntervals"));
        Object interval = perKey != null && perKey.containsKey(key) ? perKey.get(key) : settings.get("postInterval");
        long postInterval = ((Number) interval).longValue();
        if ("/v3/me".equals(path)) {
            String visitorId;
            synchronized (this) {
                identifyRequests.add(request);
                visitorId = visitorIds.get(deviceId);
                if (visitorId == null) {
                    visitorId = UUID.randomUUID().toString();
                    visitorIds.put(deviceId, visitorId);
                }
            }
            Map<String, Object> id = new LinkedHashMap<>();
            id.put("value", visitorId);
            id.put("lifetime", ((Number) settings.get("idLifetime")).longValue());
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("postInterval", postInterval);
            response.put("ids", Collections.singletonMap((String) settings.get("idName"), id));
            response.put("profile", Collections.singletonMap("segments", settings.get("segments")));
            StubServer.respondJson(exchange, 200, json.toJson(response));
            return;
        }
        Object events = request.get("events");
        Map<String, Object> ids = asMap(request.get("ids"));
        if (!(events instanceof List) || ((List<?>) events).isEmpty() || ids == null) {
            StubServer.respondJson(exchange, 400, "{\"error\":\"events and ids required\"}");
            return;
        }
        synchronized (this) {
            String issued = visitorIds.get(deviceId);
            if (issued == null || !issued.equals(ids.get(settings.get("idName")))) {
                StubServer.respondJson(exchange, 400, "{\"error\":\"unknown visitor, identify first\"}");
                return;
            }
            List<Map<String, Object>> eventList = new ArrayList<>();
            for (Object event : (List<?>) events) {
                eventList.add(asMap(event));
            }
            batches.add(new Batch(key, user, ids, eventList, body));
        }
        StubServer.respondJson(exchange, 200, "{\"postInterval\":" + postInterval + "}");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> settings() throws IOException {
        return (Map<String, Object>) json.fromJson(
                new String(StubServer.data("eventapi/collector.json"), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    private static String queryParameter(String rawQuery, String name) throws IOException {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }
}
