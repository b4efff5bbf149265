package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.Observable;

/**
 * Contract to find a {@link Region} for a location given by latitude and longitude.
 *
 * @see Region
 */
public interface RegionRepository {

    /**
     * Returns a Deferred of {@link Region}.
     *
     * @param latitude - latitude parameter
     * @param longitude - longitude parameter
     * @return Deferred with region
     */
    @NonNull
    Observable<Region> fromLocation(float latitude, float longitude);
}
