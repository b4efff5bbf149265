package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import q.f_2;

/**
 * requestUrl must be non-null; the id comes back wrapped in f_2.
 */
public interface ArticleIdRepository {

    /**
     * Get article id from a link.
     *
     * @param requestUrl URL to extract the article id from
     */
    @NonNull f_2<String> articleId(@NonNull String requestUrl);

}
