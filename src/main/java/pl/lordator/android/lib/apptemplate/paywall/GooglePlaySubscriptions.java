/*
 * A stateless static helper that builds the Play subscriptions address for the calling app and
 * hands it to whichever app handles ACTION_VIEW.
 */
package pl.lordator.android.lib.apptemplate.paywall;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Opens the user's subscriptions of this app in Google Play.
 */
public final class GooglePlaySubscriptions {

    public static final String SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";

    private GooglePlaySubscriptions() {
    }

    public static void open(@NonNull Activity activity) {
        // The activity's own package name goes into the package query parameter, so the page opens
        // for this app.
        Uri uri = Uri.parse(SUBSCRIPTIONS_URL).buildUpon()
                .appendQueryParameter("package", activity.getPackageName())
                .build();
        // If no app can view the address, startActivity throws; the error is only logged and the
        // call returns normally.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            L.e("No app opens " + uri, e);
        }
    }
}
