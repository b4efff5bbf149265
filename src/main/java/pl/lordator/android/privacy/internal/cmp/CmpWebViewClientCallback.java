/*
 * Page events forwarded by CmpWebView's WebViewClient.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

/**
 * Page loading events of the CMP web view.
 */
public interface CmpWebViewClientCallback {

    void onPageStarted(String url);

    void onPageFinished(String url);

    /**
     * Fires for any failed resource, not only the main page.
     */
    void onReceivedError(WebResourceRequest request, WebResourceError error);
}
