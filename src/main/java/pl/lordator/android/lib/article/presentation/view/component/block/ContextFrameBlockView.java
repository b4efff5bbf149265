/*
 * Lays out a frame of nested article blocks in a LinearLayout and drives them as one block. init
 * asks the block view factory for a child view per model, stores it in blockViewMap and adds it to
 * the layout. render then looks each model up in that map to render the child and, for a linked
 * frame, to attach click listeners. Image children are kept in blockListeningScroll so that scroll
 * changes reaching the frame are forwarded to them. pause, resume and destroy are passed on to
 * every mapped child.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ContextFrameBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.ContextFrameCallback;

public class ContextFrameBlockView extends LinearLayout
        implements BlockView<ContextFrameBlockModel>, VerticalScrollListener, ParentView {

    public ContextFrameBlockModel blockModel;
    /**
     * Keyed by the models given to init, so render reaches a child only when its model list holds
     * equal models; a model missing from the map is skipped.
     */
    public Map<BlockModel, BlockView> blockViewMap = new HashMap<>();
    public ContextFrameCallback contextFrameCallback;
    /**
     * Image children registered by addListeners; only these receive the frame's scroll changes.
     */
    public List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();

    public ContextFrameBlockView(Context context) {
        this(context, null);
    }

    public ContextFrameBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContextFrameBlockView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ContextFrameBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(ContextFrameBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void render(@NonNull ContextFrameBlockModel uiModel) {
        // Click listeners are attached before the children render, and both steps read
        // blockViewMap, so init must have run first or nothing is rendered or made clickable.
        setOnClickListener(uiModel);
        Stream.of(uiModel.getBlockModelList()).forEach(ContextFrameBlockView.this::renderBlockModel);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
    }

    public void init(@NonNull List<BlockModel> blockModelList, @NonNull BlockViewFactory articleBlockViewFactory) {
        Stream.of(blockModelList).forEach(blockModel -> addBlockModelView(articleBlockViewFactory, blockModel));
    }

    @Override
    public void destroy() {
        // Each child is destroyed before the map is cleared and dropped. The null map afterwards
        // makes pause and resume skip all work, because Stream.ofNullable yields nothing for null.
        Stream.ofNullable(blockViewMap).forEach(blockModelBlockViewEntry -> {
            blockModelBlockViewEntry.getValue().destroy();
        });
        blockViewMap.clear();
        blockViewMap = null;
    }

    private void renderBlockModel(BlockModel blockModel) {
        BlockView blockView = blockViewMap.get(blockModel);
        if (blockView != null) {
            blockView.render(blockModel);
        }
    }

    private void addBlockModelView(@NonNull BlockViewFactory blockViewFactory, @NonNull BlockModel blockModel) {
        // The factory may return null for a model; in that case no view is added and the model
        // stays out of the map.
        BlockView blockView = blockViewFactory.create(blockModel, this, true);
        if (blockView != null) {
            // Margins are cleared before the view is added, so the child spans the frame without
            // side margins of its own.
            clearMarginLayoutParams(blockView.getView());
            addListeners(blockModel, blockView);
            blockViewMap.put(blockModel, blockView);
            addView(blockView.getView());
        }
    }

    public void clearMarginLayoutParams(View view) {
        // Views without layout params are left alone. Otherwise the params are treated as
        // MarginLayoutParams and only the left and right margins are zeroed, while top and bottom
        // are kept.
        MarginLayoutParams marginLayoutParams =
                view.getLayoutParams() != null ? (MarginLayoutParams) view.getLayoutParams() : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
        }
    }

    public void setOnClickListener(@NonNull ContextFrameBlockModel contextFrameBlockModel) {
        // Only frame type 4 with a non-null URL becomes clickable. In that case, each child found
        // in the map gets a listener that opens that URL.
        if (contextFrameBlockModel.getFrameType() == 4 && contextFrameBlockModel.getUrl() != null) {
            Stream.of(contextFrameBlockModel.getBlockModelList()).forEach(baseBlockModel -> setBlockClickListener(contextFrameBlockModel, baseBlockModel));
        }
    }

    private void setBlockClickListener(ContextFrameBlockModel contextFrameBlockModel, BlockModel blockModel) {
        BlockView blockView = blockViewMap.get(blockModel);
        if (blockView != null) {
            // The listener calls contextFrameCallback without a null check, so
            // setContextFrameCallback has to run before the user can tap a child.
            blockView.getView().setOnClickListener(v -> contextFrameCallback.onContextFrameClicked(contextFrameBlockModel.getUrl()));
        }
    }

    public void setContextFrameCallback(ContextFrameCallback contextFrameCallback) {
        this.contextFrameCallback = contextFrameCallback;
    }

    // listeners

    private void addListeners(@NonNull BlockModel blockModel, @NonNull BlockView blockView) {
        // image blocks follow the scroll position of the parent
        if (blockModel.getType() == 10) {
            // The image child receives this frame as its parent view, which lets it read
            // getParentTop and getParentWidth below.
            ImageBlockView blockViewWithCallback = (ImageBlockView) blockView;
            blockViewWithCallback.setParentViewPosition(this);
            blockListeningScroll.add(blockViewWithCallback);
        }
    }

    @Override
    public void onVerticalScrollChanged(int verticalDiff) {
        // The same verticalDiff is passed to every registered image child, in the order the
        // children were added.
        Stream.of(blockListeningScroll).forEach(blockListener -> blockListener.onVerticalScrollChanged(verticalDiff));
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    // parent view

    @Override
    public int getParentTop() {
        return getTop();
    }

    @Override
    public int getParentWidth() {
        return getWidth();
    }

    // render

    @Override
    public void render() {
        BlockView.super.render();
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {
    }

    // pause

    @Override
    public void pause() {
        Stream.ofNullable(blockViewMap).forEach(blockModelBlockViewEntry -> {
            blockModelBlockViewEntry.getValue().pause();
        });
    }

    @Override
    public void resume() {
        Stream.ofNullable(blockViewMap).forEach(blockModelBlockViewEntry -> {
            blockModelBlockViewEntry.getValue().resume();
        });
    }
}
