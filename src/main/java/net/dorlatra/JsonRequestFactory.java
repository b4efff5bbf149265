/*
 * Builds a JsonRequest whose body is a JSON-RPC 2.0 envelope holding jsonrpc, id, method and
 * params keys, and copies routing fields from the AppRequest.
 */
package net.dorlatra;

import java.util.Map;

import json.model.JsonObject;
import request.AppRequest;

public final class JsonRequestFactory {
    public static JsonRequest createJsonRequest(final AppRequest request, final String method, final Map<String, Object> inputParams, int timeout) {
        final JsonRequest jsonRequest = new JsonRequest();
        final JsonObject jsonObject = new JsonObject();
        jsonObject.keys.add("jsonrpc");
        jsonObject.values.add("2.0");
        // The id is the new request object's hash code, so it varies per request but is not
        // guaranteed unique.
        final String id = String.valueOf(jsonRequest.hashCode());
        jsonObject.keys.add("id");
        jsonObject.values.add(id);
        jsonObject.keys.add("method");
        jsonObject.values.add(method);
        final JsonObject params = new JsonObject();
        if (inputParams != null) {
            for (Map.Entry<String, Object> entry : inputParams.entrySet()) {
                // Null-valued entries are dropped and never appear in params. A null map yields an
                // empty params object.
                if (entry.getValue() != null) {
                    params.add(entry.getKey(), entry.getValue());
                }
            }
        }
        jsonObject.keys.add("params");
        jsonObject.values.add(params);
        jsonRequest.body = jsonObject.toString();
        // requestUrl goes into the sender's requestMethod field, while path and app feed the
        // headers that JsonRequest sets.
        jsonRequest.requestMethod = request.requestUrl;
        jsonRequest.path = request.path;
        jsonRequest.appId = request.app;
        // The timeout is stored as milliseconds.
        jsonRequest.timeoutMillis = timeout;
        return jsonRequest;
    }
}
