// Stand-in for Branch's deep-link server (the Branch SDK's session API): answers install/open with a
// session, and with a link's data when the app was opened from one of the links in
// stubs/data/branch/links.json.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Under /branch/ (the SDK's API base is pointed here by the host): POST v1/install and v1/open
 * take the SDK's JSON body. A body without a key of the app's form ("key_...") is refused (400) as
 * Branch refuses it. An open from a link carries the link's click id ({@code link_identifier}, read
 * by the SDK from the link's {@code link_click_id}); a known one answers that link's data with
 * {@code +clicked_branch_link: true}, anything else answers {@code +clicked_branch_link: false}.
 * Every other SDK call (close, events, ...) is acknowledged with an empty object.
 */
public final class BranchHandler implements HttpHandler {

    public static final String PATH = "/branch/";

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final AtomicLong ids = new AtomicLong(1000);

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        if (!"POST".equals(exchange.getRequestMethod()) || !(call.equals("v1/install") || call.equals("v1/open"))) {
            StubServer.respondJson(exchange, 200, "{}");
            return;
        }
        Map<String, Object> settings = asMap(json.fromJson(new String(StubServer.data("branch/links.json"), StandardCharsets.UTF_8)
                .replace("{SITE}", StubServer.siteUrl())));
        String body = StubServer.body(exchange);
        Map<String, Object> request = asMap(body.isEmpty() ? null : json.fromJson(body));
        Object key = request.get("branch_key");
        if (!(key instanceof String) || !((String) key).startsWith((String) settings.get("keyPrefix"))) {
            StubServer.respondJson(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"Invalid or missing app id, Branch key, or secret\"}}");
            return;
        }
        Object clickId = request.get("link_identifier");
        Object link = asMap(settings.get("links")).get(clickId);
        Map<String, Object> data = new LinkedHashMap<>();
        if (link != null) {
            data.putAll(asMap(link));
            data.put("~id", clickId);
            data.put("~referring_link", "https://" + settings.get("linkDomain") + "/" + clickId);
        }
        data.put("+clicked_branch_link", link != null);
        data.put("+is_first_session", call.equals("v1/install"));
        String identity = String.valueOf(ids.incrementAndGet());
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("session_id", String.valueOf(ids.incrementAndGet()));
        response.put("identity_id", identity);
        response.put("device_fingerprint_id", String.valueOf(ids.incrementAndGet()));
        response.put("link", "https://" + settings.get("linkDomain") + "/a/" + key + "?%24identity_id=" + identity);
        response.put("data", json.toJson(data));
        StubServer.respondJson(exchange, 200, json.toJson(response));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<String, Object>();
    }
}
