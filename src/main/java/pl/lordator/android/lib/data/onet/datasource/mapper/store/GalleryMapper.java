/*
 * Converts an article detail entity into a Gallery domain model, producing at most one GalleryItem
 * per content entry. For each content, getGalleryItem takes the first block that passes
 * blockTypeFilter, has a non-empty url and matches imageUuidFilter, then builds the item from it
 * with createGalleryItem(BlockEntity). The article kind decides the order: for kind 1 the first
 * content's item is moved to the end; otherwise an item built from the article's own image and
 * title is put first when one exists. imageUUid is mutable state read by every filter pass, so
 * setImageUUid must be called before map for the filter to apply.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;

public class GalleryMapper implements InOutMapper<ArticleDetailEntity, Gallery> {

    /**
     * Compared with the raw type string of a block, not with the value from blockTypeDomainMapper.
     */
    public static final String TYPE_PARAGRAPH = "paragraph";

    @NonNull
    public final BlockTypeDomainMapper blockTypeDomainMapper;
    @NonNull
    public final ArticleKindDomainMapper articleKindDomainMapper;

    /**
     * Null disables uuid filtering. The mapper instance keeps the value across map calls until it
     * is set again.
     */
    @Nullable
    public String imageUUid;

    @Inject
    public GalleryMapper(@NonNull final BlockTypeDomainMapper blockTypeDomainMapper,
                         @NonNull final ArticleKindDomainMapper articleKindDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;
    }

    /**
     * Method transforms the ArticleDetailEntity into the Gallery model
     */
    @NonNull
    @Override
    public Gallery map(@NonNull final ArticleDetailEntity articleDetailEntity) {
        final Gallery.GalleryBuilder result = Gallery.builder();

        final Integer articleKind = articleKindDomainMapper.mapItem(articleDetailEntity);
        // Example for kind 1: non-null contents A, B, C yielding items a, b, c give [b, c, a].
        // Null contents are dropped before skip and limit, so the first non-null content is the
        // one moved. If A yields no item, the result is just [b, c].
        if (articleKind == 1) {
            // items of all contents but the first one, followed by the item of the first content
            final List<GalleryItem> galleryItems =
                    Stream.of(articleDetailEntity.getContents())
                            .filter(contentEntity -> contentEntity != null)
                            .skip(1)
                            .map(contentEntity -> getGalleryItem(contentEntity.getBlocks()))
                            .filter(galleryItem -> galleryItem != null)
                            .collect(Collectors.toList());
            // Reads the contents a second time and keeps only the first non-null entry, so its
            // item lands after all the others.
            galleryItems.addAll(Stream.of(articleDetailEntity.getContents())
                    .filter(contentEntity -> contentEntity != null)
                    .limit(1)
                    .map(contentEntity -> getGalleryItem(contentEntity.getBlocks()))
                    .filter(galleryItem -> galleryItem != null)
                    .collect(Collectors.toList()));
            result.galleryItems(galleryItems);
        } else {
            final List<GalleryItem> galleryItems =
                    Stream.of(articleDetailEntity.getContents())
                            .filter(contentEntity -> contentEntity != null)
                            .map(contentEntity -> getGalleryItem(contentEntity.getBlocks()))
                            .filter(galleryItem -> galleryItem != null)
                            .collect(Collectors.toList());
            // createGalleryItem returns null when the article has no image or fails the uuid
            // filter, which leaves the Optional empty and the list unchanged. Otherwise, for
            // example, [a, b] becomes [article, a, b].
            Optional.ofNullable(articleDetailEntity)
                    .map(GalleryMapper.this::createGalleryItem)
                    .ifPresent(galleryItem -> galleryItems.add(0, galleryItem));
            result.galleryItems(galleryItems);
        }
        return result.build();
    }

    /**
     * Builds an item from the article-level image and title. The uuid checked against imageUUid is
     * taken from the article id through UuidExtractor, not from a block.
     */
    @Nullable
    private GalleryItem createGalleryItem(@NonNull final ArticleDetailEntity articleDetailEntity) {
        if (articleDetailEntity.getImage() == null) {
            return null;
        }
        if (!imageUuidFilter(new UuidExtractor(articleDetailEntity.getId()).getArticleUuid())) {
            return null;
        }
        return GalleryItem.builder()
                .caption(articleDetailEntity.getTitle())
                .galleryImage(GalleryImage.builder()
                        .url(articleDetailEntity.getImage().getUrl())
                        .width(articleDetailEntity.getImage().getWidth())
                        .height(articleDetailEntity.getImage().getHeight())
                        .build())
                .build();
    }

    /**
     * A null block list becomes an empty stream, so the result is null. The builder stays open so
     * that the description can still be replaced below.
     */
    @Nullable
    private GalleryItem getGalleryItem(final List<BlockEntity> blocks) {
        final GalleryItem.GalleryItemBuilder build = Stream.ofNullable(blocks)
                .filter(blockEntity -> blockEntity != null)
                .filter(this::blockTypeFilter)
                .filter(blockEntity -> !TextUtils.isEmpty(blockEntity.getUrl()))
                .filter(blockEntity -> imageUuidFilter(blockEntity.getUuid()))
                .map(this::createGalleryItem)
                .findFirst()
                .orElse(null);

        // When a block matched, the description set from that block's text is overwritten by the
        // first paragraph block's text, but only if that text is non-empty.
        return Optional.ofNullable(build)
                .map(item -> {
                    // The blocks list is non-null here, because the builder is only present when
                    // at least one block matched.
                    final String detailBlockMessage = findDetailBlockMessage(blocks);
                    if (!TextUtils.isEmpty(detailBlockMessage)) {
                        item.description(detailBlockMessage);
                    }
                    return item.build();
                })
                .orElse(null);
    }

    /**
     * Returns an unbuilt builder so that getGalleryItem can still change the description. The url,
     * height and width come from the block itself.
     */
    @NonNull
    private GalleryItem.GalleryItemBuilder createGalleryItem(final BlockEntity blockEntity) {
        final GalleryItem.GalleryItemBuilder item = GalleryItem.builder()
                .caption(blockEntity.getCaption())
                .description(blockEntity.getText())
                .copyright(null);
        final Optional<UuidEntity> uuidEntity = Optional.ofNullable(blockEntity.getCopyright());
        final Optional<String> note = uuidEntity
                .map(UuidEntity::getNote)
                .filter(GalleryMapper::isNotEmpty);
        final String copyright = note.orElse(null);
        if (copyright != null) {
            item.copyright(copyright);
        }
        final GalleryImage galleryImage = GalleryImage.builder()
                .url(blockEntity.getUrl())
                .height(blockEntity.getImageHeight())
                .width(blockEntity.getImageWidth())
                .build();
        item.galleryImage(galleryImage);
        return item;
    }

    /**
     * Accepts only blocks whose mapped type is 9 or 13.
     */
    private boolean blockTypeFilter(final BlockEntity blockEntity) {
        final Integer i = blockTypeDomainMapper.mapItem(blockEntity);
        return i == 9 || i == 13;
    }

    /**
     * Only the first paragraph block counts; if its text is null or empty, later paragraphs are
     * not tried, and the caller then keeps the image block's own text.
     */
    private String findDetailBlockMessage(final List<BlockEntity> blockEntities) {
        return Stream.of(blockEntities)
                .filter(blockEntity -> blockEntity != null)
                .filter(blockEntity -> TYPE_PARAGRAPH.equals(blockEntity.getType()))
                .map(BlockEntity::getText)
                .findFirst()
                .orElse(null);
    }

    /**
     * With a filter set, a null or different uuid is rejected; with no filter, every uuid passes.
     */
    private boolean imageUuidFilter(final String uuid) {
        return imageUUid == null || TextUtils.equals(imageUUid, uuid);
    }

    public static boolean isNotEmpty(final String value) {
        return !TextUtils.isEmpty(value);
    }

    public void setImageUUid(@Nullable final String imageUUid) {
        this.imageUUid = imageUUid;
    }
}
