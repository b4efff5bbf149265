// Stand-in for the paywall (Piano) service: composer experiences, the offer page, user access check, term
// list and conversions, computed from the request and the data files under stubs/data/paywall/.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves under /piano:
 * <ul>
 * <li>POST xbuilder/experience/executeMobile (also under sandbox/): an article is paid when a tag is one of
 * composer.json's paidTags, a custom variable paidFlagPrefix* is "true" or its id is listed; a paid article
 * without access (custom variable accessVariable = "true", or the userId custom variable with a running access
 * in access.json) gets showLogin (loginTags, not logged) or showTemplate with the offer's URL. Then an audio
 * player nonSite event (not for the landing page, custom variable category = landingPageCategory) and
 * experienceExecute. Browser cookies xbc/tbc are kept across requests.</li>
 * <li>GET checkout/template/show?templateId&amp;offerId&amp;termId&amp;...: the offer's page (see {@link #offerPage}).</li>
 * <li>GET api/v3/publisher/user/access/check?aid&amp;uid&amp;rid: the user's access to the resource from
 * access.json while its expire_date is ahead; no "access" field otherwise.</li>
 * <li>GET api/v3/publisher/term/list?aid&amp;offset&amp;limit&amp;include_type: terms.json, filtered by type, paged.</li>
 * <li>POST api/v3/publisher/conversion/log and api/v3/conversion/external/create: stored (see {@link #conversions});
 * an external conversion grants no access, since no store receipt can be verified here.</li>
 * </ul>
 * Piano errors are HTTP 200 replies with a non-zero "code".
 */
public final class PianoHandler implements HttpHandler {

    public static final String PATH = "/piano/";

    /** Conversion logs and external conversions posted, as their form fields plus "path". */
    public static final List<Map<String, String>> conversions = Collections.synchronizedList(new ArrayList<>());

    public static void register(StubServer server) {
        server.handle(PATH, new PianoHandler());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        if (path.startsWith("sandbox/")) path = path.substring("sandbox/".length());
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = "POST".equals(exchange.getRequestMethod())
                ? parse(StubServer.body(exchange)) : Collections.emptyMap();
        try {
            switch (path) {
                case "xbuilder/experience/executeMobile":
                    StubServer.respondJson(exchange, 200, experience(exchange, form).toString());
                    break;
                case "checkout/template/show":
                    offerPage(exchange, query);
                    break;
                case "api/v3/publisher/user/access/check":
                    StubServer.respondJson(exchange, 200, accessCheck(query).toString());
                    break;
                case "api/v3/publisher/term/list":
                    StubServer.respondJson(exchange, 200, termList(query).toString());
                    break;
                case "api/v3/publisher/conversion/log":
                    StubServer.respondJson(exchange, 200, conversionLog(query, form).toString());
                    break;
                case "api/v3/conversion/external/create":
                    StubServer.respondJson(exchange, 200, externalConversion(query, form).toString());
                    break;
                default:
                    StubServer.respondJson(exchange, 404, "{\"code\":404,\"message\":\"Not found\"}");
            }
        } catch (RuntimeException e) {
            StubServer.respondJson(exchange, 400, error(400, String.valueOf(e.getMessage())).toString());
        }
    }

    // ---- composer ----

    private JsonObject experience(HttpExchange exchange, Map<String, String> form) throws IOException {
        JsonObject reply = new JsonObject();
        if (isEmpty(form.get("aid"))) {
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", "aid is required");
            errors.add(error);
            reply.add("errors", errors);
            return reply;
        }
        JsonObject rules = json("composer.json");
        JsonObject variables = form.containsKey("custom_variables")
                ? JsonParser.parseString(form.get("custom_variables")).getAsJsonObject() : new JsonObject();
        List<String> tags = isEmpty(form.get("tags"))
                ? Collections.<String>emptyList() : splitCsv(form.get("tags"));

        boolean paid = intersects(strings(rules, "paidTags"), tags)
                || strings(rules, "paidArticleIds").contains(string(variables, "articleId"));
        String flagPrefix = string(rules, "paidFlagPrefix");
        for (Map.Entry<String, JsonElement> variable : variables.entrySet()) {
            if (flagPrefix != null && variable.getKey().startsWith(flagPrefix)
                    && "true".equals(asString(variable.getValue()))) {
                paid = true;
            }
        }
        boolean access = "true".equals(string(variables, string(rules, "accessVariable")))
                || runningAccess(string(variables, "userId"), string(rules, "resourceId")) != null;
        boolean logged = "true".equals(firstCustomParam(form.get("custom_params"), "user", "isLogged"));

        JsonArray events = new JsonArray();
        if (paid && !access) {
            if (intersects(strings(rules, "loginTags"), tags) && !logged) {
                JsonObject params = new JsonObject();
                params.addProperty("userProvider", "publisher_user_ref");
                events.add(event("showLogin", "paywall", "Paywall login", params));
            } else {
                JsonObject offer = rules.getAsJsonObject("offer");
                JsonObject params = new JsonObject();
                params.addProperty("templateId", string(offer, "templateId"));
                params.addProperty("displayMode", string(offer, "displayMode"));
                params.addProperty("url", baseUrl(exchange) + PATH + "checkout/template/show"
                        + "?templateId=" + encode(string(offer, "templateId"))
                        + "&offerId=" + encode(string(offer, "offerId"))
                        + "&productId=" + encode(string(offer, "productId"))
                        + "&termId=" + encode(string(offer, "termId"))
                        + "&termName=" + encode(string(offer, "termName"))
                        + "&trackingId=" + encode(form.getOrDefault("pageview_id", "")));
                events.add(event("showTemplate", "paywall", "Paywall offer", params));
            }
        }
        String audioModule = string(rules, "audioModule");
        // the audio player module is for articles; the landing page (its category) gets none
        boolean landingPage = string(rules, "landingPageCategory") != null
                && string(rules, "landingPageCategory").equals(string(variables, "category"));
        if (audioModule != null && !landingPage) {
            String action = paid && !access ? "showInactiveAudioPlayer" : "showActiveAudioPlayer";
            events.add(event("nonSite", action + "_" + audioModule, "Audio player", new JsonObject()));
        }
        events.add(event("experienceExecute", "experience", "Experience", new JsonObject()));

        JsonObject result = new JsonObject();
        result.add("events", events);
        JsonObject models = new JsonObject();
        models.add("result", result);
        models.addProperty("xbc", isEmpty(form.get("xbc")) ? "xbc-" + UUID.randomUUID() : form.get("xbc"));
        models.addProperty("tbc", isEmpty(form.get("tbc")) ? "tbc-" + UUID.randomUUID() : form.get("tbc"));
        reply.add("models", models);
        reply.add("errors", new JsonArray());
        return reply;
    }

    private static JsonObject event(String type, String moduleId, String moduleName, JsonObject params) {
        JsonObject module = new JsonObject();
        module.addProperty("moduleId", moduleId);
        module.addProperty("moduleName", moduleName);
        JsonObject event = new JsonObject();
        event.addProperty("eventType", type);
        event.add("eventModuleParams", module);
        event.add("eventParams", params);
        return event;
    }

    private static String firstCustomParam(String customParams, String group, String name) {
        if (isEmpty(customParams)) return null;
        JsonObject groupParams = JsonParser.parseString(customParams).getAsJsonObject().getAsJsonObject(group);
        if (groupParams == null || !groupParams.has(name)) return null;
        JsonElement values = groupParams.get(name);
        if (values.isJsonArray()) {
            return values.getAsJsonArray().size() > 0 ? asString(values.getAsJsonArray().get(0)) : null;
        }
        return asString(values);
    }

    // ---- offer page ----

    /**
     * The offer's page, as the composer's showTemplate links it: one entry per store term of the offered
     * term's resource (the offered term first), each with its price when the app added it to the URL (a
     * parameter named by the product id) and a piano://buy link the app's paywall block turns into a
     * store purchase; then a piano://login link. An unknown template or offer gets 404.
     */
    private void offerPage(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject offer = json("composer.json").getAsJsonObject("offer");
        JsonObject offered = term(query.get("termId"));
        if (!string(offer, "templateId").equals(query.get("templateId"))
                || !string(offer, "offerId").equals(query.get("offerId")) || offered == null) {
            StubServer.respond(exchange, 404, "text/html; charset=utf-8",
                    "<html><body>No such offer</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String rid = string(offered.getAsJsonObject("resource"), "rid");
        List<JsonObject> terms = new ArrayList<>();
        terms.add(offered);
        for (JsonElement element : json("terms.json").getAsJsonArray("terms")) {
            JsonObject term = element.getAsJsonObject();
            if (!string(term, "term_id").equals(string(offered, "term_id")) && rid.equals(string(term.getAsJsonObject("resource"), "rid"))) terms.add(term);
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(string(offered.getAsJsonObject("resource"), "name"))).append("</title></head><body><ul>");
        for (JsonObject term : terms) {
            String productId = string(term, "evt_google_play_product_id");
            if (productId == null) continue; // bought elsewhere than in the store the app uses
            html.append("<li><h2>").append(escape(string(term, "name"))).append("</h2><p>")
                    .append(escape(string(term, "description"))).append("</p>");
            if (query.containsKey(productId)) html.append("<p class=\"price\">").append(escape(query.get(productId))).append("</p>");
            html.append("<a href=\"piano://buy?productId=").append(encode(productId))
                    .append("&amp;termId=").append(encode(string(term, "term_id")))
                    .append("&amp;templateId=").append(encode(query.get("templateId")))
                    .append("&amp;trackingId=").append(encode(query.get("trackingId")))
                    .append("&amp;termName=").append(encode(string(term, "name"))).append("\">Kup</a></li>");
        }
        html.append("</ul><a href=\"piano://login\">Zaloguj się</a></body></html>");
        StubServer.respond(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- API ----

    private JsonObject accessCheck(Map<String, String> query) throws IOException {
        if (isEmpty(query.get("aid"))) return error(2, "aid is required");
        if (isEmpty(query.get("uid"))) return error(2, "uid is required");
        if (isEmpty(query.get("rid"))) return error(2, "rid is required");
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("ts", System.currentTimeMillis() / 1000);
        JsonObject stored = runningAccess(query.get("uid"), query.get("rid"));
        if (stored != null) {
            JsonObject access = new JsonObject();
            access.addProperty("access_id", "A" + query.get("uid") + query.get("rid"));
            access.addProperty("granted", true);
            access.add("resource", stored.get("resource"));
            access.add("start_date", stored.get("start_date"));
            access.add("expire_date", stored.get("expire_date"));
            JsonObject user = new JsonObject();
            user.addProperty("uid", query.get("uid"));
            user.add("email", stored.get("email"));
            access.add("user", user);
            reply.add("access", access);
        }
        return reply;
    }

    /** The stored access of the user to the resource whose expire_date (epoch seconds) is still ahead. */
    private JsonObject runningAccess(String uid, String rid) throws IOException {
        if (isEmpty(uid) || isEmpty(rid)) return null;
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement element : json("access.json").getAsJsonArray("accesses")) {
            JsonObject access = element.getAsJsonObject();
            if (uid.equals(string(access, "uid"))
                    && rid.equals(string(access.getAsJsonObject("resource"), "rid"))
                    && access.get("expire_date").getAsLong() > now) {
                return access;
            }
        }
        return null;
    }

    private JsonObject termList(Map<String, String> query) throws IOException {
        if (isEmpty(query.get("aid"))) return error(2, "aid is required");
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        List<String> types = isEmpty(query.get("include_type"))
                ? Collections.<String>emptyList() : splitCsv(query.get("include_type"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : json("terms.json").getAsJsonArray("terms")) {
            JsonObject term = element.getAsJsonObject();
            if (types.isEmpty() || types.contains(string(term, "type"))) {
                JsonObject copy = term.deepCopy();
                copy.addProperty("aid", query.get("aid"));
                matching.add(copy);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) page.add(matching.get(i));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("offset", offset);
        reply.addProperty("limit", limit);
        reply.addProperty("total", matching.size());
        reply.addProperty("count", page.size());
        reply.add("terms", page);
        return reply;
    }

    private JsonObject conversionLog(Map<String, String> query, Map<String, String> form) throws IOException {
        if (isEmpty(query.get("aid"))) return error(2, "aid is required");
        if (term(form.get("term_id")) == null) return error(2, "Unknown term: " + form.get("term_id"));
        store("api/v3/publisher/conversion/log", query, form);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        return reply;
    }

    private JsonObject externalConversion(Map<String, String> query, Map<String, String> form) throws IOException {
        if (isEmpty(query.get("aid"))) return error(2, "aid is required");
        JsonObject term = term(form.get("term_id"));
        if (term == null) return error(2, "Unknown term: " + form.get("term_id"));
        if (isEmpty(form.get("fields")) || isEmpty(form.get("user_ref"))) return error(2, "fields and user_ref are required");
        JsonParser.parseString(form.get("fields")).getAsJsonObject(); // the purchase data must be JSON
        store("api/v3/conversion/external/create", query, form);

        long now = System.currentTimeMillis() / 1000;
        JsonObject user = new JsonObject();
        user.addProperty("uid", "");
        user.addProperty("email", "");
        user.addProperty("first_name", "");
        user.addProperty("last_name", "");
        user.addProperty("create_date", now);
        JsonObject userAccess = new JsonObject();
        userAccess.addProperty("access_id", "");
        userAccess.addProperty("parent_access_id", "");
        // the store receipt can't be verified here, so the purchase grants nothing
        userAccess.addProperty("granted", false);
        userAccess.add("user", user);
        userAccess.add("resource", term.get("resource"));
        userAccess.addProperty("start_date", now);
        userAccess.addProperty("expire_date", now);
        JsonObject conversion = new JsonObject();
        conversion.addProperty("term_conversion_id", "TC" + UUID.randomUUID().toString().substring(0, 8));
        JsonObject termCopy = term.deepCopy();
        termCopy.addProperty("aid", query.get("aid"));
        conversion.add("term", termCopy);
        conversion.addProperty("type", "external");
        conversion.addProperty("aid", query.get("aid"));
        conversion.add("user_access", userAccess);
        conversion.addProperty("create_date", now);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.add("conversion", conversion);
        return reply;
    }

    private JsonObject term(String termId) throws IOException {
        if (isEmpty(termId)) return null;
        for (JsonElement element : json("terms.json").getAsJsonArray("terms")) {
            if (termId.equals(string(element.getAsJsonObject(), "term_id"))) return element.getAsJsonObject();
        }
        return null;
    }

    private static void store(String path, Map<String, String> query, Map<String, String> form) {
        Map<String, String> record = new LinkedHashMap<>(form);
        record.put("aid", query.get("aid"));
        record.put("path", path);
        conversions.add(record);
    }

    // ---- helpers ----

    private static JsonObject json(String file) throws IOException {
        return JsonParser.parseString(new String(StubServer.data("paywall/" + file), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? "http://" + host : StubServer.baseUrl();
    }

    private static String string(JsonObject object, String name) {
        if (object == null || name == null || !object.has(name)) return null;
        return asString(object.get(name));
    }

    private static String asString(JsonElement element) {
        return element == null || element.isJsonNull() ? null
                : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static List<String> strings(JsonObject object, String name) {
        List<String> values = new ArrayList<>();
        if (object != null && object.has(name)) {
            for (JsonElement element : object.getAsJsonArray(name)) values.add(element.getAsString());
        }
        return values;
    }

    private static boolean intersects(List<String> a, List<String> b) {
        for (String s : a) if (b.contains(s)) return true;
        return false;
    }

    private static List<String> splitCsv(String value) {
        List<String> values = new ArrayList<>();
        for (String s : value.split(",")) if (!s.trim().isEmpty()) values.add(s.trim());
        return values;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** application/x-www-form-urlencoded (body or query) into a map; later duplicates win. */
    static Map<String, String> parse(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        try {
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                values.put(name, value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
