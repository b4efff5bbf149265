/*
 * Looks up related articles. UuidExtractor splits the article URL into an article UUID and a
 * service UUID, which are passed with an optional document id to OnetDataStoreFactory.related. The
 * single-argument overload forwards with a null document id.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;

import rx.Observable;

public class RelatedDataRepository implements RelatedRepository {

    @NonNull
    public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public RelatedDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<RelatedList> related(@NonNull String url) {
        return related(url, null);
    }

    @NonNull
    @Override
    public Observable<RelatedList> related(@NonNull String url, @Nullable String documentId) {
        // A new extractor is made for each call, so no parsed state is kept between requests. Both
        // UUIDs are read from this one extractor and therefore come from the same URL.
        UuidExtractor uuidExtractor = new UuidExtractor(url);
        return onetDataStoreFactory.related(uuidExtractor.getArticleUuid(),
                                            uuidExtractor.getServiceUuid(),
                                            documentId);
    }
}
