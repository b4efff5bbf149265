/*
 * Turns one raw article block into an integer block-type code. mapItem reads the block's type
 * string first. For images, paragraphs, embedded applications, promotion frames, videos and slots,
 * a private helper refines the code from other fields: the infographic flag, style code, embed
 * data, frame type, publication id or slot frame type. Any type or combination not matched gives
 * 0. As a RealmListToListMapper, it supplies the per-item step used when whole lists are mapped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

@SuppressWarnings("unused")
public class BlockTypeDomainMapper extends RealmListToListMapper<BlockEntity, Integer> {

    /**
     * The group markers and the promo-frame code are public so other code can compare against
     * them; every other code exists only as a literal in this class.
     */
    public static final int GROUP_START = 40;
    public static final int GROUP_END = 41;
    public static final int PROMOTION_FRAME_TYPE = 42;

    @Inject
    public BlockTypeDomainMapper() {
    }

    @NonNull
    @Override
    public Integer mapItem(@NonNull BlockEntity input) {
        // Type names must match exactly, including case; an unlisted type falls to 0.
        switch (input.getType()) {
            case "chapter":
                return 1;
            case "heading":
                return 2;
            case "image":
                return mapImageBlockType(input);
            case "paragraph":
                return mapParagraphBlockType(input);
            case "embedded_application":
                return mapEmbeddedApplicationBlockType(input);
            case "promotionFrame":
                return mapPromotionFrameBlockType(input);
            case "video":
                return mapVideoBlockType(input);
            case "unordered_list":
                return 10;
            case "ordered_list":
                return 11;
            case "preformatted":
                return 12;
            case "group_start":
                return GROUP_START;
            case "group_end":
                return GROUP_END;
            case "table":
                return 19;
            case "slot":
                return mapSlotType(input);
            default:
                return 0;
        }
    }

    private int mapImageBlockType(@NonNull BlockEntity input) {
        // Infographic images get their own code, 13; every other image is 9.
        if (input.isInfographic()) {
            return 13;
        }
        return 9;
    }

    private int mapParagraphBlockType(@NonNull BlockEntity input) {
        // getCode turns a missing style or an empty code into "", so the switch below always sees
        // a non-null string and unstyled paragraphs map to 3.
        String code = getCode(input.getStyle());
        switch (code) {
            case "question":
                return 4;
            case "answer":
                return 5;
            default:
                return 3;
        }
    }

    private int mapEmbeddedApplicationBlockType(@NonNull BlockEntity input) {
        // An embedded application needs an embed URL or embed code; with both empty it is mapped
        // to 0 instead of 15.
        if (TextUtils.isEmpty(input.getEmbedUrl())
                && TextUtils.isEmpty(input.getEmbededCode())) {
            return 0;
        }
        return 15;
    }

    @SuppressLint("WrongConstant")
    private int mapPromotionFrameBlockType(@NonNull BlockEntity input) {
        // Frame types are compared ignoring case, so "Promo" and "promo" behave alike; a promo
        // frame with a null URL maps to 0.
        if ("quotation".equalsIgnoreCase(input.getFrameType())) {
            return 6;
        } else if ("promo".equalsIgnoreCase(input.getFrameType())) {
            return input.getUrl() != null ? PROMOTION_FRAME_TYPE : 0;
        }
        return 0;
    }

    private int mapVideoBlockType(@NonNull BlockEntity input) {
        PublicationIdEntity publicationId = input.getPublicationId();
        // The MVP id is checked first, so a publication id with both an MVP and a YouTube id gives
        // 7; with neither, or with no publication id, the result is 0.
        if (publicationId != null) {
            if (!TextUtils.isEmpty(publicationId.getMvp())) {
                return 7;
            } else if (!TextUtils.isEmpty(publicationId.getYoutube())) {
                return 8;
            }
        }
        return 0;
    }

    @NonNull
    private String getCode(@Nullable StyleEntity styleEntity) {
        return (styleEntity != null && !TextUtils.isEmpty(styleEntity.getCode())) ? styleEntity.getCode() : "";
    }

    private int mapSlotType(@NonNull BlockEntity blockEntity) {
        // Slots are told apart by their frame type; only a paywall slot, in any letter case, gets
        // 20.
        if ("paywall".equalsIgnoreCase(blockEntity.getFrameType())) {
            return 20;
        }
        return 0;
    }
}
