/*
 * Copies stored gallery UUID entities field by field into domain Uuid objects, returning null for
 * a null entity instead of throwing.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.gallery.Uuid;

public class UuidDomainMapper extends RealmListToListMapper<UuidEntity, Uuid> {

    @Inject
    public UuidDomainMapper() {
    }

    @Nullable
    @Override
    public Uuid mapItem(@Nullable UuidEntity value) {
        // Null input is accepted here and gives null, so a caller of mapItem must be ready for a
        // null result.
        if(value!=null) {
            return Uuid.builder()
                    .displayName(value.getDisplayName())
                    .name(value.getName())
                    .note(value.getNote())
                    .uuid(value.getUuid())
                    .idref(value.getIdref())
                    .link(value.getLink())
                    .build();
        }else{
            return null;
        }
    }
}
