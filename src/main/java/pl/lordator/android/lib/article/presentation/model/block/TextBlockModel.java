/*
 * Holds a text block whose type number is set per instance through its builder rather than fixed
 * by the class. builder() returns the private Impl, setters fill its fields, and build() runs the
 * constructor, which rejects a missing text.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class TextBlockModel extends BlockModel {


    @NonNull
    public final String text;
    public final int type;


    public TextBlockModel(TextBlockModelBuilder<?, ?> b) {
        super(b);
        this.text = b.text;
        // The @NonNull on the builder setter is only an annotation. This check is what makes
        // build() throw NullPointerException when text() was never called or was given null.
        if (this.text == null) {
            throw new NullPointerException("text is marked non-null but is null");
        }
        this.type = b.type;
    }

    public static TextBlockModelBuilder<?,?> builder() {
        return new TextBlockModelBuilderImpl();
    }

    public static abstract class TextBlockModelBuilder<C extends TextBlockModel, B extends TextBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        public String text;
        public int type;

        public B text(@NonNull String text) {
            this.text = text;
            return self();
        }

        public B type(int type) {
            this.type = type;
            return self();
        }

        @Override
        public String toString() {
            return "TextBlockModel.TextBlockModelBuilder(super=" + super.toString() + ", text=" + this.text + ", type=" + this.type + ")";
        }
    }

    public static final class TextBlockModelBuilderImpl extends TextBlockModelBuilder<TextBlockModel, TextBlockModelBuilderImpl> {
        private TextBlockModelBuilderImpl() {
        }

        @Override
        public TextBlockModel build() {
            return new TextBlockModel(this);
        }

        @Override
        public TextBlockModelBuilderImpl self() {
            return this;
        }
    }
}
