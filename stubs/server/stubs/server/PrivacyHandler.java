// Stand-in for the consent (CMP) service: serves the CMP page and answers its verify API from the
// consent strings it is sent and the data in stubs/data/privacy.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/** Under /privacy/: GET cmp/index.html (the consent page), GET func/verify?pubconsent=..&adpconsent=.. */
public final class PrivacyHandler {

    public static final String PATH = "/privacy/";

    private PrivacyHandler() {
    }

    public static void register(StubServer server) {
        server.handle(PATH, PrivacyHandler::handle);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        if (path.equals("func/verify")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String status = verify(query.get("pubconsent"), query.get("adpconsent"));
            StubServer.respondJson(exchange, 200, "{\"status\":\"" + status + "\"}");
        } else if (path.startsWith("cmp/") && !path.contains("..")) {
            byte[] page;
            try {
                page = StubServer.data("privacy/" + path);
            } catch (IOException e) {
                StubServer.respond(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            StubServer.respond(exchange, 200, "text/html; charset=utf-8", page);
        } else {
            StubServer.respond(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** "OK" when both consent strings are present and none was given under an outdated vendor list. */
    static String verify(String pubConsent, String adpConsent) throws IOException {
        if (isBlank(pubConsent) || isBlank(adpConsent)) {
            return "MISSING";
        }
        Properties settings = new Properties();
        settings.load(new StringReader(new String(StubServer.data("privacy/verify.properties"), StandardCharsets.UTF_8)));
        Set<String> outdated = new HashSet<>(Arrays.asList(settings.getProperty("outdated", "").split(",")));
        if (outdated.contains(pubConsent) || outdated.contains(adpConsent)) {
            return "OUTDATED";
        }
        return "OK";
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null) return result;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            result.put(key, value);
        }
        return result;
    }
}
