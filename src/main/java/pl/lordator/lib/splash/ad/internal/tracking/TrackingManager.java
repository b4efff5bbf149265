/*
 * Counts tracking URLs that still have to be requested and keeps trying to send them. Each ad view
 * adds its audit URLs and a timestamped view URL to a persisted frequency map, then every pending
 * URL is requested once per outstanding count. A second map holds how many requests per URL are in
 * flight, so repeated send passes do not exceed the stored count. A count drops only after an HTTP
 * 200, so failed sends stay saved and are tried again at the next init or track call. Without init
 * first, counts are kept only in memory.
 */
package pl.lordator.lib.splash.ad.internal.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.DownloadManager;
import pl.lordator.lib.splash.ad.internal.utils.StringFrequencyCollection;

public class TrackingManager {

    public static final String TRACKS_DATA = "TracksData";
    public static final String TRACKS_PREFERENCES_NAME = "ad_lib";
    public static final String TAG = "TrackingManager";

    /**
     * Null until init; while null, load and save return at once.
     */
    public @Nullable SharedPreferences mPreferences;
    /**
     * URL to number of requests still owed; written to preferences under TRACKS_DATA after each
     * change.
     */
    public StringFrequencyCollection mTracks = new StringFrequencyCollection();
    /**
     * URL to number of requests currently in flight; only read or changed inside changeSending's
     * lock.
     */
    private final StringFrequencyCollection mSending = new StringFrequencyCollection();

    public void init(@NonNull Context context) {
        initPreferences(context);
        loadTracks();

        // Sends the counts restored from earlier sessions.
        sendAllTracks();
    }

    public void track(AdItem adItem) {

        String audit1 = adItem.getAudit();
        String audit2 = adItem.getAudit2();

        String audit = adItem.getAudit();
        // Skips missing audit URLs, including the literal text "null" in any letter case.
        if (!TextUtils.isEmpty(audit) && !"null".equalsIgnoreCase(audit)) {
            mTracks.increment(audit);
        }

        String audit_2 = adItem.getAudit2();
        if (!TextUtils.isEmpty(audit_2) && !"null".equalsIgnoreCase(audit_2)) {
            mTracks.increment(audit_2);
        }

        if (!TextUtils.isEmpty(adItem.getActionCount())) {
            // The timestamp makes every view a new key, e.g. action count "A/" at time 123 gives
            // "A/view?123" with count 1.
            String viewTrack = String.format("%sview?%s", adItem.getActionCount(), Long.toString(System.currentTimeMillis()));
            mTracks.increment(viewTrack);
        }

        // Saved before sending so the new counts are stored even if no request ever completes.
        saveTracks();

        sendAllTracks();
    }

    private void initPreferences(Context context) {
        mPreferences = context.getSharedPreferences(TRACKS_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private void loadTracks() {
        if (mPreferences == null) return;
        String data = mPreferences.getString(TRACKS_DATA, null);
        mTracks.putAll(data);
        mTracks.toJsonString();
    }

    private void saveTracks() {
        if (mPreferences == null) return;
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(TRACKS_DATA, mTracks.toJsonString());
        editor.apply();
    }

    private void sendAllTracks() {
        for (Map.Entry<String, AtomicInteger> entry : mTracks.getAll()) {
            // Example: count 3 with 1 request in flight starts 2 more; a difference of zero or
            // less starts none.
            int count = entry.getValue().get() - changeSending(entry.getKey(), 0);
            // Each key is sent as many times as its current count, less the sends still in progress.
            for (int i = 0; i < count; i++) {
                sendTrack(entry.getKey());
            }
        }
    }

    /**
     * Applies the sign of delta (+1, -1, or 0 to only read) and returns the in-flight count, 0 for
     * a URL not in flight; the lock serializes updates from concurrent callbacks.
     */
    private int changeSending(String track, int delta) {
        synchronized (mSending) {
            if (delta > 0) mSending.increment(track);
            if (delta < 0) mSending.decrement(track);
            return mSending.get(track);
        }
    }

    private void sendTrack(@NonNull final String track) {
        // Counted as in flight before the request starts, so a send pass running meanwhile does
        // not start a duplicate.
        changeSending(track, 1);
        DownloadManager.create(track)
                .useAsyncCalls()
                .asStatusCode()
                .withSuccess(new DownloadManager.DownloadSuccess<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer statusCode) {
                        // Only status 200 retires one owed request; any other status leaves the
                        // count for a later pass.
                        if (statusCode == 200) {
                            mTracks.decrement(track);
                            saveTracks();
                        }
                        // Released on every outcome so the URL can be sent again.
                        changeSending(track, -1);
                    }
                })
                .withFail(new DownloadManager.DownloadFail() {
                    @Override
                    public void onFail(Exception e) {
                        changeSending(track, -1);
                    }
                })
                .call();
    }
}
