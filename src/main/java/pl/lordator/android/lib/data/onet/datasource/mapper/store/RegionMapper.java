/*
 * Specialises ItemMapper for regions: a LocationResult from the API becomes a RegionEntity, and
 * that entity becomes a Region. Both steps are the injected mappers; this class contributes
 * nothing besides the types.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.lib.api.onet.response.LocationResult;

/**
 * Maps a region from the API result to its stored entity, and from the entity to the domain model.
 */
public class RegionMapper extends ItemMapper<LocationResult, RegionEntity, Region> {

    /**
     * Created by the injector with RegionEntityMapper and RegionDomainMapper.
     */
    @Inject
    public RegionMapper(@NonNull final RegionEntityMapper entityMapper,
            @NonNull final RegionDomainMapper domainMapper) {
        // Parameter order to super follows the pipeline: API-to-entity, then entity-to-domain.
        super(entityMapper, domainMapper);
    }
}
