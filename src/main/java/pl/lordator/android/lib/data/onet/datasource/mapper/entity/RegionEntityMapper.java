/*
 * Turns a LocationResult into a RegionEntity, copying the country name, region name and region
 * code one to one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.LocationResult;

public class RegionEntityMapper implements InOutMapper<LocationResult, RegionEntity> {

    @Inject
    public RegionEntityMapper() {
    }

    @Override
    public RegionEntity map(LocationResult input) {
        // A new entity is created on every call, and a null input throws NullPointerException at
        // the first getter.
        RegionEntity result = new RegionEntity();

        result.setCountryName(input.getCountryName());
        result.setRegionName(input.getRegionName());
        result.setRegionCode(input.getRegionCode());

        return result;
    }
}
