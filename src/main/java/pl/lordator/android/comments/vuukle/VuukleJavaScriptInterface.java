/*
 * Bridge between the comments page and the app. init exposes this object to page script under a
 * name taken from resources. The page calls vuukleScriptLoaded and vuukleLogin, and the app sets
 * the token and listener. loginUser acts only after init and with a token, loading a JavaScript
 * URL built from that token.
 */
package pl.lordator.android.comments.vuukle;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.comments.R;
import pl.lordator.android.lib.toolkit.basic.L;

public class VuukleJavaScriptInterface {
    @Nullable
    public WebView webView;
    @Nullable
    public String authToken;
    @Nullable
    public VuukleLoginInterface loginUserListener;

    private String createJavascriptLoginUrl(@NonNull final WebView view) {
        final Resources resources = view.getResources();
        // Inserts the token as the format argument of the login string resource.
        return resources.getString(R.string.vuukle_javascript_interface_login_user, authToken);
    }

    private String getJavascriptInterfaceName(@NonNull final WebView view) {
        final Resources resources = view.getResources();
        return resources.getString(R.string.vuukle_javascript_interface_name);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void init(@NonNull final WebView webView) {
        this.webView = webView;
        final String name = getJavascriptInterfaceName(webView);
        webView.addJavascriptInterface(this, name);
    }

    public boolean isAuthTokenEmpty(final WebView webView) {
        return TextUtils.isEmpty(this.authToken);
    }

    public void loadLoginUrl(final WebView webView) {
        // Posting keeps loadUrl on the WebView's UI thread, because loginUser can also be reached
        // from page script callbacks, which run on a background thread.
        webView.post(() -> webView.loadUrl(createJavascriptLoginUrl(webView)));
    }

    public void loginUser() {
        // Does nothing when init has not run or the token is null or empty.
        Optional.ofNullable(webView)
                .filter(view -> !isAuthTokenEmpty(view))
                .ifPresent(this::loadLoginUrl);
    }

    @JavascriptInterface
    public void vuukleLogin() {
        // Called from page script; with no listener set, only a warning is logged.
        if (loginUserListener != null) {
            loginUserListener.loginUser();
        } else {
            L.w("Login user listener is not init");
        }
    }

    @JavascriptInterface
    public void vuukleScriptLoaded() {
        loginUser();
    }

    public void setAuthToken(@Nullable String authToken) {
        this.authToken = authToken;
    }

    public void setLoginUserListener(@Nullable VuukleLoginInterface loginUserListener) {
        this.loginUserListener = loginUserListener;
    }

    public interface VuukleLoginInterface {
        void loginUser();
    }
}
