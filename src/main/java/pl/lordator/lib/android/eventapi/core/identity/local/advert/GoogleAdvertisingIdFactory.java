/*
 * Fetches the Google Play Services advertising id for the injected Context and turns any failure
 * into a logged error and a null result, which AdvertisingIdFactory reads as no live id.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

import timber.log.Timber;

@Singleton
public class GoogleAdvertisingIdFactory implements Factory<String> {

    public final Context context;

    @Inject
    public GoogleAdvertisingIdFactory(Context context) {
        this.context = context;
    }

    // returns null if the advertising id could not be obtained
    @Override
    public String get() {
        try {
            return getAdvertisingId();
        }
        catch (Exception ex) {
            // Catching Exception covers the checked exceptions of getAdvertisingIdInfo plus
            // runtime ones; Errors still propagate.
            Timber.e(ex, "Could not access Google Play Services Advertising id! Returning null", new Object[0]);
            return null;
        }
    }

    private String getAdvertisingId() throws Exception {
        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        // A null id from getId passes through unchanged and is handled downstream like a failure.
        return advertisingIdInfo.getId();
    }


}
