/*
 * Supplies a non-null ArticleConfiguration whenever one is requested.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.NonNull;

public interface ArticleConfigurationProvider {
    @NonNull ArticleConfiguration createArticleConfiguration();
}
