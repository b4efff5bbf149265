/*
 * Tracks the outcome of each page load and intercepts link taps. An error recorded between page
 * start and page finish goes to the load callback when the page finishes, and is then cleared.
 * Navigation requests never proceed, and those with a non-empty path are passed to the action
 * callback.
 */
package pl.lordator.lib.widget.webview.internal;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

import rx.functions.Action1;

public class WidgetWebViewClient extends WebViewClient {
    /**
     * Holds the last error seen in the current load; null means none so far.
     */
    public WebResourceError error;
    public LoadPageCallback loadPageCallback;
    public Action1<WidgetActionCallback> actionCallback;

    public void setWidgetCallback(LoadPageCallback callback) {
        this.loadPageCallback = callback;
    }

    public void setActionCallback(Action1<WidgetActionCallback> actionCallback) {
        this.actionCallback = actionCallback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Reset here so an error from the previous page does not leak into this load's result.
        error = null;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if(loadPageCallback != null) {
            loadPageCallback.finishLoading(error);
            // Cleared only when a callback received it; with no callback the error stays until the
            // next page start.
            error = null;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the latest error is kept. This overload also fires for sub-resources, so a failed
        // image marks the whole page load as failed.
        this.error = error;
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if(actionCallback != null && uri != null && !TextUtils.isEmpty(uri.getPath())) {
            actionCallback.call(new WidgetActionCallback(uri.toString()));
        }
        // Returning true stops the WebView from navigating, so the current page stays loaded
        // whatever the callback does.
        return true;
    }
}
