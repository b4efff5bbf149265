/*
 * Describes a framed section of an article that nests its own list of child blocks, with an
 * optional alignment and url and an int frame kind from FrameType. Instances come from the
 * constructor or from ContextFrameBlockBuilder, whose chained setters only collect values.
 * Validation happens once, in the constructor, which rejects a null block list. toString includes
 * blockList, so its output also contains the string form of every nested block.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.util.StringConcat;

import java.util.List;

public class ContextFrameBlock extends Block {

    public static @interface FrameType {
        int UNKNOWN = 0;
        int SEE_ALSO = 1;
        int QUOTE = 2;
        int FRAME = 3;
        int PROMOTION_FRAME = 4;
    }

    @Nullable
    public final String alignment;

    @FrameType
    @NonNull
    public final int frameType;

    @Nullable
    public final String url;

    @NonNull
    public final List<Block> blockList;

    public ContextFrameBlock(@Nullable String alignment, @NonNull int frameType, @Nullable String url,
            @NonNull List<Block> blockList) {
        // The child list is the one required value, and a null fails here rather than later when
        // the nested blocks are walked. The list is kept by reference, so changes its owner makes
        // afterwards show through getBlockList.
        if (blockList == null) {
            throw new NullPointerException("blockList is marked non-null but is null");
        }
        this.alignment = alignment;
        this.frameType = frameType;
        this.url = url;
        this.blockList = blockList;
    }

    public static ContextFrameBlockBuilder builder() {
        return new ContextFrameBlockBuilder();
    }

    @Nullable
    public String getAlignment() {
        return alignment;
    }

    @NonNull
    public List<Block> getBlockList() {
        return blockList;
    }

    @NonNull
    public int getFrameType() {
        return frameType;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("ContextFrameBlock(alignment=").append(getAlignment()).append(", frameType=")
                .append(getFrameType()).append(", url=").append(getUrl()).append(", blockList=")
                .append(getBlockList()).append(")").toString();
    }

    @Override
    public int getType() {
        return Type.CONTEXT_FRAME;
    }

    public static class ContextFrameBlockBuilder {
        public String alignment;
        public List<Block> blockList;
        public int frameType;
        public String url;

        public ContextFrameBlockBuilder alignment(@Nullable String alignment) {
            this.alignment = alignment;
            return this;
        }

        public ContextFrameBlockBuilder blockList(@NonNull List<Block> blockList) {
            this.blockList = blockList;
            return this;
        }

        /**
         * If blockList was never set, this throws the constructor's NullPointerException. A
         * frameType left unset builds as 0, which is FrameType.UNKNOWN.
         */
        public ContextFrameBlock build() {
            return new ContextFrameBlock(alignment, frameType, url, blockList);
        }

        public ContextFrameBlockBuilder frameType(@NonNull int frameType) {
            this.frameType = frameType;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendListString(
                    StringConcat.newBuilderFrom("ContextFrameBlock.ContextFrameBlockBuilder(alignment=").append(alignment)
                            .append(", frameType=").append(frameType).append(", url=").append(url)
                            .append(", blockList="),
                    blockList, ")");
        }

        public ContextFrameBlockBuilder url(@Nullable String url) {
            this.url = url;
            return this;
        }
    }
}
