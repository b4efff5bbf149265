// Stand-in for the Gemius SDK's hit transport (sends hits as HTTP GET requests to the configured collector host).
package com.gemius.sdk.internal;

import android.util.Log;

import com.gemius.sdk.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends hits one after another on a background thread, in the order they were made. The hit is
 * {@code <host>/_<timestamp>/redot.gif?<params>}; the collector's cookie is kept and sent back
 * while cookies are enabled.
 */
public final class HitSender {

    private static final String TAG = "GemiusSDK";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "gemius-hits");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile String cookie;

    private HitSender() {
    }

    public static void clearCookie() {
        cookie = null;
    }

    public static String buildUrl(String host, Map<String, String> params) {
        StringBuilder url = new StringBuilder(stripSlash(host == null ? "" : host))
                .append("/_").append(System.currentTimeMillis()).append("/redot.gif");
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) continue;
            url.append(separator).append(encode(param.getKey())).append('=').append(encode(param.getValue()));
            separator = '&';
        }
        return url.toString();
    }

    public static void send(String host, Map<String, String> params) {
        if (host == null || host.isEmpty()) {
            Log.w(TAG, "No hit collector host set, hit dropped: " + params);
            return;
        }
        String url = buildUrl(host, params);
        EXECUTOR.execute(() -> sendNow(url));
    }

    private static void sendNow(String url) {
        if (Config.isLoggingEnabled()) Log.d(TAG, "hit: " + url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            String sentCookie = cookie;
            if (Config.areCookiesEnabled() && sentCookie != null) {
                connection.setRequestProperty("Cookie", sentCookie);
            }
            int status = connection.getResponseCode();
            String setCookie = connection.getHeaderField("Set-Cookie");
            if (Config.areCookiesEnabled() && setCookie != null) {
                cookie = setCookie.split(";", 2)[0];
            }
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) while (in.read() != -1) { /* drain */ }
            }
            if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_NO_CONTENT) {
                Log.w(TAG, "hit answered " + status + ": " + url);
            }
        } catch (IOException e) {
            Log.w(TAG, "hit not sent: " + url, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String stripSlash(String host) {
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
