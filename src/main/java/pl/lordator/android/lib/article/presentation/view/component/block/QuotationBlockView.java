/*
 * Shows a quotation block inflated from a layout. The quote lines go to a text block view as HTML
 * joined with line breaks, and an optional description goes to a resizable text view. A height
 * restorer bound to the root layout saves and restores the block's height through the state
 * bundle, and render signals it once content is set. Text size and the text callback are passed on
 * to the child views.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public class QuotationBlockView extends FrameLayout implements BlockView<QuotationBlockModel> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextBlockView quoteText;
    @NonNull
    public final ResizableTextView quoteDescription;
    /**
     * Bound to the root layout; save, restore and the rendered signal all go through it.
     */
    @NonNull
    public final HeightStateRestorer heightStateRestorer;

    /**
     * HTML line break placed between quote lines, so the lines "a" and "b" render as "a<br />b".
     */
    public static final String NEW_LINE = "<br />";

    public QuotationBlockModel blockModel;

    public QuotationBlockView(Context context) {
        this(context, null);
    }

    public QuotationBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_article_quote_container, this);

        rootLayout = findViewById(R.id.article_quote_root);
        quoteText = findViewById(R.id.article_quote_text);
        quoteDescription = findViewById(R.id.article_quote_description);

        heightStateRestorer = new HeightStateRestorer(rootLayout);
    }

    @Override
    public void destroy() {
        quoteText.destroy();
    }

    @Override
    public void restoreState(@Nullable Bundle bundle) {
        heightStateRestorer.restore(this, bundle);
    }

    @Override
    public void saveState(@NonNull Bundle bundle) {
        heightStateRestorer.save(this, bundle);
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
    public void setBlockModel(QuotationBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public QuotationBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void render(@NonNull QuotationBlockModel blockModel) {
        quoteText.render(TextUtils.join(NEW_LINE, blockModel.getLines()));
        // The description is shown only when it is non-empty; otherwise its visibility is left as
        // it is.
        if (!TextUtils.isEmpty(blockModel.getDescription())) {
            quoteDescription.setVisibility(VISIBLE);
            quoteDescription.setText(blockModel.getDescription());
        }
        // Called after both texts are set, so the restorer runs once the content is in place.
        heightStateRestorer.rendered();
    }

    public void setTextCallback(@NonNull TextCallback textCallback) {
        quoteText.setTextCallback(textCallback);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // The factor, from -3 to 3, is applied to both the quote and the description so they scale
        // together.
        quoteText.setTextSizeFactor(textSizeFactor);
        quoteDescription.setTextSizeFactor(textSizeFactor);
    }
}
