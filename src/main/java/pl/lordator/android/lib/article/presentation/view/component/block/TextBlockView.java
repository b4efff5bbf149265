/*
 * Displays a plain text block by passing the model's text to the HTML text rendering inherited
 * from HtmlBlockTextView. The model stored by setBlockModel is only handed back by getBlockModel
 * and is not read by render.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;

public class TextBlockView extends HtmlBlockTextView<TextBlockModel> {

    public TextBlockModel blockModel;

    public TextBlockView(Context context) {
        this(context, null);
    }

    public TextBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(@NonNull TextBlockModel block) {
        // Only the text string is forwarded; no other field of the model affects what is drawn.
        super.render(block.getText());
    }

    @Override
    public void setBlockModel(TextBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public TextBlockModel getBlockModel() {
        return blockModel;
    }
}
