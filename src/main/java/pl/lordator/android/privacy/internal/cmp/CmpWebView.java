/*
 * Wraps a WebView owned by the caller. The constructor turns on JavaScript and DOM storage,
 * applies an optional user agent and installs a client that forwards page events. The owner then
 * sets the host and branding and calls load; attachJavaScriptInterface hooks the CMP events into
 * the loaded page, and performAction runs action scripts in it.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import java.net.URL;

/**
 * Drives the web view that shows the CMP site: loads it with the branding parameter, reports the
 * page events, exposes {@link CmpWebViewJavaScriptInterface} to the page as "Android" and runs the
 * {@link CmpAction} scripts in it.
 */
public class CmpWebView {

    public static final String JAVASCRIPT_INTERFACE_NAME = "Android";
    public static final String BRANDING_PARAM = "site";

    public final WebView webView;
    public final CmpWebViewJavaScriptInterface javaScriptInterface;
    public URL cmpHost;
    public String brandingParam;
    /**
     * Reset by every load; only setCmpReady sets it.
     */
    public boolean cmpReady;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public CmpWebView(@NonNull WebView webView, @NonNull final CmpWebViewClientCallback clientCallback,
                      @NonNull CmpWebViewCallback callback, String userAgent) {
        this.webView = webView;
        this.javaScriptInterface = new CmpWebViewJavaScriptInterface(callback);
        // Added before the first load so the page sees the bridge from its start; WebView exposes
        // added objects only after the next page load.
        webView.addJavascriptInterface(javaScriptInterface, JAVASCRIPT_INTERFACE_NAME);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A null user agent keeps the WebView default.
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                clientCallback.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                clientCallback.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                clientCallback.onReceivedError(request, error);
            }
        });
    }

    /**
     * Exposes the bridge and registers the CMP event listeners in the loaded page.
     */
    @SuppressLint("JavascriptInterface")
    public void attachJavaScriptInterface() {
        // Adding under the same name replaces the earlier binding; the listener script runs in the
        // page currently loaded.
        webView.addJavascriptInterface(javaScriptInterface, JAVASCRIPT_INTERFACE_NAME);
        webView.evaluateJavascript(CmpEventListenerScript.get(), null);
    }

    public boolean isCmpReady() {
        return cmpReady;
    }

    public void load() {
        cmpReady = false;
        webView.loadUrl(getCmpUrl());
    }

    public String getCmpUrl() {
        // String.valueOf turns an unset host into the text "null", so setCmpHost must come before
        // load.
        Uri.Builder builder = Uri.parse(String.valueOf(cmpHost)).buildUpon();
        if (brandingParam != null) {
            // appendQueryParameter encodes the value and adds it after any existing query:
            // branding "abc" appends site=abc after ? or &.
            builder.appendQueryParameter(BRANDING_PARAM, brandingParam);
        }
        return builder.build().toString();
    }

    public void performAction(String actionJs) {
        // The null callback discards the script's result; WebView requires this call on the UI
        // thread.
        webView.evaluateJavascript(actionJs, null);
    }

    public void setBrandingParam(String brandingParam) {
        this.brandingParam = brandingParam;
    }

    public void setCmpHost(URL cmpHost) {
        this.cmpHost = cmpHost;
    }

    public void setCmpReady() {
        cmpReady = true;
    }

    public void setVisibility(int visibility) {
        webView.setVisibility(visibility);
    }
}
