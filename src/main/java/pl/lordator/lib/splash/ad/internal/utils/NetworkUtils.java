/*
 * A single static method over ConnectivityManager; it needs a Context but keeps no state.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether a network is there to download the ad from.
 */
public class NetworkUtils {

    /**
     * True when the active network is connected or connecting; no active network gives false.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, which counts as offline instead of throwing.
        if (cm == null) return false;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Connecting counts as connected, so a download may start before the link is fully up.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
