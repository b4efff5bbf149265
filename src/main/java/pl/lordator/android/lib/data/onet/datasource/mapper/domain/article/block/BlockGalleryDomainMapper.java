/*
 * Works on top of BlockDomainMapper: it decides which entities count as gallery items and in what
 * order their blocks appear, while BlockDomainMapper.mapItem converts each single block. Before
 * mapping an item it sets that item's heading text as the header title of the shared mapper, so
 * image captions that repeat the title are dropped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;

/**
 * Maps gallery content entities to one flat block list: for each entity with content a numbered header, then
 * its media blocks, then its other non-heading blocks. Position and total are fields reset on
 * every map() call.
 */
public class BlockGalleryDomainMapper implements InOutMapper<List<ContentEntity>, List<Block>> {

    // block type ids: image, infographic, MVP video, YouTube video, embedded application
    public static final Integer[] SUPPORTED_CONTENTS = new Integer[]{9, 13, 7, 8, 15};
    /**
     * Compared with the raw entity type string, not the mapped id, to leave heading entities out
     * of the second pass.
     */
    public static final String HEADER = "heading";

    @NonNull
    public final BlockTypeDomainMapper blockTypeDomainMapper;
    @NonNull
    public final BlockDomainMapper blockDomainMapper;

    /**
     * Number of the last header emitted. It is incremented before use, so the first header gets 1.
     */
    public int position;
    /**
     * Count of entities that pass the list-level hasContent check; every header shows it as the
     * total.
     */
    public int totalNumber;

    @Inject
    public BlockGalleryDomainMapper(@NonNull BlockTypeDomainMapper blockTypeDomainMapper,
                                    @NonNull BlockDomainMapper blockDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }

    @Override
    public List<Block> map(@NonNull List<ContentEntity> input) {
        position = 0;
        totalNumber = getTotalNumber(input);
        List<Block> output = new ArrayList<>();
        Stream.of(input)
                .map(ContentEntity::getBlocks)
                .filter(blocks -> blocks != null)
                .forEach(blocks -> appendBlocks(output, blocks));
        return output;
    }

    /**
     * Item-level check: true only when the mapped type id is one of SUPPORTED_CONTENTS. It decides
     * which blocks go into the media pass.
     */
    private boolean hasContent(@NonNull BlockEntity entity) {
        Integer type = blockTypeDomainMapper.mapItem(entity);
        return Stream.of(SUPPORTED_CONTENTS)
                .anyMatch(type::equals);
    }

    @Nullable
    private String getText(@Nullable BlockEntity entity) {
        return entity == null || TextUtils.isEmpty(entity.getText()) ? null : entity.getText();
    }

    /**
     * Returns the first block whose mapped type equals blockType, or null when none does.
     */
    @Nullable
    private BlockEntity getEntity(@NonNull List<BlockEntity> blocks, int blockType) {
        for (BlockEntity block : blocks) {
            int type = blockTypeDomainMapper.mapItem(block);
            if (type == blockType) {
                return block;
            }
        }
        return null;
    }

    /**
     * Public, and it uses the position and totalNumber left by the last map(); before any map()
     * totalNumber is 0, so nothing is appended.
     */
    public void appendBlocks(List<Block> output, RealmList<BlockEntity> blocks) {
        output.addAll(mapBlocks(blocks));
    }

    /**
     * Output order for each item is header, media blocks, then the remaining blocks. Any block
     * that mapItem turns into null is dropped, including blocks kept back while BlockDomainMapper
     * is grouping.
     */
    @NonNull
    private List<Block> mapBlocks(@NonNull RealmList<BlockEntity> blocks) {
        ArrayList<Block> output = new ArrayList<>();
        // An entity that holds no content maps to nothing.
        if (totalNumber > 0 && hasContent(blocks)) {
            // 2 is the heading block type id
            String headerBlockName = getText(getEntity(blocks, 2));
            // The title is null when the item has no heading or its text is empty; the third
            // qualifying item gets position 3 out of totalNumber.
            output.add(GalleryHeaderBlock.builder()
                    .title(headerBlockName)
                    .position(++position)
                    .totalNumber(totalNumber)
                    .build()
            );

            // Stays set on the shared BlockDomainMapper after this item, until the next item
            // replaces it.
            blockDomainMapper.setHeaderTitle(headerBlockName);
            Stream.of(blocks)
                    .filter(entity -> entity != null)
                    .filter(this::hasContent)
                    .map(blockDomainMapper::mapItem)
                    .filter(block -> block != null)
                    .forEach(output::add);

            // The second pass leaves out the media blocks already emitted above and heading
            // entities, whose text already became the header title.
            Stream.of(blocks)
                    .filter(entity -> entity != null)
                    .filterNot(this::hasContent)
                    .filterNot(entity -> HEADER.equals(entity.getType()))
                    .map(blockDomainMapper::mapItem)
                    .filter(block -> block != null)
                    .forEach(output::add);
        }

        return output;
    }

    /**
     * A null list counts as 0, and null entities or entities without blocks are skipped. Example:
     * entities holding an image, only a heading, and null blocks give 1.
     */
    public int getTotalNumber(@Nullable List<ContentEntity> contentEntities) {
        return contentEntities == null ? 0 :
                (int) Stream.of(contentEntities)
                        .filter(entity -> entity != null && entity.getBlocks() != null)
                        .filter(entity -> hasContent(entity.getBlocks()))
                        .count();
    }

    /**
     * List-level check, looser than the item-level one: any block whose mapped id is neither 0 nor
     * 2 counts. A list with one paragraph (3) therefore has content, while a list holding only a
     * heading does not.
     */
    private boolean hasContent(@NonNull RealmList<BlockEntity> blocks) {
        long contentNumber = Stream.of(blocks)
                .filter(entity -> entity != null)
                .map(blockTypeDomainMapper::mapItem)
                .filter(item -> item != 0)
                .filter(item -> item != 2)
                .count();

        return contentNumber >= 1L;
    }
}
