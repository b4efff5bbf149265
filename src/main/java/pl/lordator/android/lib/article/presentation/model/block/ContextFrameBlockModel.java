/*
 * Models a framed block that wraps a list of child blocks, with a frame kind limited to the
 * ContextFrameBlock.FrameType values plus an optional alignment and link. All fields are final and
 * set once through the builder.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;

@Getter
@ToString
@SuperBuilder
public class ContextFrameBlockModel extends BlockModel {

    @ContextFrameBlock.FrameType
    @NonNull
    public final int frameType;
    @Nullable
    public final String alignment;
    @Nullable
    public final String url;
    @NonNull
    public final List<BlockModel> blockModelList;

    @Override
    public int getType() {
        return Type.CONTEXT_FRAME;
    }
}
