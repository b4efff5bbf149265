package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

import q.f_2;

/**
 * Unlike ArticleDataRepository, this one passes the raw URL to the store without extracting ids.
 */
public class ArticleIdDataRepository implements ArticleIdRepository {

    @NonNull public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleIdDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull @Override public f_2<String> articleId(@NonNull String articleURL) {
        return onetDataStoreFactory.articleId(articleURL);
    }
}
