package pl.lordator.android.privacy.internal;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Flushes the WebView cookie store to persistent storage.
 */

public class Cookie {

    public static void synchronize() {
        CookieManager.getInstance().flush();
    }

    /**
     * The context is unused; both overloads perform the same flush.
     */
    public static void synchronize(Context context) {
        CookieManager.getInstance().flush();
    }
}
