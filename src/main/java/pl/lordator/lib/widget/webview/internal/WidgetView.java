/*
 * Configures a WebView subclass when it is built, so every instance accepts first- and third-party
 * cookies, runs JavaScript, keeps database, app-cache and DOM storage on, loads images
 * automatically and hides both scroll bars.
 */
package pl.lordator.lib.widget.webview.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class WidgetView extends WebView {
    public WidgetView(Context context) {
        super(context);
        initializeSettings();
    }

    public WidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeSettings();
    }

    public WidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeSettings();
    }

    public WidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeSettings();
    }

    /**
     * Every constructor calls this right after super, so the settings apply however the view is
     * created, including inflation from a layout with attributes. The CookieManager calls act on
     * the process-wide cookie store, while the third-party cookie flag is set only for this view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initializeSettings() {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDomStorageEnabled(true);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
}
