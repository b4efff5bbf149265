/*
 * Classifies Wi-Fi as connected or disconnected using the injected WifiManager.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.net.wifi.WifiManager;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.appevent.AppEventFields;

public class NetworkStateProvider {

    public final WifiManager wifiManager;

    @Inject
    public NetworkStateProvider(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    public AppEventFields.WifiState getWifiState() {
        if (wifiManager != null) {
            // Counts as connected only when Wi-Fi is enabled and the connection's network id is
            // not -1. A disabled radio, a -1 id or a missing manager all give disconnected.
            return wifiManager.isWifiEnabled()
                    ? wifiManager.getConnectionInfo().getNetworkId() != -1
                    ? AppEventFields.WifiState.WIFI_CONNECTED
                    : AppEventFields.WifiState.WIFI_DISCONNECTED : AppEventFields.WifiState.WIFI_DISCONNECTED;
        }

        return AppEventFields.WifiState.WIFI_DISCONNECTED;
    }
}
