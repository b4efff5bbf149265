/*
 * Keeps the device advertising ID in a process-wide instance. get() answers from memory, then from
 * AdPreference storage, and if both are empty it starts one background lookup through Google Play
 * Services' AdvertisingIdClient. The lookup's result reaches memory and storage only after the
 * lookup finishes, so an early call can return null while a later call returns the ID. The lookup
 * task is created once per instance and can run at most once.
 */
package pl.lordator.lib.sponsoring.internal.adscore;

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

import pl.lordator.lib.sponsoring.internal.storage.AdPreference;

/**
 * Warrant safe access to advertising ID
 */
public class AdvertisingCache {

    public final String TAG = AdvertisingCache.class.getSimpleName();
    /**
     * Lazily created singleton; the Context passed on the first getInstance call is the one kept,
     * and later contexts are ignored.
     */
    public static AdvertisingCache instance = null;

    public AdPreference appPreference;
    public AsyncTask<Void, Void, String> readTask;
    public String advertisingId;

    public AdvertisingCache(@NonNull Context context) {
        appPreference = new AdPreference(context);
        readTask = createTaskToReadId(context);
    }

    public static AdvertisingCache getInstance(Context ctx) {
        if (instance == null) {
            instance = new AdvertisingCache(ctx);
        }
        return instance;
    }


    /**
     * Get advertising ID from cache directly. If cache is not available, read id asynchronously
     *
     * @return advertising id from cache, null otherwise
     */
    public String get() {
        // Falls back to the stored ID only while the in-memory value is null or empty.
        if (!isAvailable()) {
            advertisingId = appPreference.getAdvertisementId();
        }

        // An AsyncTask may execute only once; the PENDING check stops repeat calls from starting
        // it again, so after a lookup that found no ID, later calls return only what storage
        // holds.
        if (!isAvailable() && readTask.getStatus() == AsyncTask.Status.PENDING) {
            readTask.execute();
        }

        return advertisingId;
    }

    @SuppressLint("StaticFieldLeak")
    @NonNull
    private AsyncTask<Void, Void, String> createTaskToReadId(final Context context) {
        return new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                AdvertisingIdClient.Info adInfo = null;

                if (context == null) {
                    Log.e(TAG, "In doInBackground context is null");
                    return null;
                }

                try {
                    // Play Services errors are swallowed and leave adInfo null, which the next
                    // block handles.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    // no advertising info available, adInfo stays null
                } catch (GooglePlayServicesRepairableException e) {
                    // no advertising info available, adInfo stays null
                } catch (IOException e) {
                    // no advertising info available, adInfo stays null
                }

                try {
                    // A user opt-out of ad tracking yields null instead of the ID, and a null
                    // adInfo throws NullPointerException here, which also yields null.
                    boolean isLimitAdTracking = adInfo.isLimitAdTrackingEnabled();
                    if (!isLimitAdTracking) {
                        return adInfo.getId();
                    }

                    return null;
                } catch (NullPointerException ex) {
                    // adInfo could not be read
                }

                return null;
            }

            @Override
            protected void onPostExecute(String id) {
                if (appPreference == null || context == null) {
                    Log.e(TAG, "In onPostExecute context or appPreference is null");
                    return;
                }
                // Runs on the main thread after the lookup; a null result is written to both
                // memory and storage too.
                AdvertisingCache.this.advertisingId = id;
                appPreference.setAdvertisementId(id);
            }
        };
    }

    private boolean isAvailable() {
        // Treats null and empty alike, so an empty stored ID still counts as missing.
        return advertisingId != null && !TextUtils.isEmpty(advertisingId);
    }

}
