/*
 * Opens a URL from an Activity in one of three ways, chosen by flags set through the builder.
 * These are the app's own WebViewActivity, a Custom Tab tinted with the primary colour, or a plain
 * ACTION_VIEW intent. inAppWebView wins over customTabs, and with both false the plain intent is
 * used. A Custom Tab with no handling activity falls back to the plain intent, and a plain intent
 * that fails is only logged.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.toolkit.basic.L;

public class WebViewIntent {
    /**
     * Only the in-app path reads shareButton; the other two launch modes ignore it.
     */
    public boolean inAppWebView;
    public boolean customTabs;
    public boolean shareButton;

    public WebViewIntent(boolean inAppWebView,
                         boolean customTabs,
                         boolean shareButton) {
        this.inAppWebView = inAppWebView;
        this.customTabs = customTabs;
        this.shareButton = shareButton;
    }

    public static WebViewIntentBuilder builder() {
        return new WebViewIntentBuilder();
    }

    private void openCustomTabs(@NonNull Activity activity, @NonNull String url) {
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    .build();
            // NO_HISTORY keeps the tab out of the back stack once the user leaves it, and NEW_TASK
            // starts it in its own task.
            customTabsIntent.intent
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // No activity could take the Custom Tab, so the same URL is retried as a plain view
            // intent.
            openNativeWebView(activity, url);
        }
    }

    private void openInAppWebView(@NonNull Activity activity, @NonNull String url) {
        // This path has no try/catch, unlike the other two, and it is the only place shareButton
        // is passed on.
        activity.startActivity(WebViewActivity.createIntent(activity, url, shareButton));
    }

    private void openNativeWebView(@NonNull Activity activity, @NonNull String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException unexpected) {
            L.e("Couldn't open activity", unexpected);
        }
    }

    public void launchUrl(@NonNull Activity activity, @NonNull String url) {
        // The order of checks sets the priority. For example, inAppWebView=true with
        // customTabs=true opens the in-app view.
        if (inAppWebView) {
            openInAppWebView(activity, url);
        } else if (customTabs) {
            openCustomTabs(activity, url);
        } else {
            openNativeWebView(activity, url);
        }
    }

    public static class WebViewIntentBuilder {
        /**
         * Builder fields default to false, so an unset builder gives the plain view intent without
         * a share button.
         */
        public boolean inAppWebView;
        public boolean customTabs;
        public boolean shareButton;

        public WebViewIntent build() {
            return new WebViewIntent(this.inAppWebView, this.customTabs, this.shareButton);
        }

        public WebViewIntentBuilder customTabs(boolean customTabs) {
            this.customTabs = customTabs;
            return this;
        }

        public WebViewIntentBuilder inAppWebView(boolean inAppWebView) {
            this.inAppWebView = inAppWebView;
            return this;
        }

        public WebViewIntentBuilder shareButton(boolean shareButton) {
            this.shareButton = shareButton;
            return this;
        }

        @Override
        public String toString() {
            return "WebViewIntent.WebViewIntentBuilder(inAppWebView=" + this.inAppWebView + ", customTabs=" + this.customTabs + ", shareButton=" + this.shareButton + ")";
        }
    }
}
