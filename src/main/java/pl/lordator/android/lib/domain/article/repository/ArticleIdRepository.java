package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * requestUrl must be non-null; the id comes back wrapped in Observable.
 */
public interface ArticleIdRepository {

    /**
     * Get article id from a link.
     *
     * @param requestUrl URL to extract the article id from
     */
    @NonNull Observable<String> articleId(@NonNull String requestUrl);

}
