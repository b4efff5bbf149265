/*
 * Fixes ItemMapper to MagazineResult, MagazineEntity and Magazine and hands it
 * MagazineEntityMapper and MagazineDomainMapper. No conversion code lives in this class, so field
 * changes for magazines go into those two mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.lib.api.onet.response.MagazineResult;

/**
 * Maps a magazine from the API result to its stored entity, and from the entity to the domain model.
 */
public class MagazineMapper extends ItemMapper<MagazineResult, MagazineEntity, Magazine> {

    /**
     * Both collaborators come from the injector; this constructor is the class's only member.
     */
    @Inject
    public MagazineMapper(@NonNull final MagazineEntityMapper entityMapper,
            @NonNull final MagazineDomainMapper domainMapper) {
        // The superclass receives the API-to-entity step first and the entity-to-domain step
        // second.
        super(entityMapper, domainMapper);
    }
}
