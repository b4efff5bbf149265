/*
 * Reports whether the active connection is Wi-Fi, mobile or neither by asking the system
 * connectivity service each time getType is called.
 */
package pl.lordator.player.communication;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkInfo {

    public Context context;

    public NetworkInfo(Context context) {
        // Keeping the application context avoids holding a shorter-lived context such as an
        // activity.
        this.context = context.getApplicationContext();
    }

    public Type getType() {
        android.net.NetworkInfo activeNetwork =
                ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
        // A null, disconnected or other-typed network leaves both flags false, which gives
        // UNKNOWN.
        boolean isWiFi = activeNetwork != null && activeNetwork.isConnected()
                && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        boolean isMobile = activeNetwork != null && activeNetwork.isConnected()
                && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        if (isWiFi)
            return Type.WIFI;
        if (isMobile)
            return Type.MOBILE;
        return Type.UNKNOWN;
    }

    public enum Type {
        WIFI, MOBILE, UNKNOWN
    }
}
