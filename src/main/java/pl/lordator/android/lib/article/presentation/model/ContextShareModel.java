/*
 * Minimal share payload holding only a title and a URL, both fixed at construction. Description
 * and image always return null, so share consumers must cope with their absence.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.ArticleFragment;

public class ContextShareModel implements ArticleFragment.ShareModel {

    @NonNull private final String title;
    @NonNull private final String url;

    public ContextShareModel(@NonNull String title, @NonNull String url) {
        this.title = title;
        this.url = url;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * No description is kept, so this always returns null.
     */
    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getImage() {
        return null;
    }

}
