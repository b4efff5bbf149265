/*
 * Builds an image entity from the details of a content source. It copies the image URL, copies the
 * size when there is one, and uses the source's name as the caption.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

public class ContentImageEntityMapper implements InOutMapper<ContentSourcesDetails, ImageEntity> {

    @Inject
    public ContentImageEntityMapper() {
    }

    @Override
    public ImageEntity map(@Nullable ContentSourcesDetails value) {
        // Null details or a missing image give null. An image without a size leaves height and
        // width unset.
        if (value != null && value.getImage() != null) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setUrl(value.getImage().getUrl());
            // The caption comes from the source's name, not from the image itself.
            imageEntity.setCaption(value.getName());
            // The size is optional; this check keeps a missing size from throwing.
            if (value.getImage().getSize() != null) {
                imageEntity.setHeight(value.getImage().getSize().getHeight());
                imageEntity.setWidth(value.getImage().getSize().getWidth());
            }
            return imageEntity;
        } else return null;
    }
}
