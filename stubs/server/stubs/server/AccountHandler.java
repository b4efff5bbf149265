// Stand-in for the account (sign-in) services: answers the JSON-RPC calls the account part makes
// (log-in, token refresh, profile, public names, logout, sign-up, agreements) for the users in
// stubs/data/account/users.json and the ones signed up since; a wrong password is refused.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Every service under /account/&lt;service&gt;/ takes a JSON-RPC POST; the body's method picks the call. */
public final class AccountHandler {

    public static final String PATH = "/account/";
    public static final int ACCESS_TOKEN_SECONDS = 3600;

    // error codes the app reads: -15 bad user name, -16 bad password, -41 user already registered
    public static final int ERROR_WRONG_CREDENTIALS = -2;
    public static final int ERROR_INVALID_TOKEN = -3;
    public static final int ERROR_UNKNOWN_USER = -4;
    public static final int ERROR_BAD_USER_NAME = -15;
    public static final int ERROR_BAD_PASSWORD = -16;
    public static final int ERROR_USER_REGISTERED = -41;
    public static final int ERROR_UNKNOWN_METHOD = -32601;

    private static final Gson GSON = new Gson();

    private final Map<String, JsonObject> usersByLogin = new HashMap<>();
    private final Map<String, Integer> serviceAgreementTypes = new HashMap<>();
    private final Map<String, String> masterTokens = new HashMap<>();   // master token -> login
    private final Map<String, String> accessTokens = new HashMap<>();   // access token -> login
    private int nextUserId = 5000;

