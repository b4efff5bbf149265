/*
 * A fixed vertical section that inflates view_extra_button into itself. Every SectionView method
 * is empty, so the article model, saved state, text size and lifecycle calls leave it unchanged.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public class ExtraButtonView extends LinearLayout implements SectionView<ArticleModel> {

    /**
     * Each shorter constructor delegates down to the three-argument one, so inflation happens
     * however the view is created.
     */
    public ExtraButtonView(Context context) {
        this(context, null);
    }

    public ExtraButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated children directly to this layout. The
        // vertical orientation is set first, so the children stack top to bottom.
        LinearLayout.inflate(context, R.layout.view_extra_button, this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void render(@NonNull ArticleModel uiModel) {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
