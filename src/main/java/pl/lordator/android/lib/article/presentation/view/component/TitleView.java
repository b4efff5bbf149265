/*
 * Article title view built on LabelTextView. render sets the title text, a prepend label chosen
 * from the model's flags and an optional start image. Pixel sizes for the prepend and the title
 * come from dimension resources at construction, and the section lifecycle hooks and the text size
 * factor have no effect.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public class TitleView extends LabelTextView implements SectionView<TitleModel> {

    /**
     * Prepend size in pixels, read once from article_title_prepend_size.
     */
    public int labelSize;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.labelSize = context.getResources().getDimensionPixelSize(R.dimen.article_title_prepend_size);

        setPrependSizePx(labelSize);
        setTitleSizePx(context.getResources().getDimensionPixelSize(R.dimen.article_title_size));
    }

    @Override
    public void destroy() {
        //do nothing
    }

    @Override
    public void pause() {
        //do nothing
    }

    @Override
    public void resume() {
        //do nothing
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        //do nothing
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        //do nothing
    }

    /**
     * The title keeps the size set in the constructor, whatever factor is passed.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
        // do nothing
    }

    @Override
    public void render(@NonNull TitleModel model) {
        // Live blog wins over exclusive: a model with both flags gets prepend 1, and a model with
        // neither gets -1.
        if (model.isLiveBlog()) {
            setPrepend(1);
        } else if (model.isExclusive()) {
            setPrepend(3);
        } else {
            setPrepend(-1);
        }
        setTitle(model.getTitle());
        // The start image uses ic_label_text_start_image_article and is shown only when the
        // model's flag is set.
        setDisplayStartImage(model.isDisplayStartImage(), R.drawable.ic_label_text_start_image_article);
    }
}
