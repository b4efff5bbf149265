/*
 * Contract for paywall-protected content that is identified by a tag and set up with an Activity.
 * Callback registration, release, and the view and category lookups have default bodies that pass
 * this instance to PaywallProtectedContentDefaultsKt. Implementers therefore must supply only
 * getTag and initialize.
 */
package pl.lordator.android.lib.apptemplate.paywall.plugin;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.template.paywall.PaywallProtectedContentDefaultsKt;

public interface PaywallProtectedContent {

    String getTag();

    void initialize(Activity activity);

    default void setCallback(PaywallProtectedContentCallback contentCallback) { PaywallProtectedContentDefaultsKt.defaultSetCallback(this, contentCallback); }

    default void release() { PaywallProtectedContentDefaultsKt.defaultRelease(this); }

    default @Nullable Fragment getView() { return PaywallProtectedContentDefaultsKt.defaultView(this); }

    default @Nullable String getCategory() { return PaywallProtectedContentDefaultsKt.defaultCategory(this); }
}
