/*
 * Produces the comments page HTML by reading an asset template and filling its format
 * placeholders, in a fixed positional order, with configuration and article values.
 */
package pl.lordator.android.comments.vuukle;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.comments.utils.FileUtils;

public class VuukleComments {
    public static final String ASSETS_FILE = "VuukleComments.html";

    @NonNull
    public final VuukleConfiguration configuration;

    @Inject
    public VuukleComments(@NonNull VuukleConfiguration configuration) {
        this.configuration = configuration;
    }

    public String createVuukleCommentHtml(@NonNull AssetManager assetManager,
            @NonNull VuukleParameters parameters) {
        // The template is a format string, so any literal percent sign in it must be written %%.
        // Arguments fill the placeholders in this order: apiKey, language, host, title, url, img,
        // tags, articleId, link, hideRecommendedArticles.
        return String.format(Locale.US, FileUtils.readFileFromAsset(assetManager, ASSETS_FILE),
                configuration.getApiKey(),
                configuration.getLanguage(),
                configuration.getHost(),
                normalize(parameters.getTitle()),
                parameters.getUrl(),
                parameters.getImg(),
                parameters.getTags(),
                parameters.getArticleId(),
                parameters.getLink(),
                parameters.isHideRecommendedArticles());
    }

    /**
     * Replaces every single quote with a backtick, so "Bob's" becomes "Bob`s"; a null title throws
     * here.
     */
    private String normalize(@NonNull String str) {
        return str.replace("'", "`");
    }

}
