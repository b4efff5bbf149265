/*
 * Hook the comments fragment calls for each non-empty URL before the WebView loads it. Returning
 * true stops the load there; returning false hands the URL to the base WebView client.
 */
package pl.lordator.android.comments.vuukle;

import android.webkit.WebView;

import androidx.annotation.NonNull;

public interface VuukleWebViewInterface {

    /**
     * Give a chance to override url loading in {@link android.webkit.WebView}. In some cases will be
     * case to open URL outside web view or prevent opening some links.
     *
     * @param view a webView that should be loaded URL
     * @param url a out website url
     * @return <code>true</code> if handle url. <code>false</code> if super method has to be invoke
     * to load url in {@link android.webkit.WebView}
     */
    boolean shouldOverrideUrlLoading(
            @NonNull WebView view,
            @NonNull String url);
}
