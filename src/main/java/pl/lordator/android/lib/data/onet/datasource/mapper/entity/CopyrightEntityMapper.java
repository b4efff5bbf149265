package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;

public class CopyrightEntityMapper extends ListToRealmListMapper<Copyright, CopyrightEntity> {

    /**
     * Used only by mapImage, and only to convert a single image.
     */
    @NonNull
    public final ImageEntityMapper imageEntityMapper;

    @Inject
    public CopyrightEntityMapper(@NonNull ImageEntityMapper imageEntityMapper) {
        this.imageEntityMapper = imageEntityMapper;
    }

    @NonNull
    @Override
    public CopyrightEntity mapItem(@NonNull Copyright value) {
        CopyrightEntity copyrightEntity = new CopyrightEntity();
        copyrightEntity.setNote(value.getNote());
        copyrightEntity.setImage(mapImage(value.getImage()));
        return copyrightEntity;
    }

    @Nullable
    private ImageEntity mapImage(@Nullable Image image) {
        // The null check is needed because ImageEntityMapper.mapItem reads the image's fields at
        // once and would throw on null; a missing image leaves the entity's image null.
        return image == null ? null : imageEntityMapper.mapItem(image);
    }

}
