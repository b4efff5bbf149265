/*
 * Implements SneakPeekRepository as a thin delegate. List requests, with or without the compact
 * flag, go to OnetDataStoreFactory.list, and search requests go to OnetDataStoreFactory.search.
 * Each method returns the store factory's Observable unchanged.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

import rx.Observable;

public class SneakPeekListDataRepository implements SneakPeekRepository {

    public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public SneakPeekListDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery) {
        return onetDataStoreFactory.list(nextQuery);
    }

    @NonNull
    @Override
    public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean isCompact) {
        // The isCompact flag is forwarded as given. The one-argument overload calls a separate
        // list method instead of choosing a default flag here.
        return onetDataStoreFactory.list(nextQuery, isCompact);
    }

    @NonNull
    @Override
    public Observable<SneakPeekList> search(@NonNull NextQuery nextQuery) {
        return onetDataStoreFactory.search(nextQuery);
    }
}
