package pl.lordator.android.lib.apptemplate.paywall.plugin;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Content placed behind the paywall; getView and getCategory may return null.
 */
public interface PaywallProtectedContent {

    String getTag();

    void initialize(Activity activity);

    void setCallback(PaywallProtectedContentCallback contentCallback);

    void release();

    @Nullable Fragment getView();

    @Nullable String getCategory();
}
