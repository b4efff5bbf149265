/*
 * Reports the mobile carrier name from the injected TelephonyManager. It prefers the SIM operator
 * name and falls back to the network operator name.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;

public class CarrierInfoProvider {

    public final TelephonyManager telephonyManager;

    @Inject
    public CarrierInfoProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Nullable
    public String getCarrierName() {
        String simOperator = null;
        if (telephonyManager != null) {
            simOperator = telephonyManager.getSimOperatorName();
            // A null or empty SIM name triggers the fallback, and the network name is returned as
            // is, even when empty. The result is null when no manager was injected.
            if (TextUtils.isEmpty(simOperator)) {
                simOperator = telephonyManager.getNetworkOperatorName();
            }
        }
        return simOperator;
    }
}
