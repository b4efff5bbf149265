/*
 * Looks up an article id by passing the URL unchanged to OnetDataStoreFactory.articleId and
 * returning that Observable; this class does no parsing or caching of its own.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

import rx.Observable;

public class ArticleIdDataRepository implements ArticleIdRepository {

    @NonNull public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleIdDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull @Override public Observable<String> articleId(@NonNull String articleURL) {
        return onetDataStoreFactory.articleId(articleURL);
    }
}
