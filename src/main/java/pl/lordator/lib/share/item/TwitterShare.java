/*
 * Builds a tweet-composer web intent URL from the title and link and opens it. It prefers the app
 * named by TWITTER_PACKAGE when that app is installed, and falls back to any handler.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.Util;

public class TwitterShare implements ItemShare {
    public static final String TWITTER_PACKAGE = "com.twitter.android";

    // Print all formats of %s as url encoded
    public static final String TWITTER_URL_PATTERN = "https://twitter.com/intent/tweet?text=%s&url=%s";

    public static final String UTF_8 = "UTF-8";

    @Override
    public void show(@NonNull Activity context, @NonNull ShareMessage message) {
        String tweetUrl = createTwitterText(message.getTitle(), message.getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));

        if (Util.isApplicationInstalled(context, TWITTER_PACKAGE)) {
            intent.setPackage(TWITTER_PACKAGE);
        }

        // If the pinned app cannot resolve the URL, clearing the package lets any viewer, such as
        // a browser, open it. With no handler at all, nothing happens.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            intent.setPackage(null);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    private String createTwitterText(String status, String url) {
        // Example: title A&B and link x y give text=A%26B&url=x+y, so an ampersand cannot split
        // the query. A null argument stays null and String.format prints it as null.
        return String.format(TWITTER_URL_PATTERN, urlEncode(status), urlEncode(url));
    }

    private String urlEncode(String data) {
        if (data != null) {
            try {
                return URLEncoder.encode(data, UTF_8);
            } catch (UnsupportedEncodingException ignored) {
                // Should never happen.
            }
        }
        return data;
    }

    @Override
    public String getType() {
        return Type.TWITTER_SHARE;
    }
}
