// Stand-in for the push platform API: answers the host's topics from stubs/data/push/host-topics.json,
// keeps each token's subscribed topics (what subscribeToTopic sends) and answers getUserTopics from them.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushPlatformHandler {

    public static final String PATH = "/push/";

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** Topics per registered token, as last subscribed. */
    public final Map<String, List<Object>> topicsByToken = new ConcurrentHashMap<>();

    public void register(StubServer server) {
        server.handle(PATH, this::handle);
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring(PATH.length());
        Map<String, Object> body = (Map<String, Object>) JSON.fromJson(StubServer.body(exchange));
        switch (method) {
            case "getHostTopics": {
                Map<String, Object> hosts = (Map<String, Object>) JSON.fromJson(
                        new String(StubServer.data("push/host-topics.json"), StandardCharsets.UTF_8));
                Object topics = hosts.get(body.get("host"));
                StubServer.respondJson(exchange, 200, JSON.toJson(topics == null ? Collections.emptyList() : topics));
                break;
            }
            case "getUserTopics": {
                Map<String, Object> params = (Map<String, Object>) body.get("params");
                List<Object> topics = topicsByToken.get(String.valueOf(params.get("token")));
                StubServer.respondJson(exchange, 200, rpcResult(body, topics == null ? new ArrayList<>() : topics));
                break;
            }
            case "subscribeToTopic": {
                Map<String, Object> params = (Map<String, Object>) body.get("params");
                List<Object> topics = (List<Object>) params.get("topics");
                topicsByToken.put(String.valueOf(params.get("token")), topics == null ? new ArrayList<>() : topics);
                StubServer.respondJson(exchange, 200, rpcResult(body, "OK"));
                break;
            }
            default:
                StubServer.respondJson(exchange, 404, "{\"error\":\"unknown method " + method + "\"}");
        }
    }

    private static String rpcResult(Map<String, Object> request, Object result) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("jsonrpc", "2.0");
        response.put("id", request.get("id"));
        response.put("result", result);
        return JSON.toJson(response);
    }
}
