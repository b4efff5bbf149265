/*
 * Shows a gallery header block. The constructor inflates view_gallery_header_block into this
 * layout, and render fills the number text from the model's position and total and the title text
 * from the model title. All lifecycle, state and text size methods are empty. render does not
 * store the model, so getBlockModel returns only what setBlockModel set.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;

public class GalleryHeaderBlockView extends LinearLayout implements BlockView<GalleryHeaderBlockModel> {

    public GalleryHeaderBlockModel blockModel;

    public GalleryHeaderBlockView(Context context) {
        this(context, null);
    }

    public GalleryHeaderBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryHeaderBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LinearLayout.inflate(context, R.layout.view_gallery_header_block, this);
    }

    @Override
    public GalleryHeaderBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(GalleryHeaderBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    /**
     * The number label comes from the article_gallery_header format string with position and total
     * as its two arguments, for example 3 and 12 for the third of twelve items. Both views are
     * looked up again on each render.
     */
    @Override
    public void render(@NonNull GalleryHeaderBlockModel blockModel) {
        ((TextView) findViewById(R.id.number))
                .setText(getContext().getString(R.string.article_gallery_header, blockModel.getPosition(), blockModel.getTotalNumber()));
        ((TextView) findViewById(R.id.title))
                .setText(blockModel.getTitle());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setTextSizeFactor(int factor) {

    }
}
