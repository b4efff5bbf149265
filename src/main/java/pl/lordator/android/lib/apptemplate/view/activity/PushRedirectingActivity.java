/*
 * A screen with no layout of its own that does all its work in onCreate. It injects the app
 * configuration and push analytics, reads the push id, title and URL extras set by createIntent,
 * reports the open, launches the URL and finishes. The URL goes through WebViewIntent, with custom
 * tabs switched on or off by the app configuration.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.WebViewIntent;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotificationAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * Opened from a push message whose article opens outside the app: counts the open and hands the
 * article's URL to the browser, then closes.
 */
public class PushRedirectingActivity extends AppCompatActivity {

    public static final String EXTRA_PUSH_ID = "push_id";
    public static final String EXTRA_TITLE = "push_title";
    public static final String EXTRA_URL = "push_url";

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public PushNotificationAnalytics pushNotificationAnalytics;

    public static Intent createIntent(@NonNull Context context, @Nullable String pushId,
                                      @Nullable String title, @Nullable String url) {
        // Null values are allowed here; onCreate turns a missing id or title into an empty string.
        return new Intent(context, PushRedirectingActivity.class)
                .putExtra(EXTRA_PUSH_ID, pushId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.obtain().component().inject(this);
        Intent intent = getIntent();
        String pushId = intent.getStringExtra(EXTRA_PUSH_ID);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String url = intent.getStringExtra(EXTRA_URL);
        // Analytics always receives non-null strings: a missing id or title is sent as an empty
        // string.
        pushNotificationAnalytics.trackOpenNotification(pushId == null ? "" : pushId, title == null ? "" : title);
        // A null or empty URL skips the launch, but the open is still tracked and the screen still
        // finishes.
        if (!TextUtils.isEmpty(url)) {
            WebViewIntent.builder()
                    .customTabs(appConfiguration.isCustomTabsEnabled())
                    .build()
                    .launchUrl(this, url);
        }
        // finish runs on every path, so this screen never stays open after handing off the URL.
        finish();
    }
}
