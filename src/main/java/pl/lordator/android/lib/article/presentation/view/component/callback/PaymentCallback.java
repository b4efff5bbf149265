/*
 * Gathers the payment block's events for the app to act on.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

/**
 * What the payment block reports from its page: the paywall shown, and the login, purchase and
 * plain links clicked in it.
 */
public interface PaymentCallback {

    /**
     * url is the page shown in the block.
     */
    void onPaywallVisibleToUser(@NonNull String url);

    void onLoginButtonClicked();

    /**
     * url is the purchase link that was clicked.
     */
    void onPurchaseButtonClicked(@NonNull String url);

    void onWebLinkClicked(@NonNull String url);
}
