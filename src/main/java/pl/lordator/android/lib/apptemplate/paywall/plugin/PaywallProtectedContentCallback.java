package pl.lordator.android.lib.apptemplate.paywall.plugin;

/**
 * Implemented by the host to learn whether protected content can be shown.
 */
public interface PaywallProtectedContentCallback {

    /**
     * Called after view content is loaded successfully.
     */
    void onContentReadyToShow();

    /**
     * Called whenever error occurs that do not allow to show view content.
     */
    void onContentLoadingError(Exception exception);
}
