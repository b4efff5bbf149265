package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class HeaderModelDataMapper {

    @NonNull
    public final VideoHeaderDataMapper videoHeaderDataMapper;

    @NonNull
    public final GalleryHeaderDataMapper galleryHeaderDataMapper;

    @NonNull
    public final ImageHeaderDataMapper imageHeaderDataMapper;

    @NonNull
    public final EmbedHeaderDataMapper embedHeaderDataMapper;

    @Inject
    public HeaderModelDataMapper(@NonNull VideoHeaderDataMapper videoHeaderDataMapper,
                          @NonNull GalleryHeaderDataMapper galleryHeaderDataMapper,
                          @NonNull ImageHeaderDataMapper imageHeaderDataMapper,
                          @NonNull EmbedHeaderDataMapper embedHeaderDataMapper) {

        this.videoHeaderDataMapper = videoHeaderDataMapper;
        this.galleryHeaderDataMapper = galleryHeaderDataMapper;
        this.imageHeaderDataMapper = imageHeaderDataMapper;
        this.embedHeaderDataMapper = embedHeaderDataMapper;
    }

    /**
     * Chooses the header block by article type; returns null when the chosen mapper finds nothing
     * to show.
     */
    @Nullable
    public BlockModel map(int articleType, @NonNull Article article, @NonNull String articleId, @Nullable String dfpArea) {

        // Type 1 is a gallery. Types 2 and 5 use a video header when one is present. Everything
        // else uses the embed header when one is present, else the image header.
        switch (articleType) {

            case 1:

                // For type 1 the header must be a GalleryHeader or null; any other header type
                // throws ClassCastException here.
                return galleryHeaderDataMapper.map((GalleryHeader) article.getHeader(), articleId);

            case 2:
            case 5:

                // instanceof is false for a null header, so a null header also falls through to
                // the image mapper.
                if (article.getHeader() instanceof MvpHeader) {
                    return videoHeaderDataMapper.map((MvpHeader) article.getHeader(), article);
                }
                // without a video header the embed or image header is used

            default:

                if (article.getHeader() instanceof EmbedHeader) {
                    return embedHeaderDataMapper.map((EmbedHeader) article.getHeader(), dfpArea);
                }
                // Otherwise the header must be an ImageHeader or null, else the cast throws
                // ClassCastException.
                return imageHeaderDataMapper.map((ImageHeader) article.getHeader(), articleId);
        }
    }
}
