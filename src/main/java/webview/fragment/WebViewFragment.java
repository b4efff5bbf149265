/*
 * Hosts one `WebView` that is created in `onCreate`, survives view recreation because the instance
 * is retained, and is moved into each newly inflated container. Configuration comes from the
 * `Application` acting as a `WebViewConfigurationProvider`, then is overridden by whatever keys
 * the argument bundle (built by `createArguments`) contains. The `onViewCreated` method either
 * restores saved WebView state or loads the argument URL or HTML data. `WebViewClientImpl` records
 * errors in `shouldShowErrorView` during a load, and `onPageFinished` reads that flag to switch
 * between the page and the error view and notify the host. `WebChromeClientImpl` drives the
 * progress bar and fires the finish callback. Lifecycle callbacks forward pause and resume to the
 * WebView, detach it with the view, and destroy it with the fragment.
 */
package webview.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;

import app.text.util.StringConcat;
import com.annimon.stream.Optional;
import app.webview.binding.fragment.FragmentWebViewBinding;
import app.webview.config.WebViewConfiguration;
import app.webview.config.WebViewConfigurationProvider;

import java.net.URISyntaxException;

import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.errorview.RetryButtonCallback;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.webview.R;

public class WebViewFragment extends Fragment implements RetryButtonCallback {

    /**
     * Argument bundle keys. `createArguments` writes them and the override and getter helpers read
     * them, so both sides must use these constants.
     */
    public static final String BUNDLE_KEY_ZOOM_ENABLE = "zoom_enable";
    public static final String BUNDLE_KEY_ZOOM_BUTTON_VISIBLE = "zoom_visible";
    public static final String BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY = "toolbar_area_visibility";
    public static final String BUNDLE_KEY_URL = "url";
    public static final String BUNDLE_WEB_PAGE_DATA = "web_page_data";

    public static final String MARKET_PREFIX = "market://";

    /**
     * Matches the 0–100 range `WebChromeClient` reports and is set as the bar's maximum in
     * `onCreateView`.
     */
    public static final int MAX_PROGRESS = 100;

    public static final String UTF_8 = "UTF-8";

    /**
     * The leading space separates the suffix from the default user agent it is appended to.
     */
    public static final String USER_AGENT_SUFFIX = " EmbeddedBrowser";

    /**
     * Stretches the progress bar vertically by a factor of three.
     */
    public static final float PROGRESS_BAR_Y_SCALE = 3.0f;

    @Nullable
    public ErrorView errorView;
    @Nullable
    public OnWebViewListener onWebViewListener;
    @Nullable
    public FrameLayout webViewContainer;
    @Nullable
    public ProgressBar progressBar;
    /**
     * Lives longer than the views: created in `onCreate`, added to the container in
     * `onCreateView`, removed in `onDestroyView`, and destroyed and set to null in `onDestroy`.
     */
    @Nullable
    public WebView webView;
    @Nullable
    public WebViewConfiguration webViewConfiguration;

    /**
     * Loaded just before the retry URL so the failed page's content is cleared first.
     */
    public static final String CLEAR_VIEW = "about:blank";

    public static final String BUNDLE_MOBILE_VIEW_PORT = "mobile_view_port";

    /**
     * Per-load error state: reset on page start, set by main-frame or general load errors, and
     * read in `onPageFinished`.
     */
    public boolean shouldShowErrorView = false;

    public Space space;

    public static Bundle createArguments(@NonNull String url) {
        // Only the URL key is written. The zoom and toolbar keys are absent, so the override
        // methods keep the provider's values, `getData` returns null, and the mobile-viewport flag
        // reads false.
        return StringConcat.createStringBundle(BUNDLE_KEY_URL, url);
    }

    public static Bundle createArguments(@NonNull String url, boolean toolbarAreaVisibility, boolean zoomEnable, boolean showBuildInZoom) {
        // No HTML data and no mobile viewport, so the page loads with `loadUrl` using the wide
        // viewport.
        return createArguments(url, toolbarAreaVisibility, zoomEnable, showBuildInZoom, null, false);
    }

