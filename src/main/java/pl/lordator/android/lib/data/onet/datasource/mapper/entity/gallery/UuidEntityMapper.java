/*
 * Copies the six fields of an API Uuid record into a new UuidEntity. As a ListToRealmListMapper,
 * the class can also convert whole lists of such records with the same rules.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class UuidEntityMapper extends ListToRealmListMapper<Uuid, UuidEntity> {

    @Inject
    public UuidEntityMapper() {
        super();
    }

    @Override
    @NonNull
    public UuidEntity mapItem(@NonNull Uuid source) {
        // No field is checked, trimmed or defaulted here; every value is passed through as the
        // source holds it.
        final UuidEntity uuidEntity = new UuidEntity();
        uuidEntity.setDisplayName(source.getDisplayName());
        uuidEntity.setIdref(source.getIdref());
        uuidEntity.setLink(source.getLink());
        uuidEntity.setName(source.getName());
        uuidEntity.setNote(source.getNote());
        uuidEntity.setUuid(source.getUuid());
        return uuidEntity;
    }
}
