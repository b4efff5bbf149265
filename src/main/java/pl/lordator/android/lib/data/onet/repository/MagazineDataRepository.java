/*
 * Forwards magazine page requests, keyed by a NextQuery, to OnetDataStoreFactory. The one-argument
 * magazine passes only the query, and the two-argument form adds hideArticlesWithOwnCategories.
 * These map to two separate factory methods, so the short form's behaviour is whatever the
 * factory's one-argument magazine does, not a default chosen here.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;

import rx.Observable;

public class MagazineDataRepository implements MagazineRepository {

    public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public MagazineDataRepository(OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull @Override
    public Observable<Magazine> magazine(@NonNull NextQuery nextQuery) {
        return onetDataStoreFactory.magazine(nextQuery);
    }

    @NonNull @Override
    public Observable<Magazine> magazine(@NonNull NextQuery nextQuery, boolean hideArticlesWithOwnCategories) {
        return onetDataStoreFactory.magazine(nextQuery, hideArticlesWithOwnCategories);
    }

}
