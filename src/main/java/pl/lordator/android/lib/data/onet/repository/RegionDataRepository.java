/*
 * Implements RegionRepository by handing the coordinates straight to
 * OnetDataStoreFactory.regionBasedOnLocation and returning its Observable unchanged. Any region,
 * error or empty result comes from the store factory.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;

import rx.Observable;

public class RegionDataRepository implements RegionRepository {

    public final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public RegionDataRepository(OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<Region> fromLocation(float latitude, float longitude) {
        // Latitude goes first and longitude second in both signatures.
        return onetDataStoreFactory.regionBasedOnLocation(latitude, longitude);
    }
}
