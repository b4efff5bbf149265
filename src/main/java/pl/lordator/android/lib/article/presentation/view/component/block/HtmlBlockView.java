/*
 * Shows a web block by passing the model's URL to loadUrl from WebBlockView. render does not keep
 * the model, so getBlockModel returns only what setBlockModel stored.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;

public class HtmlBlockView extends WebBlockView<WebBlockModel> {

    public WebBlockModel blockModel;

    public HtmlBlockView(Context context) {
        this(context, null);
    }

    public HtmlBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WebBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(WebBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void render(@NonNull WebBlockModel uiModel) {
        // Each render loads the URL again, even when the same model was rendered before.
        loadUrl(uiModel.getUrl());
    }
}
