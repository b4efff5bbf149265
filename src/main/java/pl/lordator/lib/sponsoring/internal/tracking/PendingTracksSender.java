/*
 * Keeps a persistent multiset of tracking URLs, where each count is how many hits on that URL
 * still await a status 200, and fires one asynchronous request per outstanding hit. Counts are
 * restored as JSON from the "ad_lib" preferences when the shared instance is built, and saved
 * again after every add and every successful hit. A separate in-flight multiset lets sendAll
 * subtract requests already running, so repeated calls do not launch duplicates. A failed request
 * only leaves the in-flight set, so its count stays pending until the next sendAll.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.utils.StringFrequencyCollection;

/**
 * add track items to storage and try to send them one by one
 */
public class PendingTracksSender {

    public static final String TRACKS_PREFERENCES_NAME = "ad_lib";
    public static final String TAG = "PendingTracksSender";
    public static final String TRACKS_DATA = "TracksData";
    public static PendingTracksSender instance;

    /**
     * string to increment count map
     * "key" "count"
     */
    @NonNull
    public StringFrequencyCollection pendingTracks = new StringFrequencyCollection();
    @Nullable
    public SharedPreferences preferences;
    /**
     * Number of requests currently running per URL; every access goes through changeSending, which
     * synchronizes on this object.
     */
    private final StringFrequencyCollection sending = new StringFrequencyCollection();

    /**
     * Building the instance restores saved counts and immediately starts sending them.
     */
    public PendingTracksSender(Context context) {
        initClassMembers(context);
        load();
        sendAll();
    }

    /**
     * Creates the shared instance on the first call; the context passed to later calls is not
     * used.
     */
    public static PendingTracksSender getInstance(Context context) {
        if (instance == null) {
            instance = new PendingTracksSender(context);
        }
        return instance;
    }

    private void initClassMembers(Context context) {
        this.preferences = context.getSharedPreferences(TRACKS_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private void load() {
        if (this.preferences == null) {
            return;
        }
        String savedData = this.preferences.getString(TRACKS_DATA, null);
        if (TextUtils.isEmpty(savedData)) {
            return;
        }
        pendingTracks.putAll(savedData);
        String result = pendingTracks.toJsonString();
    }

    private void save() {
        if (this.preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        String json = pendingTracks.toJsonString();
        editor.putString(TRACKS_DATA, json);
        editor.apply();
    }

    /**
     * A positive delta adds one, a negative delta removes one and zero only reads; returns the
     * in-flight count after the change.
     */
    private int changeSending(String url, int delta) {
        synchronized (sending) {
            if (delta > 0) sending.increment(url);
            if (delta < 0) sending.decrement(url);
            return sending.get(url);
        }
    }

    /**
     * The URL is marked in flight before the call, so a sendAll running meanwhile does not resend
     * it; only a 200 response removes one pending hit and persists the change.
     */
    private void send(@NonNull final String url) {
        changeSending(url, 1);
        DownloadManager.create(url)
                .useAsyncCalls()
                .asStatusCode()
                .withSuccess(integer -> {
                    String log = "sponsoring send onSuccess() for  [" + url + "] called with obj = [" + integer + "]";
                    if (integer == 200) {
                        pendingTracks.decrement(url);
                        save();
                    }
                    changeSending(url, -1);
                })
                .withFail(e -> {
                    String log = "send onFail() for  [" + url + "]e = [" + String.valueOf(e) + "]";
                    changeSending(url, -1);
                })
                .call();
    }

    private void sendAll() {
        // getAll returns a copied set, so entries removed by send callbacks do not disturb this
        // loop.
        for (Map.Entry<String, AtomicInteger> urlToSendWithCount : pendingTracks.getAll()) {
            // Example: 3 pending hits with 1 already in flight gives 2 new requests; a zero or
            // negative difference sends nothing.
            int howMany = urlToSendWithCount.getValue().get() - changeSending(urlToSendWithCount.getKey(), 0);
            String key = urlToSendWithCount.getKey();
            if (TextUtils.isEmpty(urlToSendWithCount.getKey())) {
                continue;
            }
            for (int i = 0; i < howMany; i++) {
                send(urlToSendWithCount.getKey());
            }
        }
    }

    /**
     * @param urlList will be incremented if double
     */
    public void add(@NonNull List<String> urlList) {
        urlList.toString();
        for (String oneEventUrl : urlList) {
            // The literal string "null" in any case is skipped; empty strings are ignored by
            // increment.
            if ("null".equalsIgnoreCase(oneEventUrl)) continue;
            pendingTracks.increment(oneEventUrl);
        }
        save();
        sendAll();
    }


}
