/*
 * Base class for article blocks that show web content in a WebView with a progress bar. The
 * constructor inflates the layout, then installs settings and a client. The client shows progress
 * during loads, sets pageLoaded when a page finishes, and hides the whole block on load errors.
 * After the first page has loaded, it hands http(s) link taps to the WebCallback instead of
 * navigating. Subclasses supply content through loadData or loadUrl. loadUrl prefers WebView state
 * from restoreState, so restoreState must come first to take effect. After destroy, every
 * null-guarded method does nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;

public abstract class WebBlockView<M extends BlockModel> extends RelativeLayout implements BlockView<M> {
    public static final String MIME_TYPE = "text/html; charset=UTF-8";
    public static final String UTF_8 = "UTF-8";
    public static final String KEY_WEB_VIEW_STATE_PREFIX = "webview_";
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    public static final String HEIGHT_PREFIX = "height://";

    @Nullable
    public WebView webView;
    @Nullable
    public ProgressBar progressBar;

    @Nullable
    public Bundle savedInstanceState;

    @Nullable
    public WebCallback webCallback;

    /**
     * Set on the first onPageFinished and never cleared. Until then, link taps are not intercepted
     * and saveState stores nothing.
     */
    public boolean pageLoaded;

    public WebBlockView(Context context) {
        this(context, null);
    }

    public WebBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RelativeLayout.inflate(context, R.layout.view_web_block, this);

        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        if (webView != null) {
            initializeWebViewSettings(webView);
            initializeWebViewClient(webView);
        }

    }

    /**
     * The key combines the prefix with the view id, so id 42 gives "webview_42". Blocks saving
     * into one Bundle need distinct ids, or their states overwrite each other.
     */
    private String getWebViewStateKey() {
        return KEY_WEB_VIEW_STATE_PREFIX + getId();
    }

    private void initializeWebViewClient(@NonNull WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A tap is captured only when a callback exists, the URL uses one of the three
                // accepted schemes, and the first page has finished. Otherwise returning false
                // lets the WebView navigate by itself, including during the initial load.
                if (webCallback != null
                        && isUrlValid(url)
                        && pageLoaded
                ) {
                    if (!url.startsWith(HEIGHT_PREFIX)) {
                        webCallback.showPage(url, false);
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setProgressVisibility(VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressVisibility(GONE);
                pageLoaded = true;
            }

            // The request-based overload is also called for failing subresources, so any failed
            // resource hides this entire block, not just the WebView.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                setVisibility(GONE);
            }

            // Older error callback; it hides the block in the same way.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                setVisibility(GONE);
            }
        });
    }

    /**
     * Suppresses the lint warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initializeWebViewSettings(@NonNull WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName(UTF_8);
    }

    private boolean isUrlValid(@Nullable String url) {
        return url != null && (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX) || url.startsWith(HEIGHT_PREFIX));
    }

    private void setProgressVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    public void setWebCallback(@NonNull WebCallback webCallback) {
        this.webCallback = webCallback;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVerticalScrollStopped() {
        // ignore
    }

    /**
     * The factor, declared in the range -3 to 3, is ignored because web content keeps its own text
     * size.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // ignore
    }

    @Override
    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Stops loading and detaches the WebView from its parent before destroying it. Both fields are
     * then nulled, so later pause, resume, load or a second destroy do nothing.
     */
    @Override
    public void destroy() {
        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        webView = null;
        progressBar = null;
    }

    @Override
    public void saveState(@NonNull Bundle bundle) {
        // Nothing is saved before the first page finishes, so such a block loads again from its
        // URL.
        if (webView != null && pageLoaded) {
            Bundle webViewState = new Bundle();
            webView.saveState(webViewState);
            bundle.putBundle(getWebViewStateKey(), webViewState);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // Only stored here; loadUrl applies it.
        this.savedInstanceState = savedInstanceState;
    }

    public void loadData(@NonNull String html) {
        if (webView != null) {
            // Saved state is not consulted here, so the HTML is always loaded fresh against the
            // base URL, with about:blank as the history entry.
            webView.loadDataWithBaseURL(
                    "https://cdn.example",
                    html,
                    MIME_TYPE,
                    UTF_8,
                    "about:blank");
        }
    }

    public void loadUrl(@NonNull String url) {
        if (webView != null) {
            // When state exists under this view's key, restoring replaces the load and the url
            // argument is ignored.
            if (savedInstanceState != null && savedInstanceState.containsKey(getWebViewStateKey())) {
                webView.restoreState(savedInstanceState.getBundle(getWebViewStateKey()));
            } else {
                webView.loadUrl(url);
            }
        }
    }
}
