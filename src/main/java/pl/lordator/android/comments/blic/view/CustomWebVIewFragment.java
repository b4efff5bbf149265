/*
 * Builds a web view fragment's arguments, storing under "url" the article URL with the forum-page
 * query appended, so ".../a" becomes ".../a?platform=mobile_applications&type=forum_page".
 */
package pl.lordator.android.comments.blic.view;

import android.os.Bundle;

import androidx.annotation.NonNull;

import webview.fragment.WebViewFragment;

public class CustomWebVIewFragment extends WebViewFragment {

    public static final String COMMENTS_PATH = "?platform=mobile_applications&type=forum_page";

    public static Bundle createArguments(@NonNull String articleUrl) {
        Bundle args = new Bundle();
        args.putString("url", articleUrl + COMMENTS_PATH);
        return args;
    }
}
