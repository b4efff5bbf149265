/*
 * Holds a quotation as a required list of lines and an optional description, and reports
 * Type.QUOTATION. Values come through the constructor or QuotationBlockBuilder. The builder checks
 * nothing, so the constructor's null test on lines is the only rule enforced.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.util.StringConcat;

import java.util.List;

public class QuotationBlock extends Block {

    @NonNull
    public final List<String> lines;

    @Nullable
    public final String description;

    public QuotationBlock(@NonNull List<String> lines, @Nullable String description) {
        // Only lines is required: description may be null, and an empty lines list passes the
        // check. The list is stored by reference, so later edits to it show in getLines and
        // toString.
        if (lines == null) {
            throw new NullPointerException("lines is marked non-null but is null");
        }
        this.lines = lines;
        this.description = description;
    }

    public static QuotationBlockBuilder builder() {
        return new QuotationBlockBuilder();
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @NonNull
    public List<String> getLines() {
        return lines;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("QuotationBlock(lines=").append(getLines()).append(", description=")
                .append(getDescription()).append(")").toString();
    }

    @Override
    public int getType() {
        return Type.QUOTATION;
    }

    public static class QuotationBlockBuilder {
        public String description;
        public List<String> lines;

        /**
         * Calls the constructor with lines first, so a builder where only description was set
         * fails here with a NullPointerException.
         */
        public QuotationBlock build() {
            return new QuotationBlock(lines, description);
        }

        public QuotationBlockBuilder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        public QuotationBlockBuilder lines(@NonNull List<String> lines) {
            this.lines = lines;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendTwoStrings(
                    StringConcat.newBuilderFrom("QuotationBlock.QuotationBlockBuilder(lines=").append(lines)
                            .append(", description="),
                    description, ")");
        }
    }
}
