/*
 * Shows preformatted text by joining the model's lines with HTML line breaks and rendering the
 * result through the inherited HTML text view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;

public class PreformattedBlockView extends HtmlBlockTextView<LinesBlockModel> {

    public LinesBlockModel blockModel;

    public PreformattedBlockView(Context context) {
        this(context, null);
    }

    public PreformattedBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreformattedBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBlockModel(LinesBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public LinesBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull LinesBlockModel model) {
        // Lines "a" and "b" become "a<br />b"; an empty list gives an empty string.
        render(TextUtils.join("<br />", model.getLines()));
    }
}
