/*
 * Renders a heading block as HTML text and enlarges it by heading level on top of the inherited
 * text size.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;

public class HeadingTextBlockView extends HtmlBlockTextView<HeadingTextBlockModel> {

    public static final int MAX_LEVEL_SIZE = 6;
    public static final float TEXT_SIZE_MULTIPLIER = .5f;
    public HeadingTextBlockModel blockModel;
    /**
     * The value -1 marks that the base size is not captured yet. The size is read once, on the
     * first render, so later renders grow from the original size rather than from an already
     * enlarged one.
     */
    private float baseTextSizePx = -1f;

    public HeadingTextBlockView(Context context) {
        this(context, null);
    }

    public HeadingTextBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadingTextBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public HeadingTextBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(HeadingTextBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void render(@NonNull HeadingTextBlockModel blockModel) {
        super.render(blockModel.getText());
        if (baseTextSizePx < 0) {
            baseTextSizePx = getTextSize();
        }
        // A level of 0 or below keeps the current size, which after an earlier enlarged render
        // stays the enlarged one.
        if (blockModel.getLevel() > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeadingTextSizeWithLevel(blockModel.getLevel()));
        }
    }

    /**
     * Adds (6 - level) * 0.5 sp to the base size. For example, level 2 adds 2 sp, while level 6
     * adds nothing.
     */
    private int getHeadingTextSizeWithLevel(@IntRange(from = 1, to = MAX_LEVEL_SIZE) int level) {
        return (int) (baseTextSizePx + spToPx(getContext(), (MAX_LEVEL_SIZE - level) * TEXT_SIZE_MULTIPLIER));
    }

    private int spToPx(@NonNull Context context, float sp) {
        // The sp offset is scaled by the display metrics and truncated. For example, 2 sp at a
        // scaled density of 3 gives 6 px, so a 40 px base becomes 46 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics());
    }

}
