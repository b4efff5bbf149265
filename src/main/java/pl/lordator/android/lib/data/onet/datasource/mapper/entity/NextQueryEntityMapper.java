/*
 * Adapts NextQueryEntity.from to the InOutMapper interface, so a Query can be turned into an
 * entity wherever a mapper is injected. All conversion logic lives in from.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.base.Query;

public class NextQueryEntityMapper implements InOutMapper<Query, NextQueryEntity> {

    @Inject
    public NextQueryEntityMapper() {
    }

    @Override
    public NextQueryEntity map(Query input) {
        return NextQueryEntity.from(input);
    }
}
