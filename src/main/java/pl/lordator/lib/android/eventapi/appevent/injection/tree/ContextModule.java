/*
 * Dagger module built around one Application instance. Every binding it provides comes from that
 * instance or its application context, so all consumers share the same context.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import dagger.Provides;

/**
 * Supplies the application and the system services the device state providers read.
 */
@dagger.Module
public class ContextModule {

    public final Application application;

    public ContextModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    @Provides
    public WifiManager provideWifiManager(Application context) {
        // Taken from the application context, which is not tied to the lifetime of any activity.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Provides
    public TelephonyManager telephonyManager(Context context) {
        // Resolved on the injected Context, which provideApplicationContext supplies as the
        // application context.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
