/*
 * Chooses which header mapper turns an article into its header, based on the integer kind that the
 * article kind mapper reports. mapItem computes the kind once, hands the whole entity to the
 * matching mapper and returns that mapper's result unchanged, null included. Any kind not listed
 * in the switch, such as 0, 2 or a negative value, falls back to the image header mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.domain.article.model.header.Header;

public class HeaderDomainMapper
        extends RealmListToListMapper<ArticleDetailEntity, Header>
{
    @NonNull
    public final GalleryHeaderDomainMapper galleryHeaderDomainMapper;

    @NonNull
    public final ArticleKindDomainMapper articleKindDomainMapper;

    @NonNull
    public final MvpHeaderDomainMapper mvpHeaderDomainMapper;

    @NonNull
    public final ImageHeaderDomainMapper imageHeaderDomainMapper;


    /**
     * The factory for this class calls the constructor with arguments in this order (kind, mvp,
     * gallery, image), so changing the parameter list means the factory must change with it.
     */
    @Inject
    public HeaderDomainMapper(
            @NonNull final ArticleKindDomainMapper articleKindDomainMapper,
            @NonNull final MvpHeaderDomainMapper mvpHeaderDomainMapper,
            @NonNull final GalleryHeaderDomainMapper galleryHeaderDomainMapper,
            @NonNull final ImageHeaderDomainMapper imageHeaderDomainMapper
    )
    {
        this.galleryHeaderDomainMapper = galleryHeaderDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;
        this.mvpHeaderDomainMapper = mvpHeaderDomainMapper;
        this.imageHeaderDomainMapper = imageHeaderDomainMapper;
    }

    @Nullable
    @Override
    public Header mapItem(
            @NonNull final ArticleDetailEntity articleDetailEntity
    )
    {
        // Article kinds 3 and 5 carry a video header, kind 1 a gallery header
        switch (articleKindDomainMapper.mapItem(articleDetailEntity))
        {
            case 3:
                // The mvp mapper returns null when it finds no video block with an mvp id, and in
                // that case no image header is attempted as a fallback.
                return mvpHeaderDomainMapper.mapItem(articleDetailEntity);
            case 1:
                return galleryHeaderDomainMapper.mapItem(articleDetailEntity);
            case 5:
                return mvpHeaderDomainMapper.mapItem(articleDetailEntity);
            default:
                // Reached by every unlisted kind, and it can still return null when the article
                // has no image URL.
                return imageHeaderDomainMapper.mapItem(articleDetailEntity);
        }
    }
}
