/*
 * Converts stored publication id entities into domain PublicationId values, copying the ocdn,
 * ocdnExt, type, mvp and youtube fields. List conversion is inherited and skips nulls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.PublicationId;

public class PublicationIdDomainMapper extends RealmListToListMapper<PublicationIdEntity, PublicationId> {

    @Inject
    public PublicationIdDomainMapper() {

    }

    @Nullable
    @Override
    public PublicationId mapItem(@Nullable PublicationIdEntity entity) {

        // ImageDomainMapper also calls mapItem directly with a single id that may be null, so this
        // check returns null there instead of throwing.
        if (entity != null) {
            return PublicationId.builder()
                    .ocdn(entity.getOcdn())
                    .ocdnExt(entity.getOcdnExt())
                    .type(entity.getType())
                    .mvp(entity.getMvp())
                    .youtube(entity.getYoutube())
                    .build();
        }
        return null;
    }
}
