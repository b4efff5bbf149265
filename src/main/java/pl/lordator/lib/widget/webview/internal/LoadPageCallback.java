/*
 * One callback per finished page; check error for null before reading it.
 */
package pl.lordator.lib.widget.webview.internal;

import android.webkit.WebResourceError;

/**
 * Told by WidgetWebViewClient when a page has finished; error is null when it loaded without one.
 */
public interface LoadPageCallback {
    void finishLoading(WebResourceError error);
}
