/*
 * Declares three article overloads, each returning an Observable of Article for a non-null URL;
 * the longer ones add a refresh flag and a GetArticle.GetPaidArticle style.
 */
package pl.lordator.android.lib.domain.article.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;

import rx.Observable;

public interface ArticleRepository {

    @NonNull Observable<Article> article(@NonNull String url);

    @NonNull Observable<Article> article(@NonNull String url, boolean refresh);

    @NonNull Observable<Article> article(@NonNull String url, boolean refresh, @NonNull GetArticle.GetPaidArticle getPaidStyle);

}
