/*
 * Turns stored article block entities into domain blocks, one entity per mapItem call: a numeric
 * type id from BlockTypeDomainMapper selects a builder, and lines, rows and links go to their own
 * mappers. The mapper keeps state, so calls must come in document order. A group start (40)
 * switches on grouping mode; after that, every non-null block is held in blockList and mapItem
 * returns null. A context frame end (41) then switches grouping off and returns one
 * ContextFrameBlock that wraps the held blocks. A header title set from outside removes image
 * captions that repeat it.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.InfographicBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.SlotPaywallBlock;
import pl.lordator.android.lib.domain.article.model.block.list.OrderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.AnswerBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ChapterBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.block.text.QuestionBlock;
import pl.lordator.android.lib.domain.article.model.block.video.MvpVideoBlock;
import pl.lordator.android.lib.domain.article.model.block.video.YouTubeVideoBlock;

public class BlockDomainMapper extends RealmListToListMapper<BlockEntity, Block> {

    @NonNull
    public final BlockTypeDomainMapper blockTypeDomainMapper;
    @NonNull
    public final LinesDomainMapper linesDomainMapper;
    @NonNull
    public final RowsDomainMapper rowsDomainMapper;
    /**
     * Holds the blocks collected while grouping is on. A fresh list replaces it at each group
     * start, so a later group never appends to the list handed to an earlier frame.
     */
    public List<Block> blockList = new ArrayList<>();
    /**
     * Caption to remove from image blocks. It stays set across calls until it is replaced, and
     * null removes no caption.
     */
    public String headerTitle;
    /**
     * True between a group start and a context frame end; while it is true, addBlockToList keeps
     * back every mapped block.
     */
    public boolean groupingMode;

    @Inject
    public BlockDomainMapper(@NonNull BlockTypeDomainMapper blockTypeDomainMapper,
                             @NonNull LinesDomainMapper linesDomainMapper,
                             @NonNull RowsDomainMapper rowsDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.linesDomainMapper = linesDomainMapper;
        this.rowsDomainMapper = rowsDomainMapper;
    }

    /**
     * Returns null for unknown type ids, for text blocks with empty text, for image and table
     * entities missing their data, and for blocks mapped while grouping is on. Example: ids 40,
     * then 3 with text "A", then 9 with a URL and uuid, then 41 yield null, null, null and finally
     * a ContextFrameBlock holding the paragraph and the image.
     */
    @Nullable
    @Override
    public Block mapItem(@NonNull BlockEntity entity) {
        Block block = null;
        String text = entity.getText();

        // block type ids as returned by BlockTypeDomainMapper
        int blockId = blockTypeDomainMapper.mapItem(entity);
        switch (blockId) {
            case 3: // paragraph
                // Null or empty text returns at once, before addBlockToList, so an empty paragraph
                // is neither returned nor grouped; the heading, question, answer and section
                // header cases follow the same rule.
                if (TextUtils.isEmpty(text)) return null;
                block = ParagraphBlock.builder().text(text).build();
                break;
            case 11: // ordered list
                block = mapOrderedListBlock(entity);
                break;
            case 10: // unordered list
                block = mapUnorderedListBlock(entity);
                break;
            case 2: // heading
                if (TextUtils.isEmpty(text)) return null;
                block = mapHeadingBlock(entity);
                break;
            case 9: // image
                block = mapImageBlock(entity);
                break;
            case 12: // preformatted
                block = mapPreformattedBlock(entity);
                break;
            case 6: // quotation
                block = mapQuotationBlock(entity);
                break;
            case 8: // YouTube video
                block = mapYouTubeVideoBlock(entity);
                break;
            case 7: // MVP video
                block = mapMvpVideoBlock(entity);
                break;
            case 4: // question
                if (TextUtils.isEmpty(text)) return null;
                block = QuestionBlock.builder().text(text).build();
                break;
            case 5: // answer
                if (TextUtils.isEmpty(text)) return null;
                block = AnswerBlock.builder().text(text).build();
                break;
            case 13: // infographic
                block = mapInfographicBlock(entity);
                break;
            case 19: // table
                block = mapTableBlock(entity);
                break;
            case 15: // embedded application
                block = mapEmbeddedApplicationBlock(entity);
                break;
            case 1: // section header
                if (TextUtils.isEmpty(text)) return null;
                block = ChapterBlock.builder().text(text).build();
                break;
            case 20: // slot
                // A slot maps to an empty SlotPaywallBlock, built without reading anything from
                // the entity.
                block = SlotPaywallBlock.builder().build();
                break;

            case 40: // group start
                block = mapGroupStartBlock();
                break;
            // A context frame met while grouping is on is held in blockList like any other block.
            case 42: // context frame
                block = mapContextFrameBlock(entity);
                break;
            // mapContextFrameEndBlock clears groupingMode before addBlockToList runs, so the frame
            // it builds is returned to the caller instead of going into its own list.
            case 41: // context frame end
                block = mapContextFrameEndBlock(entity);
                break;
        }

        return addBlockToList(block);
    }

    /**
     * Returns the block unchanged unless grouping is on. In that case a non-null block is stored
     * in blockList and null is returned, so the caller gets nothing until the group closes.
     */
    @Nullable
    private Block addBlockToList(@Nullable Block block) {
        if (block != null && groupingMode) {
            blockList.add(block);
            return null;
        }

        return block;
    }

    /**
     * Ordered and unordered lists both take their items from the entity's lines through
     * LinesDomainMapper; only the resulting block type differs.
     */
    private Block mapOrderedListBlock(@NonNull BlockEntity entity) {
        return OrderedListBlock.builder()
                .list(linesDomainMapper.map(entity.getLines()))
                .build();
    }

    private Block mapUnorderedListBlock(@NonNull BlockEntity entity) {
        return UnorderedListBlock.builder()
                .list(linesDomainMapper.map(entity.getLines()))
                .build();
    }

    /**
     * The level is the parsed level string when it has digits only, otherwise 0: "2" gives 2,
     * while "h2", an empty string or null give 0.
     */
    private Block mapHeadingBlock(@NonNull BlockEntity entity) {
        return HeadingBlock.builder()
                .text(entity.getText())
                .level(isNumeric(entity.getLevel()) ? Integer.parseInt(entity.getLevel()) : 0)
                .build();
    }

    /**
     * Both the URL and the uuid must be non-empty, or no image block is produced; the uuid becomes
     * the image id.
     */
    @Nullable
    private Block mapImageBlock(@NonNull BlockEntity entity) {
        if (!TextUtils.isEmpty(entity.getUrl()) && !TextUtils.isEmpty(entity.getUuid())) {
            return ImageBlock.builder()
                    .url(entity.getUrl())
                    .author(getAuthor(entity))
                    .caption(getCaption(entity))
                    .width(entity.getImageWidth())
                    .height(entity.getImageHeight())
                    .imageId(entity.getUuid())
                    .targetUrl(entity.getTargetUrl())
                    .build();
        } else {
            return null;
        }
    }

    private Block mapPreformattedBlock(@NonNull BlockEntity entity) {
        return PreformattedBlock.builder()
                .lines(linesDomainMapper.map(entity.getLines()))
                .build();
    }

    /**
     * The entity's caption becomes the quotation description and, unlike image captions, is never
     * compared with the header title.
     */
    private Block mapQuotationBlock(@NonNull BlockEntity entity) {
        return QuotationBlock.builder()
                .lines(linesDomainMapper.map(entity.getLines()))
                .description(entity.getCaption())
                .build();
    }

    /**
     * A null rows collection yields no block; any non-null rows, even an empty collection, give a
     * table.
     */
    @Nullable
    private Block mapTableBlock(@NonNull BlockEntity entity) {
        if (entity.getRows() != null) return TableBlock.builder().rows(rowsDomainMapper.map(entity.getRows())).build();
        return null;
    }

    private Block mapYouTubeVideoBlock(@NonNull BlockEntity entity) {
        return YouTubeVideoBlock.builder()
                .audioStreamUrl(entity.getAudioStreamUrl())
                .videoId(entity.getPublicationId().getYoutube())
                .build();
    }

    /**
     * imageUrl is null when the entity has no image.
     */
    private Block mapMvpVideoBlock(@NonNull BlockEntity entity) {
        return MvpVideoBlock.builder()
                .videoId(entity.getPublicationId().getMvp())
                .audioStreamUrl(entity.getAudioStreamUrl())
                .imageUrl(entity.getImage() != null ? entity.getImage().getUrl() : null)
                .build();
    }

    /**
     * Reuses the entity's URL, uuid and image size fields, but unlike mapImageBlock it does not
     * check them for emptiness.
     */
    private Block mapInfographicBlock(@NonNull BlockEntity entity) {
        return InfographicBlock.builder()
                .imageUrl(entity.getUrl())
                .infographicId(entity.getUuid())
                .width(entity.getImageWidth())
                .height(entity.getImageHeight())
                .build();
    }

    private Block mapEmbeddedApplicationBlock(@NonNull BlockEntity entity) {
        return EmbedBlock.builder().embededDiv(entity.getEmbededCode()).build();
    }

    /**
     * Starts a new group. The fresh list keeps the blocks of this group apart from any earlier
     * one, and returning null means the marker itself yields no block.
     */
    @Nullable
    private Block mapGroupStartBlock() {
        blockList = new ArrayList<>();
        groupingMode = true;
        return null;
    }

    /**
     * Clears grouping first and returns null when no blocks were collected. Otherwise the frame
     * takes its type from ContextFrameTypeMapper, its alignment from the end entity, and the list
     * gathered since the group start.
     */
    private Block mapContextFrameEndBlock(@NonNull BlockEntity entity) {
        groupingMode = false;
        if (blockList == null || blockList.isEmpty()) return null;
        return ContextFrameBlock.builder()
                .frameType(new ContextFrameTypeMapper().map(entity))
                .alignment(entity.getAlignment())
                .blockList(blockList)
                .build();
    }

    /**
     * Builds a standalone frame from the entity's context frame data. Its local list shadows the
     * field, so the grouping list is neither read nor changed. Children come in a fixed order,
     * each only when present: image, title as a heading, description as a paragraph, then links as
     * an unordered list when there is at least one link.
     */
    private Block mapContextFrameBlock(@NonNull BlockEntity entity) {
        ContextFrameEntity entityContextFrame = entity.getContextFrameEntity();
        List<Block> blockList = new ArrayList<>();
        if (entityContextFrame.getImageUrl() != null) {
            blockList.add(ImageBlock.builder().url(entityContextFrame.getImageUrl()).build());
        }
        if (entityContextFrame.getTitle() != null) {
            blockList.add(HeadingBlock.builder().text(entityContextFrame.getTitle()).build());
        }
        if (entityContextFrame.getDescription() != null) {
            blockList.add(ParagraphBlock.builder().text(entityContextFrame.getDescription()).build());
        }
        if (entityContextFrame.getLinks() != null && !entityContextFrame.getLinks().isEmpty()) {
            blockList.add(new UnorderedListBlockMapper().map(entityContextFrame.getLinks()));
        }

        return ContextFrameBlock.builder()
                .blockList(blockList)
                .frameType(new ContextFrameTypeMapper().map(entity))
                .url(entityContextFrame.getUrl())
                .build();
    }

    @Nullable
    private String getAuthor(@NonNull BlockEntity entity) {
        return hasAuthor(entity) ? entity.getCopyright().getNote() : null;
    }

    /**
     * The gallery mapper sets this before mapping each gallery item; the value persists for all
     * later calls.
     */
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * Drops the caption only when it equals headerTitle exactly: with the header "Sunset", the
     * caption "Sunset" becomes null but "sunset" is kept.
     */
    @Nullable
    private String getCaption(@NonNull BlockEntity blockEntity) {
        return isHeaderTitleTheSameAsCaption(blockEntity) ? null : blockEntity.getCaption();
    }

    /**
     * True only for a non-empty string made of digits; it is the guard before Integer.parseInt in
     * mapHeadingBlock.
     */
    private boolean isNumeric(@Nullable String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    private boolean hasAuthor(@NonNull BlockEntity blockEntity) {
        UuidEntity copyright = blockEntity.getCopyright();
        return copyright != null && !TextUtils.isEmpty(copyright.getNote());
    }

    /**
     * A null caption never matches, and a null headerTitle matches no caption because equals(null)
     * is false.
     */
    private boolean isHeaderTitleTheSameAsCaption(@NonNull BlockEntity blockEntity) {
        String caption = blockEntity.getCaption();
        return caption != null && caption.equals(headerTitle);
    }
}
