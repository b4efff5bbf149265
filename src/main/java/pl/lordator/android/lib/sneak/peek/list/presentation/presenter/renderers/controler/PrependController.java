/*
 * Applies a model's title and label to a LabelTextView with fixed text sizes. The sizes come from
 * two dimension resources that setUpView converts to pixels. setUpView must therefore run before
 * render; otherwise both sizes are still 0 and render applies those.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class PrependController {
    public int titleTextSize;
    public int prependedTextSize;

    public final int titleTextSizeRes, prependedTextSizeRes;

    public PrependController(@DimenRes int titleTextSizeRes, @DimenRes int prependedTextSizeRes) {
        this.titleTextSizeRes = titleTextSizeRes;
        this.prependedTextSizeRes = prependedTextSizeRes;
    }

    public void setUpView(@NonNull Context context) {
        Resources resources = context.getApplicationContext().getResources();
        // getDimensionPixelSize rounds to whole pixels, which matches the Px setters used in
        // render.
        titleTextSize = resources.getDimensionPixelSize(titleTextSizeRes);
        prependedTextSize = resources.getDimensionPixelSize(prependedTextSizeRes);
    }

    public void render(@Nullable LabelTextView labelTextView, @Nullable BaseSneakPeekModel item) {
        // A missing view or model leaves the view untouched instead of failing, and the sizes are
        // applied again on every render.
        if (labelTextView != null && item != null) {
            labelTextView.setTitle(item.getTitle());
            labelTextView.setTitleSizePx(titleTextSize);
            labelTextView.setDefaultLabelSizePx(prependedTextSize);
            labelTextView.setLabel(item.getLabel());
        }
    }
}
