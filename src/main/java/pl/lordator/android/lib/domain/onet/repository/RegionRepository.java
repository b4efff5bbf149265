package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Region;

import async.Deferred;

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
    Deferred<Region> fromLocation(float latitude, float longitude);
}
