/*
 * Inserts advertisement blocks into an article's block list in place. decorate first checks that
 * ads are enabled and the article is not flagged no-banner. It then adds detail ads: one after two
 * opening paragraphs, repeats every 1000 characters of uninterrupted text, and one at the end.
 * Finally it spaces ads between gallery items, counted by gallery headers. Each stage computes its
 * indices on the list as left by the stages before it, so their order matters.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.util.BlockModelUtil;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class AdvertisementModelListAdder
        implements ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator {

    public static final String FIRST_SLOT_NAME = "right";
    public static final String NEXT_SLOT_NAME = "right2";
    public static final String LAST_SLOT_NAME = "flat-google1";

    /**
     * Threshold of accumulated text length (String.length of each text block) that triggers a new
     * candidate ad position in the detail body.
     */
    public static final int CHARS_BETWEEN_NEXT_AD = 1000;
    public static final int LACK_GALLERY_ON_DETAIL = -1;
    /**
     * A gallery ad is placed after every three gallery headers; the scan triggers when a fourth
     * header is counted.
     */
    public static final int POSITION_BETWEEN_ADS_IN_GALLERY = 3;
    public static final int FIRST_BLOCK_MODEL = 0;
    public static final int SECOND_BLOCK_MODEL = 1;
    /**
     * The first detail ad goes at index 2, directly after the two opening paragraphs checked
     * through FIRST_BLOCK_MODEL and SECOND_BLOCK_MODEL.
     */
    public static final int FIRST_AD_POSITION_IN_BLOCKS_MODEL = 2;


    @NonNull
    public final AdvertisementModelDataMapper advertisementModelDataMapper;
    @NonNull
    public final ArticleConfiguration.Advertisement advertisement;

    @Inject
    public AdvertisementModelListAdder(@NonNull AdvertisementModelDataMapper advertisementModelDataMapper, @NonNull ArticleConfiguration.Advertisement advertisement) {
        this.advertisementModelDataMapper = advertisementModelDataMapper;
        this.advertisement = advertisement;
    }

    public static boolean isNotEmpty(String slot) {
        // TextUtils.isEmpty treats both null and "" as empty, so either makes this false.
        return !TextUtils.isEmpty(slot);
    }

    @Override
    public void decorate(@NonNull Article article, @NonNull List<BlockModel> blocks, @Nullable String topSlotName, @Nullable String bottomSlotName) {
        // The whole list is left untouched when ads are disabled or the article is flagged
        // no-banner.
        boolean canAddAdvertisement = canAddAdvertisement(article.getMeta());
        if (canAddAdvertisement) {
            decorateAdsOnDetail(article, blocks, bottomSlotName);
            // The gallery start is looked up after the detail ads are inserted, so the returned
            // index already includes those added blocks.
            int indexGallery = getPositionBeginGallery(blocks);
            if (isGalleryOnDetail(indexGallery)) {
                decorateAdsOnGallery(article, blocks, indexGallery);
            }
        }
    }

    private void decorateAdsOnDetail(@NonNull Article article, @NonNull List<BlockModel> blocks, @Nullable String bottomSlot) {
        if (canAddFirstAdOnDetail(blocks)) {
            blocks.add(FIRST_AD_POSITION_IN_BLOCKS_MODEL, mapAdvertisementModel(article, FIRST_SLOT_NAME));
        }
        // The indices are computed after the first ad is inserted, so they refer to the list with
        // that ad already in place.
        List<Integer> idxList = prepareDetailSecondAdIndexList(blocks);
        int limit = 0;
        for (int pos : idxList) {
            // The indices come out ascending and already shifted by earlier insertions, so
            // inserting them in order lands each ad where it was planned; the positions run 1, 2,
            // 3 in the same order.
            blocks.add(pos, mapAdvertisementModel(article, NEXT_SLOT_NAME, ++limit));
        }
        // An empty or missing bottom slot falls back to the default last slot
        blocks.add(mapAdvertisementModel(article, isNotEmpty(bottomSlot) ? bottomSlot : LAST_SLOT_NAME));
    }

    /**
     * The first gallery ad reuses the "right" slot without a position; later ones use "right2"
     * with positions 1, 2, … taken from their order in the index list.
     */
    private void decorateAdsOnGallery(@NonNull Article article, @NonNull List<BlockModel> blocks, int indexGallery) {
        List<Integer> listIndex = prepareGalleryAdIndexList(blocks, indexGallery);
        int size = listIndex.size();
        if (size > 0) {
            blocks.add(listIndex.get(0), mapAdvertisementModel(article, FIRST_SLOT_NAME));
        }
        for (int i = 1; i < size; i++) {
            blocks.add(listIndex.get(i), mapAdvertisementModel(article, NEXT_SLOT_NAME, i));
        }
    }

    @NonNull
    private AdvertisementModel mapAdvertisementModel(@NonNull Article article, @NonNull String slot) {
        return advertisementModelDataMapper.map(article, slot, true, AdSize.MEDIUM_RECTANGLE);
    }

    @NonNull
    private AdvertisementModel mapAdvertisementModel(@NonNull Article article, @NonNull String slot, @NonNull Integer position) {
        return advertisementModelDataMapper.map(article, slot, position, true, AdSize.MEDIUM_RECTANGLE);
    }

    private boolean canAddFirstAdOnDetail(@NonNull List<BlockModel> blockModels) {
        return blockModels.size() >= 2 && areFirstTwoParagraph(blockModels);
    }

    /**
     * Sums the lengths of consecutive text-like blocks from index 2; any other block resets both
     * the sum and the pending position. Reaching 1000 characters first only records a candidate
     * index after the current block. The candidate is emitted when another 1000 characters build
     * up without a reset. Example with four 600-char paragraphs at 2..5: i=3 gives 1200,
     * position=4; i=5 gives 1200, emits 4 and sets position=5+1+1=7. The added limit shifts each
     * later position by the number of ads already emitted.
     */
    private List<Integer> prepareDetailSecondAdIndexList(@NonNull List<BlockModel> list) {
        List<Integer> listIndex = new ArrayList<>();
        int count = 0;
        int position = 0;
        int limit = 0;
        for (int i = 2; i < list.size(); i++) {
            BlockModel block = list.get(i);
            if (hasCharsCount(block)) {
                count += getCharsCount(block);
            } else {
                count = 0;
                position = 0;
            }
            if (isCharsNumberRequired(count)) {
                if (position > 0) {
                    listIndex.add(position);
                    ++limit;
                }
                position = i + limit + 1;
                count = 0;
            }
        }
        return listIndex;
    }

    /**
     * A single Variables instance carries count, pending index and offset across both passes. The
     * second pass runs only when more than two headers were counted since the last reset, and it
     * rescans from the stored pending index with that state kept.
     */
    private List<Integer> prepareGalleryAdIndexList(@NonNull List<BlockModel> list, int indexGallery) {
        List<Integer> listIndex = new ArrayList<>();
        Variables variables = new Variables();
        listIndex.addAll(prepareGalleryAdIndexList(list, indexGallery, variables));
        if (variables.getCount() > 2) {
            listIndex.addAll(prepareGalleryAdIndexList(list, variables.getIndex(), variables));
        }
        return listIndex;
    }


    /**
     * Counts gallery headers from indexGallery. At the fourth header it emits the pending index,
     * if one is set, and bumps the offset. It then stores offset + i as the new pending index and
     * restarts the count at 1, so the current header counts toward the next group. The last
     * element is never examined; decorateAdsOnDetail has appended the bottom ad there by then.
     */
    private List<Integer> prepareGalleryAdIndexList(@NonNull List<BlockModel> list, int indexGallery, Variables variables) {
        List<Integer> listIndex = new ArrayList<>();
        int i = indexGallery;
        while (i < list.size() - 1) {
            BlockModel blockModel = list.get(i);
            if (BlockModelUtil.isGalleryHeader(blockModel)) {
                variables.incCount();
            }
            if (variables.getCount() == POSITION_BETWEEN_ADS_IN_GALLERY + 1) {
                // An index of 0 means no pending position yet, so the first group of headers only
                // sets a candidate.
                if (variables.getIndex() > 0) {
                    listIndex.add(variables.getIndex());
                    variables.incOffset();
                }
                variables.setIndex(variables.getOffset() + i);
                variables.setCount(1);
            }
            i++;
        }
        return listIndex;
    }

    private boolean canAddAdvertisement(@Nullable Meta meta) {
        // Ads are allowed when enabled in the configuration and the article is not flagged
        // no-banner; a missing Meta or missing flags count as allowed.
        return advertisement.isAdsEnabled() && (meta == null || meta.getFlags() == null || !meta.getFlags().isNoBanner());
    }

    private boolean canAddAdOnGallery(int indexGallery) {
        return indexGallery != LACK_GALLERY_ON_DETAIL;
    }

    private boolean hasCharsCount(BlockModel block) {
        return BlockModelUtil.isParagraph(block)
                || BlockModelUtil.isAnswer(block)
                || BlockModelUtil.isChapter(block)
                || BlockModelUtil.isHeading(block)
                || BlockModelUtil.isQuestion(block)
                || BlockModelUtil.isQuotation(block)
                || BlockModelUtil.isPreformatted(block);
    }

    private int getCharsCount(BlockModel block) {
        int count = 0;
        // Blocks that pass hasCharsCount but are not TextBlockModel add 0 characters, while still
        // not resetting the running count.
        if (block instanceof TextBlockModel) {
            count = getCharsCount((TextBlockModel) block);
        }
        return count;
    }

    private int getCharsCount(String text) {
        return text != null ? text.length() : 0;
    }

    private int getCharsCount(TextBlockModel textBlockModel) {
        return getCharsCount(textBlockModel.getText());
    }

    private int getPositionBeginGallery(@NonNull List<BlockModel> list) {
        for (int i = 0; i < list.size(); i++) {
            BlockModel blockModel = list.get(i);
            if (BlockModelUtil.isGalleryHeader(blockModel)) {
                return i;
            }
        }
        // -1 matches LACK_GALLERY_ON_DETAIL, the value that makes isGalleryOnDetail false.
        return -1;
    }

    private boolean areFirstTwoParagraph(@NonNull List<BlockModel> blockModelList) {
        // Only safe when the list holds at least two blocks; canAddFirstAdOnDetail checks the size
        // before calling this.
        return isBlockParagraph(blockModelList.get(FIRST_BLOCK_MODEL)) && isBlockParagraph(blockModelList.get(SECOND_BLOCK_MODEL));
    }

    private boolean isBlockParagraph(BlockModel block) {
        // The first paragraph may carry its own block type, so both types qualify as an opening
        // paragraph.
        return BlockModelUtil.isParagraph(block) || BlockModelUtil.isFirstParagraph(block);
    }

    private boolean isCharsNumberRequired(int count) {
        return count >= CHARS_BETWEEN_NEXT_AD;
    }

    private boolean isGalleryOnDetail(int indexGallery) {
        return canAddAdOnGallery(indexGallery);
    }

    /**
     * Mutable scan state shared between the gallery passes. count is the headers seen in the
     * current group. index is the pending ad position, with 0 meaning none. offset is the number
     * of gallery ads emitted so far, added to later positions to account for earlier insertions.
     */
    public class Variables {
        public int count;
        public int index;
        public int offset;

        private Variables() {
            count = 0;
            index = 0;
            offset = 0;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void incOffset() {
            ++this.offset;
        }

        public void incCount() {
            ++this.count;
        }

        public int getOffset() {
            return offset;
        }
    }
}
