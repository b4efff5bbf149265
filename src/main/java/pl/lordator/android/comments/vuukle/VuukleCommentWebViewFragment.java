/*
 * WebView fragment that hosts the Vuukle comments page. It routes link loads through a replaceable
 * VuukleWebViewInterface. When settings are applied, it registers one lazily created
 * VuukleJavaScriptInterface as the page's script bridge, and it passes that bridge the auth token
 * and login listener. On destroy it blanks the Vuukle domain cookies so a later session starts
 * without them.
 */
package pl.lordator.android.comments.vuukle;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

import webview.fragment.WebViewFragment;

import pl.lordator.android.comments.utils.UserData;

public class VuukleCommentWebViewFragment extends WebViewFragment {
    public static final String VUUKLE_COOKIE_DOMAIN = ".vuukle.com";

    /**
     * Starts empty and is filled once by getVuukleJavaScriptInterface, which also uses it as its
     * lock.
     */
    public final AtomicReference<Object> vuukleJavaScriptInterface = new AtomicReference<>();
    @Nullable
    public VuukleWebViewInterface vuukleWebViewInterface = new OpenUrlOutsideApp();

    @Override
    public void initializeWebViewClient(@NonNull final WebView webView) {
        webView.setWebViewClient(new WebViewClientImpl() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The delegate sees only non-empty URLs; when it is null or returns false, the
                // base client handles the load.
                if (view != null
                        && !TextUtils.isEmpty(url)
                        && vuukleWebViewInterface != null
                        && vuukleWebViewInterface.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void initializeWebViewSettings(@NonNull WebView webView) {
        super.initializeWebViewSettings(webView);
        // Registers the bridge on this WebView and stores the view, which loginUser needs before
        // it can do anything.
        getVuukleJavaScriptInterface()
                .init(webView);
    }

    // Lazily creates the interface once, with double-checked locking on the reference
    public VuukleJavaScriptInterface getVuukleJavaScriptInterface() {
        Object result = vuukleJavaScriptInterface.get();

        if (result == null) {
            synchronized (vuukleJavaScriptInterface) {
                result = vuukleJavaScriptInterface.get();

                if (result == null) {
                    result = new VuukleJavaScriptInterface();
                    vuukleJavaScriptInterface.set(result);
                }
            }
        }

        return result == vuukleJavaScriptInterface ? null : (VuukleJavaScriptInterface) result;
    }

    public void loginUser(@NonNull UserData userData, @NonNull VuukleConfiguration vuukleConfiguration) {
        // The token is stored first; if the WebView or token is not ready yet, the login runs
        // later, when the page script calls vuukleScriptLoaded.
        getVuukleJavaScriptInterface()
                .setAuthToken(new VuukleAuthEncoder(userData, vuukleConfiguration).encode());
        getVuukleJavaScriptInterface()
                .loginUser();
    }

    /**
     * Passing null sends every URL to the base client.
     */
    public void setVuukleWebViewInterface(@Nullable VuukleWebViewInterface vuukleWebViewInterface) {
        this.vuukleWebViewInterface = vuukleWebViewInterface;
    }

    public void setLoginUserListener(VuukleJavaScriptInterface.VuukleLoginInterface loginInterface) {
        getVuukleJavaScriptInterface().setLoginUserListener(loginInterface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final CookieManager manager = CookieManager.getInstance();

        // Clear the value of every cookie set for the Vuukle domain
        final String cookie = manager.getCookie(VUUKLE_COOKIE_DOMAIN);
        if (cookie != null) {
            final String cookies[] = cookie.split(";");
            for (String baseCookie : cookies) {
                final String[] cookieParts = baseCookie.split("=");
                // Each cookie is rewritten with its name and an empty value, and the flush below
                // persists the changes.
                manager.setCookie(VUUKLE_COOKIE_DOMAIN, cookieParts[0] + "=" + ";");
            }
        }
        CookieManager.getInstance().flush();
    }
}
