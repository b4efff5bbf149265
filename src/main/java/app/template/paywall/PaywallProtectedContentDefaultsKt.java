/*
 * Default bodies for PaywallProtectedContent members, each receiving the content as thiz. Release
 * and setCallback do nothing, and view and category return null, so callers must handle a missing
 * fragment and category.
 */
package app.template.paywall;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent;
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContentCallback;

public final class PaywallProtectedContentDefaultsKt {
    public static final void defaultRelease(PaywallProtectedContent thiz) {
    }

    @Nullable
    public static final Fragment defaultView(PaywallProtectedContent thiz) {
        return null;
    }

    @Nullable
    public static final String defaultCategory(PaywallProtectedContent thiz) {
        return null;
    }

    public static final void defaultSetCallback(PaywallProtectedContent thiz, PaywallProtectedContentCallback callback) {
    }
}
