package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;

import q.f_2;

/**
 * url is required in every overload; refresh and getPaidStyle are optional extras.
 */
public interface ArticleRepository {

    @NonNull f_2<Article> article(@NonNull String url);

    @NonNull f_2<Article> article(@NonNull String url, boolean refresh);

    /**
     * getPaidStyle must be non-null, even when refresh is false.
     */
    @NonNull f_2<Article> article(@NonNull String url, boolean refresh, @NonNull GetArticle.GetPaidArticle getPaidStyle);

}
