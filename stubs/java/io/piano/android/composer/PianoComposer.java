// Stand-in for io.piano.android.composer.PianoComposer (Piano Composer SDK, not served): the experience request state.
package io.piano.android.composer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.piano.android.composer.listeners.EventTypeListener;
import io.piano.android.composer.listeners.ExceptionListener;
import okhttp3.OkHttpClient;

/**
 * Holds what one experience execution sends (custom variables, tags, content data, user token, custom
 * params) and the listeners its reply is dispatched to by {@link ComposerCallback}.
 */
public class PianoComposer {

    /** Shared HTTP client of every composer. */
    public static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Composer host, ending with "/". The setting "piano.endpoint" (system property) overrides it; by
     * default it is this machine's stand-in Piano service (port from "stub.port").
     */
    public static String endpoint = System.getProperty("piano.endpoint",
            "http://127.0.0.1:" + Integer.getInteger("stub.port", 8765) + "/piano/");

    public final Context context;
    public final String aid;
    public final boolean sandbox;
    public boolean debug;
    public final String userAgent;

    public final Map<String, String> customVariables = new LinkedHashMap<>();
    public String userToken;
    public String url;
    public final List<String> tags = new ArrayList<>();
    public String contentCreated;
    public String contentAuthor;
    public String contentSection;
    public Boolean contentIsNative;
    public CustomParams customParams;

    public final List<EventTypeListener<?>> listeners = new ArrayList<>();
    public final List<ExceptionListener> exceptionListeners = new ArrayList<>();

    public PianoComposer(Context context, String aid, boolean sandbox) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.aid = aid;
        this.sandbox = sandbox;
        this.userAgent = "Piano composer SDK (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * Base URL ending with "/" of the composer service (experience true) or of the API; the stand-in
     * serves both, for production and sandbox, at {@link #endpoint}.
     */
    public String getHost(boolean experience) {
        // Ignores both its argument and sandbox, unlike the SDK, which picks separate production
        // and sandbox hosts.
        return endpoint.endsWith("/") ? endpoint : endpoint + "/";
    }

    /** A new id for each page view. */
    public String generatePageViewId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Starts a new visit: stores its id, its start and the device's time zone offset in the composer's
     * preferences and returns the id.
     */
    public String generateVisitId(SharedPreferences preferences, long nowMillis) {
        String visitId = "v-" + nowMillis + "-" + UUID.randomUUID().toString().substring(0, 8);
        preferences.edit()
                .putString("visitId", visitId)
                .putLong("visitIdTimestampMillis", nowMillis)
                .putInt("timeZoneOffsetMillis", Calendar.getInstance().getTimeZone().getOffset(nowMillis))
                .apply();
        return visitId;
    }
}
