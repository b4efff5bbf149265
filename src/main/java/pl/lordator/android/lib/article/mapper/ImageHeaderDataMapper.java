/*
 * Turns an image header into an image block model for the given article id. The image URL is
 * passed through the injected ImageUrlProvider's resize, and a null header or an empty image URL
 * gives null instead of a model.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class ImageHeaderDataMapper {

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    @Inject
    public ImageHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public ImageBlockModel map(@Nullable ImageHeader imageHeader, @NonNull String articleId) {
        // Only the image URL is checked. Image id, caption and content source are copied as they
        // are, even when null.
        if (imageHeader == null || TextUtils.isEmpty(imageHeader.getImageUrl())) {
            return null;
        }

        return ImageBlockModel.builder()
                .articleId(articleId)
                .imageId(imageHeader.getImageId())
                .imageUrl(imageUrlProvider.resize(imageHeader.getImageUrl()))
                .caption(imageHeader.getImageCaption())
                .copyrightNote(imageHeader.getImageContentSource())
                .build();
    }
}
