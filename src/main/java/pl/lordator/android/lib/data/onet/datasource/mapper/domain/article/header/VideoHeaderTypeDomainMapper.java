/*
 * Finds the first video or embedded-application block in an article's contents and turns it into
 * an integer type. The type is the caller's value when the block has a non-empty mvp id, and 0
 * otherwise. mapArticleType searches the second content entry when there are at least two,
 * otherwise the first, and returns 0 when the contents are null or empty. Unlike
 * MvpHeaderDomainMapper, it does not fall back to the first entry when the second holds no
 * matching block. It keeps no state and does not extend RealmListToListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;

public class VideoHeaderTypeDomainMapper
{
    public static final String VIDEO_TYPE = "video";
    public static final String EMBED_BLOCK_TYPE = "embedded_application";
    public static final int VIDEO_CONTENT_POSITION = 1;
    public static final int VIDEO_CONTENT_SIZE = 2;

    @Inject
    public VideoHeaderTypeDomainMapper()
    {
    }

    public boolean hasMvp(@NonNull BlockEntity blockEntity)
    {
        return blockEntity.getPublicationId() != null
                && !TextUtils.isEmpty(blockEntity.getPublicationId().getMvp());
    }

    public boolean hasEmbed(@NonNull BlockEntity blockEntity)
    {
        // True for any embed URL that is neither null nor "".
        return !TextUtils.isEmpty(blockEntity.getEmbedUrl());
    }

    /**
     * isInfoCamera is returned unchanged when an mvp block is found, so mapArticleType(article, 3)
     * gives either 3 or 0.
     */
    public int mapArticleType(
            @NonNull final ArticleDetailEntity articleDetailEntity,
            final int isInfoCamera
    )
    {

        List<ContentEntity> listOfContentEntity = articleDetailEntity.getContents();
        // This branch returns before the size check below, so the first entry is searched only
        // when the article has exactly one content.
        if (listOfContentEntity != null && listOfContentEntity.size() >= VIDEO_CONTENT_SIZE)
        {
            return getFirstVideoBlockEntity(listOfContentEntity, VIDEO_CONTENT_POSITION, isInfoCamera);
        }

        if (listOfContentEntity != null && listOfContentEntity.size() > 0)
        {
            return getFirstVideoBlockEntity(listOfContentEntity, 0, isInfoCamera);
        }

        return 0;
    }

    /**
     * Always a boxed int from mapBlockEntityToType, never null.
     */
    public Integer getBlockVideoType(
            final int infoCamera,
            @NonNull final BlockEntity blockEntity
    )
    {
        return mapBlockEntityToType(blockEntity, infoCamera);
    }

    private int getFirstVideoBlockEntity(
            final List<ContentEntity> listOfContentEntity,
            final int position,
            final int pisInfoCamera
    )
    {
        // withoutNulls drops null blocks before their type is read, but each remaining block's
        // getType() must be non-null; when no block matches, orElse gives 0.
        return Stream.ofNullable(listOfContentEntity.get(position).getBlocks())
                .withoutNulls()
                .filter((blockEntity) -> this.isVideoBlockType(blockEntity))
                .findFirst()
                .map(id -> getBlockVideoType(pisInfoCamera, id))
                .orElse(0);
    }

    private boolean isVideoBlockType(@NonNull BlockEntity blockEntity)
    {
        // An embedded-application block is picked as readily as a video block, and only its mvp id
        // decides the result, so a first-matching embed block without an mvp id gives 0 even when
        // a later video block has one.
        return blockEntity.getType().equals(VIDEO_TYPE) || blockEntity.getType().equals(EMBED_BLOCK_TYPE);
    }

    private int mapBlockEntityToType(
            @NonNull final BlockEntity blockEntity,
            final int infoCamera
    )
    {
        if (hasMvp(blockEntity))
        {
            return infoCamera;
        }
        return 0;
    }
}
