/*
 * Shows the Facebook comments plugin in a web view and reacts to the plugin's close-popup pages
 * once they finish loading. The login page makes loadWebPage run again, and the like page closes
 * the host activity.
 */
package pl.lordator.android.comments.facebook;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import webview.fragment.WebViewFragment;

public class FacebookCommentWebViewFragment extends WebViewFragment {
    public static final String LIKE = "/plugins/close_popup.php?prev_url";
    public static final String LOGIN_PAGE = "/plugins/close_popup.php?reload";
    public static final int DELAY_MILLIS = 200;

    @Override
    public void initializeWebViewClient(@NonNull final WebView webView) {
        webView.setWebViewClient(new FacebookCommentWebViewClient());
    }

    public class FacebookCommentWebViewClient extends WebViewClientImpl {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Both actions run 200 ms later on the current thread's looper. A url matching both
            // checks takes the loadWebPage branch, and the finish is skipped if the fragment has
            // no activity by then.
            if (url.contains(LOGIN_PAGE)) {
                new Handler().postDelayed(() -> loadWebPage(), DELAY_MILLIS);
            } else if (url.contains(LIKE)) {
                new Handler().postDelayed(() -> Optional.ofNullable(getActivity()).ifPresent(Activity::finish), DELAY_MILLIS);
            }
        }
    }
}
