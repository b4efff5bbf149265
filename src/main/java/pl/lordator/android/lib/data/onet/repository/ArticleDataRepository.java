/*
 * Turns an article URL into a detail request on OnetDataStoreFactory. The two shorter article
 * overloads fill in defaults and delegate to the three-argument form. That form splits the URL
 * with UuidExtractor into article and service ids and returns the factory's detail Observable
 * unchanged.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;

import rx.Observable;

public class ArticleDataRepository implements ArticleRepository {

    @NonNull public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull @Override public Observable<Article> article(@NonNull String articleURL) {
        // Defaults listenPaid to false.
        return article(articleURL, false);
    }

    @NonNull @Override
    public Observable<Article> article(@NonNull String articleURL, boolean listenPaid) {
        // The default GetPaidArticle ignores its argument and answers false for any input.
        return article(articleURL, listenPaid, paid -> false);
    }

    @NonNull @Override
    public Observable<Article> article(@NonNull String articleURL, boolean listenPaid, @NonNull GetArticle.GetPaidArticle isPaid) {
        // The ids are read from the URL when this method runs, before anyone subscribes to the
        // returned Observable.
        UuidExtractor extractor = new UuidExtractor(articleURL);
        return onetDataStoreFactory.detail(extractor.getArticleUuid(), extractor.getServiceUuid(), listenPaid, isPaid);
    }
}