    public static Bundle createArguments(@NonNull String url, boolean toolbarAreaVisibility, boolean zoomEnable, boolean showBuildInZoom, @Nullable String data, boolean mobileViewPort) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_URL, url);
        bundle.putBoolean(BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY, toolbarAreaVisibility);
        bundle.putBoolean(BUNDLE_KEY_ZOOM_ENABLE, zoomEnable);
        bundle.putBoolean(BUNDLE_KEY_ZOOM_BUTTON_VISIBLE, showBuildInZoom);
        // The key is stored even when `data` is null. `getData` then returns null and
        // `loadWebPage` uses `loadUrl`.
        bundle.putString(BUNDLE_WEB_PAGE_DATA, data);
        bundle.putBoolean(BUNDLE_MOBILE_VIEW_PORT, mobileViewPort);

        return bundle;
    }

    public static boolean containsToolbarAreaVisibility(Bundle bundle){
        return bundle.containsKey(BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY);
    }

    public static Boolean getToolbarAreaVisibility(Bundle bundle){
        // `getBoolean` yields false for a missing key, which is why callers check
        // `containsToolbarAreaVisibility` first.
        return bundle.getBoolean(BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY);
    }

    public static boolean containsZoomEnable(Bundle bundle) {
        return bundle.containsKey(BUNDLE_KEY_ZOOM_ENABLE);
    }

    /**
     * Callers only check the zoom-enable key. If the visibility key is absent,
     * `displayZoomControls` becomes false.
     */
    public static void applyZoomSettings(WebViewConfiguration webViewConfiguration, Bundle bundle) {
        boolean zoomEnable = bundle.getBoolean(BUNDLE_KEY_ZOOM_ENABLE);
        boolean zoomVisible = bundle.getBoolean(BUNDLE_KEY_ZOOM_BUTTON_VISIBLE);

        WebViewConfiguration.WebViewSettings settings = webViewConfiguration.webViewSettings;
        settings.builtInZoomControls = zoomEnable;
        settings.displayZoomControls = zoomVisible;
    }

    public static void setToolbarVisibility(WebViewConfiguration webViewConfiguration, Boolean visibility){

        // The builder only holds the value. The `ToolbarArea` is built from it directly and
        // replaces the whole `toolbarArea` object in the configuration.
        WebViewConfiguration.ToolbarArea.ToolbarAreaBuilder toolbarAreaBuilder = new WebViewConfiguration.ToolbarArea.ToolbarAreaBuilder();
        toolbarAreaBuilder.toolbarAreaVisibility = visibility;
        WebViewConfiguration.ToolbarArea toolbarArea = new WebViewConfiguration.ToolbarArea(toolbarAreaBuilder.toolbarAreaVisibility);

        webViewConfiguration.toolbarArea = toolbarArea;
    }

    public static Boolean getSaveStateEnabled(WebViewConfiguration webViewConfiguration) {
        return webViewConfiguration.webViewSettings.saveInstanceState;
    }

    public static Integer toVisibility(WebViewConfiguration.ToolbarArea toolbarArea) {
        // Uses `GONE`, so a hidden area takes no layout space.
        return toolbarArea.toolbarAreaVisibility ? View.VISIBLE : View.GONE;
    }

    private boolean canHideProgress(int progress) {
        // Hides only at exactly 100 while the bar is visible, so `webViewFinishLoading` runs once
        // per visible-to-hidden change. A repeated 100 while the bar is already gone does nothing.
        return progress == MAX_PROGRESS && progressBar != null && progressBar.getVisibility() == View.VISIBLE;
    }

    private boolean canShowProgress(int progress) {
        // Shows only for values 1–99 while hidden. For example, 0 at load start keeps the bar
        // hidden, while 10 shows it; 100 never shows it.
        return progress > 0 && progress < MAX_PROGRESS && progressBar != null && progressBar.getVisibility() == View.GONE;
    }

    private boolean containsUrl() {
        // Most loading and notification paths depend on this check, so without a URL argument they
        // do nothing.
        return getArguments() != null && getArguments().containsKey(BUNDLE_KEY_URL);
    }

    @Nullable
    private String getData() {
        if (getArguments() != null) {
            return getArguments().getString(BUNDLE_WEB_PAGE_DATA, null);
        } else {
            return null;
        }
    }

    private Optional<WebViewConfiguration> getWebViewConfiguration() {
        return Optional.ofNullable(webViewConfiguration);
    }

    private Optional<WebViewConfiguration.WebViewSettings> getWebViewSettingsConfiguration() {
        Optional<WebViewConfiguration> webViewConfiguration = getWebViewConfiguration();
        // Any missing link in the chain (configuration or settings) yields an empty `Optional`,
        // and callers supply their own default with `orElse`.
        return !webViewConfiguration.isPresent()
            ? Optional.<WebViewConfiguration.WebViewSettings>empty()
            : Optional.ofNullable(webViewConfiguration.get().webViewSettings);
    }

    private void hideWebViewError() {
        if (webView != null && errorView != null) {
            webView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Restores the space visibility from the toolbar configuration, because
            // `showWebViewError` forces it to `GONE`.
            showToolbarArea();
        }
    }

    private boolean isBuiltInZoomControls() {
        Optional<WebViewConfiguration.WebViewSettings> settings = getWebViewSettingsConfiguration();
        Optional<Boolean> builtInZoomControls = !settings.isPresent()
            ? Optional.<Boolean>empty()
            : Optional.ofNullable(settings.get().builtInZoomControls);
        // A missing configuration, missing settings or null flag all give false. The cache,
        // dark-mode and zoom-display helpers below follow the same rule.
        return builtInZoomControls.orElse(false);
    }

    private boolean isCacheEnable() {
        Optional<WebViewConfiguration.WebViewSettings> settings = getWebViewSettingsConfiguration();
        Optional<Boolean> enableWebViewCache = !settings.isPresent()
            ? Optional.<Boolean>empty()
            : Optional.ofNullable(settings.get().enableWebViewCache);
        return enableWebViewCache.orElse(false);
    }

    private boolean isDarkModeEnabled() {
        Optional<WebViewConfiguration.WebViewSettings> settings = getWebViewSettingsConfiguration();
        Optional<Boolean> enableDarkTheme = !settings.isPresent()
            ? Optional.<Boolean>empty()
            : Optional.ofNullable(settings.get().enableDarkTheme);
        return enableDarkTheme.orElse(false);
    }

    private boolean isDisplayZoomControls() {
        Optional<WebViewConfiguration.WebViewSettings> settings = getWebViewSettingsConfiguration();
        Optional<Boolean> displayZoomControls = !settings.isPresent()
            ? Optional.<Boolean>empty()
            : Optional.ofNullable(settings.get().displayZoomControls);
        return displayZoomControls.orElse(false);
    }

    private boolean isMobileViewPort() {
        // Missing arguments or a missing key give false, so the default is the wide viewport with
        // overview mode.
        return getArguments() != null && getArguments().getBoolean(BUNDLE_MOBILE_VIEW_PORT, false);
    }

    private boolean openActivityFromUrl(String url) {
        try {
            // With `URI_INTENT_SCHEME`, `intent:` URIs are parsed into their full `Intent`; other
            // URIs become a view intent with that data. Parse errors are caught below.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Adding the browsable category and clearing the component and selector means the
            // intent can only resolve to activities that accept browsable intents, not to a
            // component named inside the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // Resolving before starting means `startActivity` is only called when a handler
            // exists. Otherwise, and on parse or start failure, the method returns false.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
                return true;
            }
        } catch (ActivityNotFoundException | URISyntaxException exception) {
            L.e("Couldn't open url: %s", exception, url);
        }
        return false;
    }

    private void overrideToolbarSettings(WebViewConfiguration webViewConfiguration){
        Optional<Bundle> bundleOptional = Optional.ofNullable(getArguments());
        // A bundle without the toolbar key is treated like no bundle, so the provider's toolbar
        // setting stays in place.
        if (bundleOptional.isPresent() && !containsToolbarAreaVisibility(bundleOptional.get())) {
            bundleOptional = Optional.<Bundle>empty();
        }

        Optional<Boolean> toolbarAreaVisibility = !bundleOptional.isPresent()
            ? Optional.<Boolean>empty()
            : Optional.ofNullable(getToolbarAreaVisibility(bundleOptional.get()));

        if (toolbarAreaVisibility.isPresent()) {
            setToolbarVisibility(webViewConfiguration, toolbarAreaVisibility.get());
        }
    }

    private void overrideZoomSettings(WebViewConfiguration webViewConfiguration) {
        Optional<Bundle> bundleOptional = Optional.ofNullable(getArguments());
        if (bundleOptional.isPresent() && !containsZoomEnable(bundleOptional.get())) {
            bundleOptional = Optional.<Bundle>empty();
        }
        // Zoom overrides depend only on the zoom-enable key being present. When they apply, both
        // zoom settings are written together.
        if (bundleOptional.isPresent()) {
            applyZoomSettings(webViewConfiguration, bundleOptional.get());
        }
    }

    private boolean shouldUseWebViewInstanceState() {
        Optional<WebViewConfiguration> webViewConfiguration = getWebViewConfiguration();
        Optional<Boolean> saveStateEnabled = !webViewConfiguration.isPresent()
            ? Optional.<Boolean>empty()
            : Optional.ofNullable(getSaveStateEnabled(webViewConfiguration.get()));
        // Defaults to true, so without a configuration or flag the WebView state is saved and
        // restored.
        return saveStateEnabled.orElse(true);
    }

    private void showToolbarArea() {
        Optional<WebViewConfiguration> webViewConfiguration = getWebViewConfiguration();
        Optional<WebViewConfiguration.ToolbarArea> toolbarArea = !webViewConfiguration.isPresent()
            ? Optional.<WebViewConfiguration.ToolbarArea>empty()
            : Optional.ofNullable(webViewConfiguration.get().toolbarArea);
        // Falls back to `VISIBLE` when there is no configuration or toolbar area. Otherwise the
        // area's boolean maps to `VISIBLE` or `GONE`.
        Integer visibility = (!toolbarArea.isPresent()
            ? Optional.<Integer>empty()
            : Optional.ofNullable(toVisibility(toolbarArea.get())))
            .orElse(View.VISIBLE);
        // Requires `space` to be set, which happens in `onCreateView`. Both callers run after the
        // view exists.
        space.setVisibility(visibility);
    }

    private void showWebViewError() {
        if (webView != null && errorView != null) {
            webView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            // Hides the space whatever the toolbar setting is; `hideWebViewError` puts it back.
            space.setVisibility(View.GONE);
        }
    }

    private void updateProgress(@NonNull ProgressBar progressBar, int progress) {
        // Visibility changes first, and the progress value is set in every case, so the bar always
        // shows the latest value.
        if (canShowProgress(progress)) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (canHideProgress(progress)) {
            progressBar.setVisibility(View.GONE);
            // The finish callback is tied to progress reaching 100 while the bar is visible,
            // separately from `onPageFinished`.
            webViewFinishLoading();
        }
        progressBar.setProgress(progress);
    }

    private void webViewFinishLoading() {
        // Wrapping in `Optional` and unwrapping with `orElse(null)` amounts to the null check
        // below.
        OnWebViewListener listener = Optional.ofNullable(onWebViewListener).orElse(null);
        if (listener != null) {
            listener.onWebViewFinishLoading();
        }
    }

    private void webViewLoadedError() {
        Optional<OnWebViewListener> listenerOptional = Optional.ofNullable(onWebViewListener);
        // The listener is dropped when `canNotifyLoadedError` returns false, so the host is only
        // told when a URL argument exists. The success and start helpers below use the same
        // pattern.
        if (listenerOptional.isPresent() && !canNotifyLoadedError(listenerOptional.get())) {
            listenerOptional = Optional.<OnWebViewListener>empty();
        }
        if (listenerOptional.isPresent()) {
            notifyLoadedError(listenerOptional.get());
        }
    }

    private void webViewLoadedSuccess() {
        Optional<OnWebViewListener> listenerOptional = Optional.ofNullable(onWebViewListener);
        if (listenerOptional.isPresent() && !canNotifyLoadedSuccess(listenerOptional.get())) {
            listenerOptional = Optional.<OnWebViewListener>empty();
        }
        if (listenerOptional.isPresent()) {
            notifyLoadedSuccess(listenerOptional.get());
        }
    }

    private void webViewStartLoading() {
        Optional<OnWebViewListener> listenerOptional = Optional.ofNullable(onWebViewListener);
        if (listenerOptional.isPresent() && !canNotifyStartLoading(listenerOptional.get())) {
            listenerOptional = Optional.<OnWebViewListener>empty();
        }
        if (listenerOptional.isPresent()) {
            notifyStartLoading(listenerOptional.get());
        }
    }

    @NonNull
    public String getUrlToArticle() {
        // Returns an empty string when the key is missing. `getArguments()` must be non-null here.
        return getArguments().getString(BUNDLE_KEY_URL, "");
    }

    /**
     * Public hook: returning false suppresses the error notification. Every shown `can*` method
     * gates only on a URL argument being present.
     */
    public boolean canNotifyLoadedError(OnWebViewListener listener){
        return containsUrl();
    }

    public void initializeWebChromeClient(@NonNull WebView webView) {
        webView.setWebChromeClient(new WebChromeClientImpl());
    }

    public void initializeWebViewClient(@NonNull WebView webView) {
        webView.setWebViewClient(new WebViewClientImpl());
    }

    @Nullable
    public WebViewConfiguration initializeWebViewConfiguration() {
        // The `Application` must implement `WebViewConfigurationProvider`, or the cast throws
        // `ClassCastException`. The fragment must also be attached to an activity, as it is when
        // called from `onCreate`.
        WebViewConfigurationProvider configurationProvider = (WebViewConfigurationProvider) getActivity().getApplication();
        WebViewConfiguration webViewConfiguration = configurationProvider.createWebViewConfiguration();

        // overridable configuration by argument bundle
        overrideToolbarSettings(webViewConfiguration);
        // Overrides run after the provider builds the configuration, so values present in the
        // bundle win.
        overrideZoomSettings(webViewConfiguration);

        return webViewConfiguration;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initializeWebViewSettings(@NonNull WebView webView) {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // Force-dark is only set on API 29 and later when dark mode is enabled in the
        // configuration. It runs once per WebView from `onCreate`, so it reflects the night mode
        // at that moment.
        if (Build.VERSION.SDK_INT >= 29 && isDarkModeEnabled()) {
            // The mask keeps only the night-mode bits of `uiMode`. `UI_MODE_NIGHT_YES` gives
            // `FORCE_DARK_ON`; no or undefined gives `FORCE_DARK_OFF`.
            final int nightModeFlags = webView.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            settings.setForceDark(nightModeFlags == Configuration.UI_MODE_NIGHT_YES
                ? WebSettings.FORCE_DARK_ON
                : WebSettings.FORCE_DARK_OFF);
        }
        // With the cache flag off or missing, the WebView never uses its cache (`LOAD_NO_CACHE`).
        settings.setCacheMode(isCacheEnable() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        settings.setBuiltInZoomControls(isBuiltInZoomControls());
        settings.setDisplayZoomControls(isDisplayZoomControls());
        // Both of these flip together. A mobile viewport (true) turns off the wide viewport and
        // overview mode; the default (false) turns both on.
        settings.setUseWideViewPort(!isMobileViewPort());
        settings.setLoadWithOverviewMode(!isMobileViewPort());
        settings.setDefaultTextEncodingName(UTF_8);
        // Appends to the current user agent. Running this twice on the same WebView would add the
        // suffix twice; it is called once per WebView, from `onCreate`.
        settings.setUserAgentString(settings.getUserAgentString() + USER_AGENT_SUFFIX);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    public boolean isShouldShowErrorView() {
        return shouldShowErrorView;
    }

    public void notifyLoadedError(OnWebViewListener webViewListener) {
        webViewListener.onWebViewLoadedError(getUrlToArticle());
    }

    public void notifyLoadedSuccess(OnWebViewListener webViewListener) {
        webViewListener.onWebViewLoadedSuccess(getUrlToArticle());
    }

    public boolean canNotifyLoadedSuccess(OnWebViewListener listener){
        return containsUrl();
    }

    public void loadWebPage() {
        if (containsUrl() && webView != null) {
            // Clears the back/forward list before loading, so `onBackPressed` cannot return to
            // pages from an earlier load.
            webView.clearHistory();
            String data = getData();
            if (data != null) {
                // HTML data takes priority over the URL. The URL serves as the base so relative
                // links resolve against it; `null` leaves the history URL unset.
                webView.loadDataWithBaseURL(getUrlToArticle(), data, "text/html", UTF_8, null);
            } else {
                webView.loadUrl(getUrlToArticle());
            }
        }
    }

    public boolean canNotifyStartLoading(OnWebViewListener listener){
        return containsUrl();
    }

    public void notifyStartLoading(OnWebViewListener listener) {
        listener.onWebViewStartLoading(getUrlToArticle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement `OnWebViewListener`. A failed cast is rethrown with
            // a message naming the host activity class.
            onWebViewListener = (OnWebViewListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement OnWebViewFragmentListener");
        }
    }

    public boolean onBackPressed() {
        // Returns true when the WebView consumed the back press by going back, so the host can
        // skip its own handling.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps `onCreate` from running again on configuration changes, so the
        // same WebView and its page survive. `onCreateView` re-adds it to the new container.
        setRetainInstance(true);
        webViewConfiguration = initializeWebViewConfiguration();
        // Created before any view exists so it can outlive view recreation. Settings and clients
        // are applied once, here.
        webView = new WebView(getContext());
        initializeWebViewSettings(webView);
        initializeWebViewClient(webView);
        initializeWebChromeClient(webView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // `attachToRoot` is false because the fragment manager attaches the returned root itself.
        FragmentWebViewBinding binding = FragmentWebViewBinding.inflate(inflater, container, false);

        webViewContainer = binding.webViewContainer;
        progressBar = binding.progressBar;
        space = binding.space;

        errorView = binding.errorView;
        // The error view's retry button calls back into `onRetryButtonClicked`.
        errorView.setRetryButtonCallback(this);

        if (webView != null && webViewContainer != null) {
            // The WebView must have no parent here. `onDestroyView` removes it from the previous
            // container, which makes re-adding after recreation possible.
            webViewContainer.addView(webView);
            // Resets the error state each time the view is rebuilt.
            shouldShowErrorView = false;
        }
        if (progressBar != null) {
            progressBar.setScaleY(PROGRESS_BAR_Y_SCALE);
            progressBar.setMax(MAX_PROGRESS);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Stops loading before destroying. Nulling the field afterwards makes the null checks
            // in later callbacks skip it.
            webView.stopLoading();
            webView.destroy();
        }
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (webViewContainer != null) {
            // Detaches the retained WebView from the dying hierarchy so the next `onCreateView`
            // can add it to a new container.
            webViewContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so callbacks arriving after detach do not reach the old host; the notify helpers
        // check for null.
        onWebViewListener = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Forwards the fragment's pause and resume to the WebView.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onRetryButtonClicked() {
        if (webView != null && containsUrl()) {
            hideWebViewError();
            // Retry always reloads with `loadUrl` from the URL argument, after blanking the page;
            // the HTML data argument is not used here.
            webView.loadUrl(CLEAR_VIEW);
            webView.loadUrl(getUrlToArticle());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shouldUseWebViewInstanceState() && webView != null) {
            // Writes the WebView's back/forward state into the fragment's saved bundle so
            // `onViewCreated` can restore it.
            webView.saveState(outState);
        }
    }

    public void onShareAction() {
        ShareHelper.startIntent(getContext(), getUrlToArticle());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbarArea();
        // The start callback fires every time the view is created, before any restore or load.
        webViewStartLoading();
        if (webView != null) {
            // Restores only when a saved bundle exists and state saving is enabled. A restored
            // page gives a non-null URL, so the load below is skipped.
            if (savedInstanceState != null && shouldUseWebViewInstanceState()) {
                webView.restoreState(savedInstanceState);
            }
            // A retained WebView already holds its page after recreation, so `getUrl` is non-null
            // and nothing reloads. On first creation it is null and the argument page loads.
            if (webView.getUrl() == null) {
                loadWebPage();
            }
        }
    }


    public static class ShareHelper {
        public static void startIntent(@NonNull Context context, @Nullable String msg) {
            // Null or empty text starts nothing.
            if (!TextUtils.isEmpty(msg)) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                try {
                    // Opens a chooser titled from a string resource. A missing handler is logged
                    // instead of thrown.
                    context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.webview_action_share)));
                } catch (ActivityNotFoundException exception) {
                    Log.e("a$c", "", exception);
                }
            }
        }
    }

    /**
     * Callbacks the host activity receives; `onAttach` requires the context to implement it.
     * Except for finish loading, each call carries the argument URL.
     */
    public interface OnWebViewListener {
        void onWebViewFinishLoading();

        void onWebViewLoadedError(@NonNull String url);

        void onWebViewLoadedSuccess(@NonNull String url);

        void onWebViewStartLoading(@NonNull String url);
    }

    public class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // Progress is ignored while no view (and so no progress bar) exists.
                updateProgress(progressBar, newProgress);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            String message = consoleMessage.message();

            return super.onConsoleMessage(consoleMessage);
        }
    }

    public class WebViewClientImpl extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs matched by `Patterns.WEB_URL` load in this WebView. Anything else goes to
            // `openActivityFromUrl`, and true is returned either way, so the WebView never
            // navigates by itself. A URL with no handling activity is simply not opened.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                view.loadUrl(url);
                return true;
            }
            // Otherwise allow the OS to handle it
            else if (!openActivityFromUrl(url)) {
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Error callbacks during this load decide the outcome: a set flag shows the error view
            // and notifies an error; otherwise success is reported and the page is shown.
            if (shouldShowErrorView) {
                webViewLoadedError();
                showWebViewError();
            } else {
                webViewLoadedSuccess();
                hideWebViewError();
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Resetting at each page start keeps an earlier failure from carrying over; errors
            // during this load set it again.
            shouldShowErrorView = false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any error reported through this callback marks the current load as failed.
            shouldShowErrorView = true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only main-frame HTTP errors count, so a failing sub-resource such as an image does
            // not bring up the error view.
            if (request.isForMainFrame()) {
                shouldShowErrorView = true;
            }
        }
    }
}
