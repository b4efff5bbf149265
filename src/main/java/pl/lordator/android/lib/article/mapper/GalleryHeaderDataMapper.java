/*
 * Turns a gallery header into a gallery block model for the given article id. The image URL is
 * passed through the injected ImageUrlProvider's resize, and a null header or an empty image URL
 * gives null instead of a model.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class GalleryHeaderDataMapper {

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    @Inject
    public GalleryHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public GalleryBlockModel map(@Nullable GalleryHeader galleryHeader, @NonNull String articleId) {
        // Only the image URL is checked. Gallery id, size, caption and content source are copied
        // as they are, even when null.
        if (galleryHeader == null || TextUtils.isEmpty(galleryHeader.getImageUrl())) {
            return null;
        }

        return GalleryBlockModel.builder()
                .articleId(articleId)
                .galleryId(galleryHeader.getGalleryId())
                .imageUrl(imageUrlProvider.resize(galleryHeader.getImageUrl()))
                .gallerySize(galleryHeader.getSize())
                .caption(galleryHeader.getImageCaption())
                .copyrightNote(galleryHeader.getImageContentSource())
                .build();
    }
}
