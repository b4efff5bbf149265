/*
 * Shows an infographic as a vertical stack of images, one InfographicDraweeView per URL the model
 * yields, and opens the infographic through ImageCallback when tapped. Scrolling, pausing and text
 * size have no effect here, and saved state goes to HeightStateRestorer.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.presentation.model.block.InfographicBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.InfographicDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.callback.ImageCallback;

public class InfographicBlockView extends LinearLayout implements BlockView<InfographicBlockModel> {

    public InfographicBlockModel blockModel;

    public @Nullable ImageCallback imageCallback;

    @NonNull
    public final HeightStateRestorer heightStateRestorer;

    public InfographicBlockView(Context context) {
        this(context, null);
    }

    public InfographicBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfographicBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical, so the images stack in the order the model yields their URLs.
        setOrientation(VERTICAL);
        heightStateRestorer = new HeightStateRestorer(this);
    }

    @Override
    public void destroy() {
        // Drops every image view, while the model and the callback stay set.
        removeAllViews();
    }

    @Override
    public InfographicBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull InfographicBlockModel infographicBlockModel) {
        // Each call appends views, so rendering twice without destroy shows the images twice. An
        // empty model adds nothing but still marks the block as rendered.
        for (String infographicBlockUrl : infographicBlockModel) {
            final SimpleDraweeView imageView = new InfographicDraweeView(getContext());
            addView(imageView);
            imageView.setImageURI(Uri.parse(infographicBlockUrl));
        }
        initializeCallback(infographicBlockModel);
        heightStateRestorer.rendered();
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
    public void restoreState(@Nullable Bundle savedState) {
        heightStateRestorer.restore(savedState);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        heightStateRestorer.save(outState);
    }

    @Override
    public void setBlockModel(InfographicBlockModel infographicBlockModel) {
        blockModel = infographicBlockModel;
    }

    @Override
    public void setTextSizeFactor(
            @IntRange(from = -3, to = 3) int textSizeFactor) {

    }

    @Override
    public void render() {
        BlockView.super.render();
    }

    @Override
    public View getView() {
        return this;
    }

    private void initializeCallback(@NonNull InfographicBlockModel infographicBlockModel) {
        // Needs both a callback set before render and an infographic id; otherwise taps do
        // nothing. The article id and infographic id are read from the model when the tap happens.
        if (imageCallback != null && infographicBlockModel.getInfographicId() != null) {
            setOnClickListener(v ->
                    imageCallback.showImage(infographicBlockModel.getArticleId(),
                            infographicBlockModel.getInfographicId()));
        }
    }

    public void setImageCallback(@NonNull ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }
}
