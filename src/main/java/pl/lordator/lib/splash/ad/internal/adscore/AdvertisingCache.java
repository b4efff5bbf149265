/*
 * Supplies the Google advertising id through one shared instance. get first uses the in-memory
 * value, then the stored preference, and if neither holds a non-empty id it starts a single
 * background read through Play Services. That read finishes asynchronously in onPostExecute, which
 * sets the field and writes the preference, so a first call may return null or empty while later
 * calls get the id. When limit-ad-tracking is on or the lookup fails, the result is null, and that
 * null is stored too.
 */
package pl.lordator.lib.splash.ad.internal.adscore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import pl.lordator.lib.splash.ad.internal.storage.AdPreference;

public class AdvertisingCache {
    public static AdvertisingCache instance;
    public final String TAG = AdvertisingCache.class.getSimpleName();
    public AsyncTask<Void, Void, String> readTask;
    public String advertisingId;
    public AdPreference appPreference;

    public AdvertisingCache(@NonNull Context context) {
        this.appPreference = new AdPreference(context);
        // The task is built once per instance, and an AsyncTask can only be executed once, so at
        // most one background read ever runs.
        this.readTask = createTaskToReadId(context);
    }

    @SuppressLint("StaticFieldLeak")
    @NonNull
    private AsyncTask<Void, Void, String> createTaskToReadId(final Context context) {
        return new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                AdvertisingIdClient.Info adInfo = null;
                if(context == null) {
                    Log.e(TAG, "In doInBackground context is null");
                    return null;
                }
                // On failure adInfo stays null and no id is returned below
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.getLocalizedMessage();
                } catch (GooglePlayServicesRepairableException e) {
                    e.getLocalizedMessage();
                } catch (IOException e) {
                    e.getLocalizedMessage();
                }
                String adId;
                try {
                    boolean isLAT = adInfo.isLimitAdTrackingEnabled();
                    // When the user has turned on limit-ad-tracking, the id is withheld and null
                    // is returned instead.
                    adId = isLAT ? null : adInfo.getId();
                } catch (NullPointerException e) {
                    e.getLocalizedMessage();
                    adId = null;
                }
                return adId;
            }

            @Override
            public void onPostExecute(String newAdvertisingId) {
                // Stores every result, including null, so an id is never saved when tracking is
                // limited or the lookup fails.
                if(appPreference != null && context != null) {
                    advertisingId = newAdvertisingId;
                    appPreference.setAdvertisementId(newAdvertisingId);
                } else {
                    Log.e(TAG, "In onPostExecute context or appPreference is null");
                }
            }
        };
    }

    /**
     * The first caller's context is kept for the life of the instance. AdView passes the
     * application context.
     */
    public static AdvertisingCache getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertisingCache(context);
        }
        return instance;
    }

    private boolean isAvailable() {
        return advertisingId != null && !TextUtils.isEmpty(advertisingId);
    }

    public String get() {
        if (!isAvailable()) {
            advertisingId = appPreference.getAdvertisementId();
        }
        // Not cached yet: start reading the id in the background once
        if (!isAvailable() && readTask.getStatus() == AsyncTask.Status.PENDING) {
            readTask.execute();
        }
        return advertisingId;
    }


}
