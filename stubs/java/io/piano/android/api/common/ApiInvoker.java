// Stand-in for io.piano.android.api.common.ApiInvoker (Piano SDK, not served): calls the Piano REST API over OkHttp.
package io.piano.android.api.common;

import android.util.Pair;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiInvoker {

    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    private final String basePath;
    private final OkHttpClient client;
    private final Map<String, String> defaultHeaders = new LinkedHashMap<>();

    /** basePath is the API host, e.g. "https://api.example/" without "/api/v3"; a null client takes a shared one. */
    public ApiInvoker(String basePath, OkHttpClient client) {
        this.basePath = basePath;
        this.client = client != null ? client : DEFAULT_CLIENT;
    }

    public void addDefaultHeader(String key, String value) {
        defaultHeaders.put(key, value);
    }

    public static String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format((Date) param);
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) b.append(',');
                b.append(o);
            }
            return b.toString();
        }
        return String.valueOf(param);
    }

    /**
     * A null value gives no pair. A collection gives one pair per item for "multi", otherwise one pair
     * joined by the format's separator (csv ",", ssv " ", tsv "\t", pipes "|").
     */
    public static List<Pair<String, String>> parameterToPairs(String collectionFormat, String name, Object value) {
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        List<Pair<String, String>> params = new ArrayList<>();
        if (!(value instanceof Collection)) {
            params.add(new Pair<>(name, parameterToString(value)));
            return params;
        }
        Collection<?> values = (Collection<?>) value;
        if (values.isEmpty()) {
            return params;
        }
        if ("multi".equals(collectionFormat)) {
            for (Object item : values) params.add(new Pair<>(name, parameterToString(item)));
            return params;
        }
        String delimiter = ",";
        if ("ssv".equals(collectionFormat)) delimiter = " ";
        else if ("tsv".equals(collectionFormat)) delimiter = "\t";
        else if ("pipes".equals(collectionFormat)) delimiter = "|";
        StringBuilder b = new StringBuilder();
        for (Object item : values) {
            if (b.length() > 0) b.append(delimiter);
            b.append(parameterToString(item));
        }
        params.add(new Pair<>(name, b.toString()));
        return params;
    }

    /**
     * Returns the reply body, or null when it is empty. Throws for an HTTP error status, for a transport
     * failure and for a JSON reply whose "code" is not 0 (Piano's way of reporting an error).
     */
    public String invokeAPI(String path, String method, List<Pair<String, String>> queryParams, Object body,
                            Map<String, String> headerParams, Map<String, String> formParams,
                            String contentType) throws ApiException {
        HttpUrl base = HttpUrl.parse(basePath + path);
        if (base == null) {
            throw new ApiException(0, "Invalid Piano API url: " + basePath + path);
        }
        HttpUrl.Builder url = base.newBuilder();
        if (queryParams != null) {
            for (Pair<String, String> p : queryParams) url.addQueryParameter(p.first, p.second);
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> h : defaultHeaders.entrySet()) request.header(h.getKey(), h.getValue());
        if (headerParams != null) {
            for (Map.Entry<String, String> h : headerParams.entrySet()) request.header(h.getKey(), h.getValue());
        }
        RequestBody requestBody = null;
        if (formParams != null && !formParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> f : formParams.entrySet()) form.add(f.getKey(), f.getValue());
            requestBody = form.build();
        } else if (body != null) {
            requestBody = RequestBody.create(MediaType.parse(contentType), String.valueOf(body));
        } else if (!"GET".equals(method) && !"HEAD".equals(method)) {
            requestBody = RequestBody.create(MediaType.parse(contentType), "");
        }
        request.method(method, requestBody);

        try (Response response = client.newCall(request.build()).execute()) {
            String text = response.body() != null ? response.body().string() : null;
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), text != null && !text.isEmpty() ? text : response.message());
            }
            if (text == null || text.isEmpty()) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(text);
                int code = json.optInt("code", 0);
                if (code != 0) {
                    throw new ApiException(code, json.optString("message", "Piano API error " + code));
                }
            } catch (JSONException notAnObject) {
                // not a JSON object: handed to the caller as is
            }
            return text;
        } catch (IOException e) {
            throw new ApiException("Piano API call failed: " + path, e);
        }
    }
}
