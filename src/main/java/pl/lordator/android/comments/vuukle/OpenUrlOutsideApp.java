/*
 * Passes each link the comments web view is about to load to Android as a VIEW intent, and reports
 * whether another app took it.
 */
package pl.lordator.android.comments.vuukle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Opens the links clicked in the comments outside the app, in the app that handles them (e.g. the
 * browser), so the comments page stays in its web view. A link no app handles stays in the web
 * view.
 */
public class OpenUrlOutsideApp implements VuukleWebViewInterface {

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The view's context need not be an Activity, and starting an activity from any other
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            L.e("No app opens " + url, e);
            return false;
        }
    }
}
