/*
 * Wraps one optional string, embededDiv, as an article block, made directly or through
 * EmbedBlockBuilder with no checks on the value.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

import app.text.util.StringConcat;

public class EmbedBlock extends Block {

    @Nullable
    public final String embededDiv;

    public EmbedBlock(@Nullable String embededDiv) {
        this.embededDiv = embededDiv;
    }

    public static EmbedBlockBuilder builder() {
        return new EmbedBlockBuilder();
    }

    @Nullable
    public String getEmbededDiv() {
        return embededDiv;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("EmbedBlock(embededDiv=").append(getEmbededDiv()).append(")").toString();
    }

    /**
     * Reports EMBEDDED_APPLICATION, the same type EmbeddedApplicationBlock reports, so getType
     * alone does not tell the two classes apart; code that needs the difference has to check the
     * class.
     */
    @Override
    public int getType() {
        return Block.Type.EMBEDDED_APPLICATION;
    }

    public static class EmbedBlockBuilder {
        public String embededDiv;

        /**
         * A builder left unset produces a block whose embededDiv is null, which the constructor
         * accepts.
         */
        public EmbedBlock build() {
            return new EmbedBlock(embededDiv);
        }

        public EmbedBlockBuilder embededDiv(@Nullable String embededDiv) {
            this.embededDiv = embededDiv;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendTwoStrings(StringConcat.newBuilderFrom("EmbedBlock.EmbedBlockBuilder(embededDiv="),
                    embededDiv, ")");
        }
    }
}