    private AccountHandler() throws IOException {
        JsonObject data = JsonParser.parseString(new String(StubServer.data("account/users.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> service : data.getAsJsonObject("services").entrySet()) {
            serviceAgreementTypes.put(service.getKey(), service.getValue().getAsInt());
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            usersByLogin.put(u.get("login").getAsString(), u);
        }
    }

    public static void register(StubServer server) throws IOException {
        AccountHandler handler = new AccountHandler();
        server.handle(PATH, handler::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.respond(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        JsonObject request = JsonParser.parseString(StubServer.body(exchange)).getAsJsonObject();
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        String bearer = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
        JsonObject response = new JsonObject();
        response.addProperty("jsonrpc", "2.0");
        response.add("id", request.get("id"));
        try {
            response.add("result", call(request.get("method").getAsString(), params, bearer));
        } catch (RpcError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            response.add("error", error);
        }
        StubServer.respondJson(exchange, 200, GSON.toJson(response));
    }

    private JsonElement call(String method, JsonObject params, String bearer) throws RpcError {
        switch (method) {
            case "login_application": return login(params);
            case "access_token_refresh": return refresh(bearer);
            case "get_profile": return profile(userOfAccessToken(bearer));
            case "get_profile_by_muo": return publicNames(params.get("muo").getAsInt());
            case "logout": return logout(bearer);
            case "muo_registration_xml": return signUp(params);
            case "check_if_service_is_assign_to_user": return serviceAssigned(userOfAccessToken(string(params, "token")), string(params, "service_id"));
            case "set_agreement_by_type": return setAgreement(userOfAccessToken(bearer), params);
            default: throw new RpcError(ERROR_UNKNOWN_METHOD, "Method not found: " + method);
        }
    }

    private JsonElement login(JsonObject params) throws RpcError {
        JsonObject user = usersByLogin.get(string(params, "login"));
        if (user == null || !user.get("password").getAsString().equals(string(params, "password"))) {
            throw new RpcError(ERROR_WRONG_CREDENTIALS, "Wrong login or password");
        }
        String token = "MT-" + UUID.randomUUID();
        masterTokens.put(token, user.get("login").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("access_token", token);
        result.addProperty("token_type", "MASTER_TOKEN");
        result.addProperty("other_information", "");
        return result;
    }

    private JsonElement refresh(String masterToken) throws RpcError {
        String login = masterTokens.get(masterToken);
        if (login == null) {
            throw new RpcError(ERROR_INVALID_TOKEN, "Invalid master token");
        }
        String token = "AT-" + UUID.randomUUID();
        accessTokens.put(token, login);
        JsonObject result = new JsonObject();
        result.addProperty("access_token", token);
        result.addProperty("token_type", "ACCESS_TOKEN");
        result.addProperty("expires_in", ACCESS_TOKEN_SECONDS);
        return result;
    }

    private JsonElement profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("identity", user.get("identity").getAsString());
        profile.addProperty("login", user.get("nick").getAsString());
        profile.addProperty("email", user.get("login").getAsString());
        profile.addProperty("status", user.get("status").getAsInt());
        profile.addProperty("userId", user.get("userId").getAsInt());
        profile.addProperty("loginDate", System.currentTimeMillis());
        profile.addProperty("onetuser_id", user.get("onetuserId").getAsLong());
        profile.addProperty("applicationId", user.get("applicationId").getAsInt());
        profile.addProperty("otherInformation", user.get("otherInformation").getAsInt());
        profile.addProperty("userUUID", user.get("userUUID").getAsString());
        JsonObject result = new JsonObject();
        result.add("profile", profile);
        result.addProperty("refresh", 0);
        result.addProperty("type", 1);
        return result;
    }

    private JsonElement publicNames(int userId) throws RpcError {
        for (JsonObject user : usersByLogin.values()) {
            if (user.get("userId").getAsInt() == userId) {
                JsonObject names = new JsonObject();
                names.addProperty("DISPLAY_NAME", user.get("displayName").getAsString());
                names.addProperty("DISPLAY_BASE", user.get("avatarBase").getAsString());
                names.addProperty("DISPLAY_URL", user.get("avatarUrl").getAsString());
                names.addProperty("DISPLAY_KEY", user.get("nick").getAsString());
                names.addProperty("DISPLAY_NUMBER", user.get("displayNumber").getAsString());
                JsonObject result = new JsonObject();
                result.add("PUBLIC_NAMES", names);
                return result;
            }
        }
        throw new RpcError(ERROR_UNKNOWN_USER, "No user " + userId);
    }

    private JsonElement logout(String masterToken) throws RpcError {
        String login = masterTokens.remove(masterToken);
        if (login == null) {
            throw new RpcError(ERROR_INVALID_TOKEN, "Invalid master token");
        }
        accessTokens.values().removeIf(login::equals);
        return new com.google.gson.JsonPrimitive(true);
    }

    private JsonElement signUp(JsonObject params) throws RpcError {
        String identity = string(params, "identity");
        String password = string(params, "password");
        if (identity == null || !identity.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new RpcError(ERROR_BAD_USER_NAME, "Invalid user name");
        }
        if (password == null || password.length() < 5) {
            throw new RpcError(ERROR_BAD_PASSWORD, "Invalid password");
        }
        if (usersByLogin.containsKey(identity)) {
            throw new RpcError(ERROR_USER_REGISTERED, "User already registered");
        }
        int userId = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("login", identity);
        user.addProperty("password", password);
        user.addProperty("identity", identity);
        user.addProperty("nick", identity.substring(0, identity.indexOf('@')));
        user.addProperty("userId", userId);
        user.addProperty("userUUID", UUID.randomUUID().toString());
        user.addProperty("applicationId", params.has("portal_id") ? params.get("portal_id").getAsInt() : 0);
        user.addProperty("status", 1);
        user.addProperty("otherInformation", 0);
        user.addProperty("onetuserId", 800000L + userId);
        user.addProperty("displayName", user.get("nick").getAsString());
        user.addProperty("avatarBase", "");
        user.addProperty("avatarUrl", "");
        user.addProperty("displayNumber", String.valueOf(userId));
        user.addProperty("is18", params.has("is18") ? params.get("is18").getAsInt() : 0);
        user.addProperty("agreements_xml", string(params, "agreements_xml"));
        user.add("agreements", new JsonObject());
        usersByLogin.put(identity, user);
        JsonObject result = new JsonObject();
        result.addProperty("flags", 0);
        result.addProperty("onetuser_id", user.get("onetuserId").getAsLong());
        result.addProperty("status", 1);
        result.addProperty("uuid", user.get("userUUID").getAsString());
        return result;
    }

    /** A service is assigned to a user who accepted ("Y") the agreement type the service needs. */
    private JsonElement serviceAssigned(JsonObject user, String serviceId) throws RpcError {
        Integer type = serviceAgreementTypes.get(serviceId);
        if (type == null) {
            throw new RpcError(ERROR_UNKNOWN_METHOD, "Unknown service " + serviceId);
        }
        JsonObject agreements = user.getAsJsonObject("agreements");
        JsonElement value = agreements.get(String.valueOf(type));
        return new com.google.gson.JsonPrimitive(value != null && "Y".equals(value.getAsString()));
    }

    private JsonElement setAgreement(JsonObject user, JsonObject params) {
        String type = String.valueOf(params.get("agree_type").getAsInt());
        String value = string(params, "value_type");
        user.getAsJsonObject("agreements").addProperty(type, value);
        JsonObject result = new JsonObject();
        result.addProperty("agree_type", type);
        result.addProperty("value", value);
        return result;
    }

    private JsonObject userOfAccessToken(String accessToken) throws RpcError {
        String login = accessToken == null ? null : accessTokens.get(accessToken);
        if (login == null) {
            throw new RpcError(ERROR_INVALID_TOKEN, "Invalid access token");
        }
        return usersByLogin.get(login);
    }

    private static String bearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        return header.substring("Bearer ".length());
    }

    private static String string(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static final class RpcError extends Exception {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
