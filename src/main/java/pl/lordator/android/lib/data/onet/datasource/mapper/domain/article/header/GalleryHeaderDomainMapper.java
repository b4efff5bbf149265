/*
 * Builds a gallery header for an article from its main image, its identifier and a count of
 * gallery items, or returns null when the article has no image URL. mapItem reads the article
 * image first. It then gets the item count by passing every content entry after the first to the
 * injected block gallery mapper's getTotalNumber. Both collaborators arrive through the
 * constructor and are held in final fields, and mapItem keeps no other state between calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;

public class GalleryHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header>
{
    @NonNull
    public final BlockGalleryDomainMapper blockGalleryDomainMapper;

    @NonNull
    public final CopyrightEntityMapper copyrightEntityMapper;

    @Inject
    public GalleryHeaderDomainMapper(
            @NonNull final BlockGalleryDomainMapper blockGalleryDomainMapper,
            final CopyrightEntityMapper copyrightEntityMapper
            )
    {
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.copyrightEntityMapper = copyrightEntityMapper;
    }

    // The first content holds the header; the gallery items follow it
    private List<ContentEntity> getGalleryContents(@NonNull final ArticleDetailEntity articleDetailEntity)
    {
        // Drops exactly one element, so a single-entry list gives an empty list and an empty list
        // stays empty; the result is a new list collected from the stream.
        return Stream
                .of(articleDetailEntity.getContents())
                .skip(1)
                .collect(Collectors.toList());
    }

    @Nullable
    @Override
    public Header mapItem(
            @NonNull final ArticleDetailEntity articleDetailEntity
    )
    {
        final ImageEntity image = articleDetailEntity.getImage();
        // TextUtils.isEmpty is true for both null and "", so an image whose URL is missing or
        // empty yields no header, the same as a missing image.
        if (image != null && !TextUtils.isEmpty(image.getUrl()))
        {
            return GalleryHeader.builder()
                    .imageUrl(image.getUrl())
                    .galleryId(articleDetailEntity.getIdentifier())
                    .size(blockGalleryDomainMapper.getTotalNumber(getGalleryContents(articleDetailEntity)))
                    .imageCaption(image.getCaption())
                    .imageContentSource(image.getAuthor())
                    .build();
        }
        // HeaderDomainMapper returns this null unchanged, so for a gallery article without an
        // image URL no image header is tried either.
        return null;
    }
}
