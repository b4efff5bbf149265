/*
 * Produces the HTML page for Facebook comments by filling the facebook_comment.html asset template
 * with the article URL, an optional title and the values of the injected FacebookConfiguration.
 */
package pl.lordator.android.comments.facebook;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.comments.utils.FileUtils;

public class FacebookComments {

    public static final String ASSETS_FILE = "facebook_comment.html";
    @NonNull
    public final FacebookConfiguration configuration;

    @Inject
    public FacebookComments(@NonNull FacebookConfiguration configuration) {
        this.configuration = configuration;
    }

    public String createFacebookCommentHtmlFromUrl(@NonNull AssetManager assets, @NonNull String url, @Nullable String optionalTitle) {
        // Arguments go in this fixed order, so the template's placeholders must match it. A null
        // title is passed on as null, and Locale.US keeps the formatting independent of the device
        // locale.
        return String.format(Locale.US,
                FileUtils.readFileFromAsset(assets, ASSETS_FILE),
                TextUtils.htmlEncode(url),
                optionalTitle == null ? null : TextUtils.htmlEncode(optionalTitle),
                configuration.getPostCount(),
                configuration.getFacebookAppId(),
                configuration.getCommentsPluginVersion(),
                configuration.getLang());
    }
}
