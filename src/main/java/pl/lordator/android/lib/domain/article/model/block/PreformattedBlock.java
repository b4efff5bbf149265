/*
 * Carries preformatted text as a required list of line strings and reports
 * Block.Type.PREFORMATTED. The builder only collects the list, and the constructor rejects null.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

import java.util.List;

public class PreformattedBlock extends Block {

    @NonNull public final List<String> lines;

    public PreformattedBlock(@NonNull List<String> lines) {
        // A null list fails here, but an empty list is accepted and stored. The list is kept by
        // reference, not copied, so later changes by its owner appear through getLines.
        if (lines == null) {
            throw new NullPointerException("lines is marked non-null but is null");
        }
        this.lines = lines;
    }

    public static PreformattedBlockBuilder builder() {
        return new PreformattedBlockBuilder();
    }

    @NonNull
    public List<String> getLines() {
        return lines;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("PreformattedBlock(lines=").append(getLines()).append(")").toString();
    }

    @Override
    public int getType() {
        return Block.Type.PREFORMATTED;
    }

    public static class PreformattedBlockBuilder {
        public List<String> lines;

        /**
         * Throws NullPointerException if lines was never set on the builder.
         */
        public PreformattedBlock build() {
            return new PreformattedBlock(lines);
        }

        public PreformattedBlockBuilder lines(@NonNull List<String> lines) {
            this.lines = lines;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendListString(
                    StringConcat.newBuilderFrom("PreformattedBlock.PreformattedBlockBuilder(lines="), lines, ")");
        }
    }
}
