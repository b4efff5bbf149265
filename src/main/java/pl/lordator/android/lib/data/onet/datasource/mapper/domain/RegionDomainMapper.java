/*
 * Copies the country name, region name and region code from a stored RegionEntity into a domain
 * Region.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.Region;

public class RegionDomainMapper implements InOutMapper<RegionEntity, Region> {

    @Inject
    public RegionDomainMapper() {
    }

    @Override
    public Region map(RegionEntity what) {
        // There is no null check here, so what must not be null; its getters are called on it
        // directly.
        return Region.builder()
                .countryName(what.getCountryName())
                .regionName(what.getRegionName())
                .regionCode(what.getRegionCode())
                .build();
    }
}
