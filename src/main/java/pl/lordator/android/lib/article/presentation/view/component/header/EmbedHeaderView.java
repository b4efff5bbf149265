package pl.lordator.android.lib.article.presentation.view.component.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;

import rx.Subscriber;

import java.nio.charset.StandardCharsets;

@SuppressLint("ViewConstructor")
public class EmbedHeaderView extends HeaderView<WebBlockModel> {

    /**
     * Only URLs starting with one of these three prefixes are intercepted by the client; any other
     * scheme is left to the WebView.
     */
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    public static final String HEIGHT_PREFIX = "height://";

    public static final String UTF_8 = "UTF-8";
    public static final String MIME_TYPE = "text/html; charset=UTF-8";

    @Nullable
    public WebCallback webCallback;
    @Nullable
    public WebView webView;
    @Nullable
    public ArticleConfiguration.Advertisement advertisementConfiguration;
    @Nullable
    public GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    /**
     * The chained three-argument constructor runs initialize before this line, so the WebView
     * already exists while the use case is still null.
     */
    public EmbedHeaderView(@NonNull Context context, @Nullable GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this(context, null, 0);
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    public EmbedHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmbedHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    /**
     * An absent ad area or site is sent to the use case as an empty string rather than null.
     */
    private String getDfpArea(@NonNull WebBlockModel block) {
        return block.getDfpArea() != null ? block.getDfpArea() : "";
    }

    private String getSite() {
        return advertisementConfiguration != null && advertisementConfiguration.getSite() != null
               ? advertisementConfiguration.getSite() : "";
    }

    private void initializeWebViewClient(@NonNull WebView webView) {
        webView.setWebViewClient(new WebViewClient() {

            // Starts false for each page and turns true in onPageFinished, so link loads fired
            // while the page is still loading are swallowed instead of reported as user clicks.
            public boolean loadingFinished;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (webCallback == null) {
                    return false;
                }

                if (isUrlValid(url)) {
                    if (!url.startsWith(HEIGHT_PREFIX) && loadingFinished) {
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
                loadingFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingFinished = true;
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initializeWebViewSettings(@NonNull WebView webView) {
        WebSettings webViewSettings = webView.getSettings();

        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setSupportZoom(false);
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setUseWideViewPort(false);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setDefaultTextEncodingName("UTF-8");
    }

    private boolean isUrlValid(@Nullable String url) {
        return url != null
               && (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX)
                   || url.startsWith(HEIGHT_PREFIX));
    }

    @Override
    public void destroy() {
        // Later loadData, pause and resume calls then do nothing.
        if (webView != null) {
            // Loading is stopped and the view detached before destroy, so the destroyed WebView is
            // no longer part of this layout.
            webView.stopLoading();
            removeView(webView);
            webView.destroy();
        }
        webView = null;
    }

    /**
     * Each call creates and adds a new WebView and replaces the field, so calling it again leaves
     * the earlier WebView still attached.
     */
    public void initialize(@NonNull Context context) {
        webView = new WebView(context);
        initializeWebViewSettings(webView);
        initializeWebViewClient(webView);

        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void loadData(@NonNull String html) {
        if (webView != null) {
            // The HTML is sent as base64 so characters such as '#' or '%' in the markup are not
            // treated as URL syntax by loadData.
            String encodedHtml = Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            webView.loadData(encodedHtml, MIME_TYPE, "base64");
        }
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

    public void setAdvertisementConfiguration(@Nullable ArticleConfiguration.Advertisement advertisementConfigurartion) {
        this.advertisementConfiguration = advertisementConfigurartion;
    }

    public void setWebCallback(@NonNull WebCallback webCallback) {
        this.webCallback = webCallback;
    }

    /**
     * Intentionally does nothing; an embed header has no empty placeholder.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void render(@NonNull WebBlockModel block) {
        // Without a use case or an embed div nothing is requested, and the WebView keeps whatever
        // it showed before.
        if (getEmbededHtmlUseCase != null && block.getEmbededDiv() != null) {
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), block.getEmbededDiv(), getSite(), getDfpArea(block));
        }
    }

    /**
     * Errors and completion are ignored, so a failed fetch leaves the header unchanged; each
     * emitted string replaces the page content.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onNext(String html) {
            // Goes through loadData, so HTML arriving after destroy is dropped rather than loaded
            // into a destroyed WebView.
            EmbedHeaderView.this.loadData(html);
        }
    }
}
