/*
 * Converts a block's frame-type string into a ContextFrameBlock frame-type code, with 0 for
 * anything not listed.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;

public class ContextFrameTypeMapper {
    @Inject
    public ContextFrameTypeMapper() {
    }

    @ContextFrameBlock.FrameType
    public int map(@NonNull BlockEntity data) {
        // String.valueOf turns a null frame type into "null", which reaches the default 0 instead
        // of throwing; matching here is case-sensitive.
        switch (String.valueOf(data.getFrameType())) {
            case "frame":
                return 3;
            case "see_also":
                return 1;
            case "quote":
                return 2;
            case "promo":
                return 4;
            default:
                return 0;
        }
    }
}
