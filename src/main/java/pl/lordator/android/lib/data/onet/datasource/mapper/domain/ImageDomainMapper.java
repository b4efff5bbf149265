/*
 * Turns stored ImageEntity records into domain Image objects, copying uuid, url, width, height and
 * caption. List conversion is inherited from RealmListToListMapper, which skips null entities.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.Image;

public class ImageDomainMapper extends RealmListToListMapper<ImageEntity, Image> {

    @NonNull
    public final PublicationIdDomainMapper publicationIdDomainMapper;

    @Inject
    public ImageDomainMapper(@NonNull PublicationIdDomainMapper publicationIdDomainMapper) {
        this.publicationIdDomainMapper = publicationIdDomainMapper;
    }

    @Nullable
    @Override
    public Image mapItem(@Nullable ImageEntity imageEntity) {

        // The null branch matters only for direct callers, since the inherited list mapping
        // filters out nulls before this method runs.
        if (imageEntity != null) {
            // The nested publication id is a single entity, so it goes through mapItem rather than
            // the list map; a null id gives a null publicationId.
            return Image.builder()
                    .uuid(imageEntity.getUuid())
                    .url(imageEntity.getUrl())
                    .width(imageEntity.getWidth())
                    .height(imageEntity.getHeight())
                    .caption(imageEntity.getCaption())
                    .publicationId(publicationIdDomainMapper.mapItem(imageEntity.getPublicationId()))
                    .build();
        } else {
            return null;
        }
    }
}
