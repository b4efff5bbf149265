/*
 * Shows a paywall page in a WebView and reports the user's actions on it to a payment callback.
 * render loads the model's payment URL. The web view client then routes every link the page opens
 * to the callback instead of letting the WebView navigate, and links with a "piano" scheme mean
 * login or purchase. The block also reports once that the paywall became visible, checking on each
 * scroll change and when the page finishes loading; this check needs a NestedScrollView to be set.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.PaymentCallback;

public class PaymentBlockView extends LinearLayout implements BlockView<PaymentBlockModel>, VerticalScrollListener {

    /**
     * Links whose scheme starts with this are paywall actions, and the host picks the action.
     */
    public static final String SCHEME = "piano";
    public static final String HOST_LOGIN = "login";
    public static final String HOST_BUY = "buy";

    /**
     * Taken from the inflated layout; JavaScript is enabled on it in the constructor.
     */
    @NonNull
    public WebView webView;

    @Nullable
    public PaymentCallback paymentCallback;
    /**
     * Payment URL from the last render; while it is null, no callbacks are made for links or for
     * visibility.
     */
    @Nullable
    public String url;
    public PaymentBlockModel blockModel;
    /**
     * Set once the visibility callback has fired, so it fires at most once per view.
     */
    public boolean wasShownToUser;

    public boolean darkThemeEnabled;
    @Nullable
    public NestedScrollView nestedScrollView;

    public PaymentBlockView(Context context, boolean darkThemeEnabled) {
        this(context, null, darkThemeEnabled);
    }

    public PaymentBlockView(Context context, AttributeSet attrs, boolean darkThemeEnabled) {
        this(context, attrs, 0, darkThemeEnabled);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public PaymentBlockView(Context context, AttributeSet attrs, int defStyleAttr, boolean darkThemeEnabled) {
        super(context, attrs, defStyleAttr);
        this.darkThemeEnabled = darkThemeEnabled;
        setOrientation(LinearLayout.VERTICAL);

        inflate(context, R.layout.view_payment_block, this);
        webView = findViewById(R.id.web_view_payment);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Forced dark mode needs API 29 (Q); the night mode is read once here, so a later theme
        // change does not update the page.
        if (darkThemeEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(isActiveNightMode() ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        }
        webView.setWebViewClient(new PaymentWebViewClient());
    }

    private boolean isActiveNightMode() {
        int currentNightModeState = webView.getContext()
                .getResources().getConfiguration().uiMode;
        // Keeps only the night bits of uiMode and compares them with UI_MODE_NIGHT_YES.
        return (currentNightModeState & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public void setPaymentCallback(@Nullable PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    @Override
    public void destroy() {
        // Only the callback is cleared; once it is gone, link handling and visibility reports
        // stop.
        paymentCallback = null;
    }

    @Override
    public void setBlockModel(PaymentBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public PaymentBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull PaymentBlockModel blockModel) {
        url = blockModel.getPaymentUrl();
        // With no payment URL, nothing is loaded and the block stays empty.
        if (url != null) {
            webView.loadUrl(url);
            invalidate();
        }
    }

    @Override
    public void onVerticalScrollChanged(int scrollY) {
        notifyIfVisibleToUser();
    }

    @Override
    public void onVerticalScrollStopped() {
        // not used
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    private boolean isViewVisible() {
        // Without a scroll view, the block counts as not visible, so the visibility report never
        // fires.
        if (nestedScrollView != null) {
            Rect drawingRect = new Rect();
            nestedScrollView.getHitRect(drawingRect);
            // getLocalVisibleRect fills the rect with this view's visible part and returns whether
            // any part is visible; it replaces the hit rect written just before.
            return getLocalVisibleRect(drawingRect);
        }
        return false;
    }

    private void notifyIfVisibleToUser() {
        // Fires only once, only with a callback and a loaded URL, and only while the block is
        // visible.
        if (paymentCallback != null && url != null && !wasShownToUser && isViewVisible()) {
            wasShownToUser = true;
            paymentCallback.onPaywallVisibleToUser(url);
        }
    }

    private void hideProgressBar() {
        View progressBar = findViewById(R.id.progress_bar);

        // The progress bar is looked up on demand and may be missing from the layout.
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    public class PaymentWebViewClient extends WebViewClient {

        private PaymentWebViewClient() {
        }

        /**
         * Always returns true, so the WebView never loads a link itself; here url is the outer
         * view's field, not the link being opened.
         */
        private boolean handleUri(Uri uri) {
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if (paymentCallback != null && url != null && scheme != null) {
                // Matches any scheme that begins with "piano"; host "login" or "buy", in any
                // letter case, triggers login or purchase, and other hosts under this scheme are
                // ignored. Any other scheme, such as https, is passed on as a web link.
                if (scheme.startsWith(SCHEME)) {
                    if (HOST_LOGIN.equalsIgnoreCase(host)) {
                        paymentCallback.onLoginButtonClicked();
                    } else if (HOST_BUY.equalsIgnoreCase(host)) {
                        paymentCallback.onPurchaseButtonClicked(uri.toString());
                    }
                } else {
                    paymentCallback.onWebLinkClicked(uri.toString());
                }
            }
            return true;
        }

        /**
         * Entry point taking a string URL; both overloads go through handleUri.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUri(Uri.parse(url));
        }

        /**
         * Entry point used on API 24 (N) and later, which takes the URL from the request.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUri(request.getUrl());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Checking here covers a page that finishes loading while the block is already on
            // screen and no scroll follows.
            notifyIfVisibleToUser();
            hideProgressBar();
        }
    }
}
