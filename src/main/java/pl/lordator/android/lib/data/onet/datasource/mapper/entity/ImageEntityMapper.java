package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Image;

public class ImageEntityMapper extends ListToRealmListMapper<Image, ImageEntity> {

    @NonNull
    public final PublicationIdEntityMapper publicationIdEntityMapper;

    @Inject
    public ImageEntityMapper(@NonNull PublicationIdEntityMapper publicationIdEntityMapper) {
        this.publicationIdEntityMapper = publicationIdEntityMapper;
    }

    @NonNull
    @Override
    public ImageEntity mapItem(@NonNull Image value) {
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setUuid(value.getUuid());
        imageEntity.setUrl(value.getUrl());
        imageEntity.setCaption(value.getCaption());
        // The publication id is handed straight to the other mapper's mapItem; no null check is
        // made here.
        imageEntity.setPublicationId(publicationIdEntityMapper.mapItem(value.getPublicationId()));

        imageEntity.setAuthor(getImageAuthor(value));

        // The size is optional; without it, height and width keep whatever defaults ImageEntity
        // has.
        if (value.getSize() != null) {
            imageEntity.setHeight(value.getSize().getHeight());
            imageEntity.setWidth(value.getSize().getWidth());
        }
        return imageEntity;
    }

    @Nullable
    private String getImageAuthor(@NonNull Image imageApiEntity) {
        if (imageApiEntity.getCopyright() == null) {
            return null;
        }

        return imageApiEntity.getCopyright().getNote();
    }
}
