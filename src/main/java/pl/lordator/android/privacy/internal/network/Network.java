/*
 * Wraps the system ConnectivityManager, fetched once at construction, to report whether the device
 * has network connectivity.
 */
package pl.lordator.android.privacy.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {

    // Member
    public ConnectivityManager cm;

    // Constructor

    public Network(Context context) {
        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isOnline() {
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

}
