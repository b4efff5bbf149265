/*
 * Maps one PublicationId to a PublicationIdEntity by copying its ocdn, ocdnExt, type, mvp and
 * youtube values. Conversion of whole lists comes from the ListToRealmListMapper base class.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.PublicationId;

/**
 * Mapper of PublicationId to PublicationIdEntity
 */
public class PublicationIdEntityMapper extends ListToRealmListMapper<PublicationId, PublicationIdEntity> {

    @Inject
    public PublicationIdEntityMapper() {}

    @Override
    @NonNull
    public PublicationIdEntity mapItem(@NonNull PublicationId input) {
        // A null item returns null instead of an entity with empty fields, so whatever consumes
        // mapItem results can receive null.
        if (input == null) {
            return null;
        }
        PublicationIdEntity entity = new PublicationIdEntity();
        entity.setOcdn(input.getOcdn());
        entity.setOcdnExt(input.getOcdnExt());
        entity.setType(input.getType());
        entity.setMvp(input.getMvp());
        entity.setYoutube(input.getYoutube());
        return entity;
    }
}
