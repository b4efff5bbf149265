// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): defaults from the app's XML, fetched values from the remote config stand-in server (setting remoteconfig.url).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    /** Where fetch() reads the values: a JSON object of key to value. */
    public static final String URL = System.getProperty("remoteconfig.url",
            "http://127.0.0.1:" + Integer.getInteger("stub.port", 8765) + "/remoteconfig/");

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private volatile Map<String, String> fetched;

    /** The running application, whose resources hold the defaults XML. */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Forgets every value (for a fresh start of the app in the same process). */
    public static synchronized void reset() {
        instance = null;
    }

    /** Reads the key/value entries of a defaults XML resource. */
    public void setDefaults(int resourceId) {
        Context appContext = appContext();
        // Without the running application no defaults are read here, so a key with no fetched
        // value reads as empty, false or 0.
        if (appContext == null) {
            Log.e("FirebaseRemoteConfig", "No context to read the defaults XML from");
            return;
        }
        Map<String, String> read = new HashMap<>();
        try {
            XmlResourceParser parser = appContext.getResources().getXml(resourceId);
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        read.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText();
                    if ("value".equals(tag)) value = parser.getText();
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Defaults XML not read", e);
        }
        synchronized (this) {
            defaults.putAll(read);
        }
    }

    /** Fetches the values from the server; activateFetched() makes them current. */
    public Task<Void> fetch() {
        // Every call makes a request here; the real fetch() serves values cached within its
        // minimum fetch interval, twelve hours by default, without contacting the server.
        return Tasks.call(executor, () -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(URL).openConnection();
            try {
                if (connection.getResponseCode() != 200) {
                    throw new IllegalStateException("Remote config: HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
                JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, String.valueOf(json.get(key)));
                }
                fetched = values;
                return null;
            } finally {
                connection.disconnect();
            }
        });
    }

    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        activated.clear();
        activated.putAll(fetched);
        fetched = null;
        return true;
    }

    private synchronized String value(String key) {
        if (activated.containsKey(key)) return activated.get(key);
        return defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // Only true, 1, yes and on count as true here; the real getBoolean also accepts t and y,
        // ignoring case.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1")
                || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on"));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
