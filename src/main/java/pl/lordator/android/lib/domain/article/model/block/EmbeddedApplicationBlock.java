/*
 * Marks a place in an article by two int positions, contentPosition and blockPosition, and reports
 * EMBEDDED_APPLICATION as its type. It can be made directly or through
 * EmbeddedApplicationBlockBuilder, whose setters chain and whose build passes both values on
 * unchanged. Neither value is range-checked, so negative numbers are kept as given.
 */
package pl.lordator.android.lib.domain.article.model.block;

import app.text.util.StringConcat;

public class EmbeddedApplicationBlock extends Block {
    public final int contentPosition;
    public final int blockPosition;

    /**
     * Both parameters are ints, contentPosition then blockPosition, so swapping them still
     * compiles; the builder's named setters avoid that.
     */
    public EmbeddedApplicationBlock(int contentPosition, int blockPosition) {
        this.contentPosition = contentPosition;
        this.blockPosition = blockPosition;
    }

    public static EmbeddedApplicationBlockBuilder builder() {
        return new EmbeddedApplicationBlockBuilder();
    }

    public int getBlockPosition() {
        return blockPosition;
    }

    public int getContentPosition() {
        return contentPosition;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("EmbeddedApplicationBlock(contentPosition=").append(getContentPosition())
                .append(", blockPosition=").append(getBlockPosition()).append(")").toString();
    }

    @Override
    public int getType() {
        return Type.EMBEDDED_APPLICATION;
    }

    public static class EmbeddedApplicationBlockBuilder {
        public int blockPosition;
        public int contentPosition;

        public EmbeddedApplicationBlockBuilder blockPosition(int blockPosition) {
            this.blockPosition = blockPosition;
            return this;
        }

        /**
         * Positions not set on the builder default to 0, so a bare builder yields a block with
         * content position 0 and block position 0.
         */
        public EmbeddedApplicationBlock build() {
            return new EmbeddedApplicationBlock(contentPosition, blockPosition);
        }

        public EmbeddedApplicationBlockBuilder contentPosition(int contentPosition) {
            this.contentPosition = contentPosition;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendIntString(
                    StringConcat.newBuilderFrom("EmbeddedApplicationBlock.EmbeddedApplicationBlockBuilder(contentPosition=")
                            .append(contentPosition).append(", blockPosition="),
                    blockPosition, ")");
        }
    }
}
