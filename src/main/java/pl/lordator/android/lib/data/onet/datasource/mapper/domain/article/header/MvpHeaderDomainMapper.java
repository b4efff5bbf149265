/*
 * Builds a video header from the first block of type video, taking its mvp id, an image URL and
 * its audio stream URL. When the article has at least two contents, mapItem searches the second
 * entry (index 1) first, and looks in the first entry only when that search finds no video block.
 * The chosen block must carry a non-empty mvp id, or the result is null. The image URL comes from
 * the block's own image if it has a URL, otherwise from the article's main image, otherwise null.
 * No state is kept between calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class MvpHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {

    public static final String VIDEO_TYPE = "video";
    /**
     * This is the index of the content entry searched first, and VIDEO_CONTENT_SIZE is the
     * smallest list size for which that index is valid, so the two constants must change together.
     */
    public static final int VIDEO_CONTENT_POSITION = 1;
    public static final int VIDEO_CONTENT_SIZE = 2;

    @Inject
    public MvpHeaderDomainMapper() {
    }

    private BlockEntity getFirstVideoBlockEntity(
            final List<ContentEntity> listOfContentEntity,
            final int position) {
        // Stream.ofNullable gives an empty stream when the entry has no block list, which yields
        // null; position must be below the list size, which both callers check first, and every
        // block's getType() must be non-null because equals is called on it.
        return Stream
                .ofNullable(listOfContentEntity.get(position).getBlocks())
                .filter(blockEntity -> blockEntity.getType().equals(VIDEO_TYPE))
                .findFirst().orElse(null);
    }

    @Nullable
    private String getImageUrl(
            @NonNull final BlockEntity blockEntity,
            @NonNull final ArticleDetailEntity articleDetailEntity
    ) {
        // The block image wins over the header image: a block image with an empty URL plus an
        // article image with a URL gives the article's URL.
        if (hasBlockImage(blockEntity)) {
            return blockEntity.getImage().getUrl();
        } else if (hasHeaderImage(articleDetailEntity)) {
            return articleDetailEntity.getImage().getUrl();
        }
        return null;
    }

    @Nullable
    private BlockEntity getMvpVideoBlockFromBody(@NonNull final ArticleDetailEntity articleDetailEntity) {
        final List<ContentEntity> listOfImagesEntities = articleDetailEntity.getContents();
        if (listOfImagesEntities != null && listOfImagesEntities.size() > 0) {
            // Also reached when the list has two or more entries but the second holds no video
            // block, so index 0 is searched in that case too.
            return getFirstVideoBlockEntity(listOfImagesEntities, 0);
        }
        return null;
    }

    @Nullable
    private BlockEntity getMvpVideoHeaderBlock(@NonNull final ArticleDetailEntity articleDetailEntity) {
        // For example, with three contents where only the first holds a video block, index 1 gives
        // null and the search falls back to index 0. A video block found at index 1 is returned
        // even if it lacks an mvp id, and mapItem then returns null without looking at index 0.
        final BlockEntity mvpVideoBlockFromContent = getMvpVideoBlockFromContent(articleDetailEntity);
        if (mvpVideoBlockFromContent == null) {
            return getMvpVideoBlockFromBody(articleDetailEntity);
        }
        return mvpVideoBlockFromContent;
    }

    private boolean hasBlockImage(@NonNull final BlockEntity blockEntity) {
        final ImageEntity blockImageEntity = blockEntity.getImage();
        return blockImageEntity != null && !TextUtils.isEmpty(blockImageEntity.getUrl());
    }

    private boolean hasHeaderImage(@NonNull final ArticleDetailEntity articleDetailEntity) {
        final ImageEntity articleDetailImageEntity = articleDetailEntity.getImage();
        return articleDetailImageEntity != null && !TextUtils.isEmpty(articleDetailImageEntity.getUrl());
    }

    @Nullable
    public BlockEntity getMvpVideoBlockFromContent(@NonNull final ArticleDetailEntity articleDetailEntity) {
        final List<ContentEntity> listOfContentEntity = articleDetailEntity.getContents();
        if (listOfContentEntity != null && listOfContentEntity.size() >= VIDEO_CONTENT_SIZE) {
            return getFirstVideoBlockEntity(listOfContentEntity, VIDEO_CONTENT_POSITION);
        }
        return null;
    }

    /**
     * A null publication id, a null mvp and an empty mvp all count as missing.
     */
    public boolean hasMvp(@NonNull final BlockEntity blockEntity) {
        return blockEntity.getPublicationId() != null
                && !TextUtils.isEmpty(blockEntity.getPublicationId().getMvp());
    }

    @Nullable
    @Override
    public Header mapItem(@NonNull final ArticleDetailEntity articleDetailEntity) {
        final BlockEntity mvpVideoHeaderBlock = getMvpVideoHeaderBlock(articleDetailEntity);
        // Both checks must pass before the builder, because videoId is read through
        // getPublicationId without any further guard.
        if (mvpVideoHeaderBlock != null && hasMvp(mvpVideoHeaderBlock)) {
            return MvpHeader.builder()
                    .videoId(mvpVideoHeaderBlock.getPublicationId().getMvp())
                    .imageUrl(getImageUrl(mvpVideoHeaderBlock, articleDetailEntity))
                    .audioStreamUrl(mvpVideoHeaderBlock.getAudioStreamUrl())
                    .build();
        }
        return null;
    }
}
