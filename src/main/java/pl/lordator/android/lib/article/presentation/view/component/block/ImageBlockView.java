/*
 * Displays one article image with an optional caption and author line, sizing the image from the
 * model's width and height and the parent or screen width. render fills the views and, when lazy
 * loading is on, holds back the image URL. Later, scroll callbacks from an outer scroller start
 * the load once the view nears the viewport, and attach or detach the Fresco controller as the
 * view moves in or out of range. pause and resume detach and reattach the controller, and saved
 * state goes to HeightStateRestorer.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.ImageCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.toolkit.basic.L;

public class ImageBlockView extends LinearLayout implements BlockView<ImageBlockModel>, VerticalScrollListener {

    public static final String FLOW = "IMAGE_FLOW";

    /**
     * Pixel margin read from a dimension resource; isNearlyVisible starts the lazy load this far
     * before the view reaches the scroller's bottom edge.
     */
    public final int loadingOffset;

    public ImageBlockModel blockModel;

    public @Nullable ParentView parentView;

    public boolean lazyLoading = false;

    /**
     * Starts true; canAttachDrawee and canDetachDrawee read it so the scroll and pause handlers
     * attach only a detached controller and detach only an attached one.
     */
    public boolean isAttached = true;

    /**
     * Set only by the lazy load in onVerticalScrollChanged; render's direct load leaves it false,
     * so isDraweeRendered, and with it all attach and detach handling, applies only to lazily
     * loaded images.
     */
    public boolean isUrlSet = false;

    /**
     * Records that pause detached the controller, so resume reattaches only in that case.
     */
    private boolean detachedOnPause = false;

    public @Nullable MatchDraweeView draweeView;

    public int imageWidth;

    public int imageHeight;

    public @Nullable String imageUrl;

    public @Nullable ResizableTextView descriptionTextView;

    public @Nullable TextView authorTextView;

    public @Nullable ImageCallback imageCallback;

    @NonNull
    public final HeightStateRestorer heightStateRestorer;

    /**
     * Its height widens the load, attach and detach windows; when null, those checks use a bound
     * of 0.
     */
    public @Nullable NestedScrollView nestedScrollView;

    public ImageBlockView(Context context) {
        this(context, null);
    }

    public ImageBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_image_block, this);
        draweeView = findViewById(R.id.article_drawee_view);
        descriptionTextView = findViewById(R.id.article_image_description);
        authorTextView = findViewById(R.id.article_image_author);
        heightStateRestorer = new HeightStateRestorer(this);
        loadingOffset = getResources().getDimensionPixelOffset(R.dimen.article_gallery_loading_offset);
    }

    @Override
    public void destroy() {
        draweeView = null;
        descriptionTextView = null;
        authorTextView = null;
    }

    /**
     * Bottom edge in the scroller's coordinates: the parent's top plus this view's bottom inside
     * the parent, or the plain bottom with no parent; getRelativeTop works the same way.
     */
    public int getRelativeBottom() {
        return parentView != null ? parentView.getParentTop() + getBottom() : getBottom();
    }

    public int getRelativeTop() {
        return parentView != null ? parentView.getParentTop() + getTop() : getTop();
    }

    @Override
    public ImageBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull ImageBlockModel imageBlockModel) {
        imageWidth = imageBlockModel.getWidth();
        imageHeight = imageBlockModel.getHeight();
        imageUrl = imageBlockModel.getImageUrl();

        // Null when the model lacks a size or no width is known; then neither the drawee nor the
        // author line gets a size limit.
        final @Nullable ResizeOptions maxImageSize = computeMaxImageSize();
        if (draweeView != null) {
            if (maxImageSize != null) {
                draweeView.layoutSuggestedSize(maxImageSize);
            }
            // With lazy loading on, the URL waits for onVerticalScrollChanged, so
            // setLazyLoadingImage must be called before render.
            if (!lazyLoading) {
                setImageUrl(imageUrl);
            }
            L.flow(FLOW);
        }
        if (descriptionTextView != null) {
            if (!TextUtils.isEmpty(imageBlockModel.getDescription())) {
                descriptionTextView.setText(imageBlockModel.getDescription());
            } else {
                // An empty description hides the caption; nothing in this class shows it again.
                descriptionTextView.setVisibility(GONE);
            }
        }
        if (authorTextView != null && !TextUtils.isEmpty(imageBlockModel.getAuthor())) {
            authorTextView.setVisibility(VISIBLE);
            authorTextView.setText(imageBlockModel.getAuthor());

            // Keeps the author line no wider than the image.
            if (maxImageSize != null) {
                authorTextView.setMaxWidth(maxImageSize.width);
            }
        }
        // A click listener is installed only if setImageCallback was called before this point.
        initializeCallback(imageBlockModel);
        heightStateRestorer.rendered();
    }

    @Override
    public void onVerticalScrollChanged(int scrollY) {
        // The branches are exclusive, so one scroll event loads, attaches or detaches at most
        // once. Example with no parent, view bottom 2500 and scroller height 800: attach happens
        // for scrollY between 2500 and 3300, detach once scrollY passes 3300.
        if (lazyLoading && isNearlyVisible(scrollY) && isDraweeInitialized() && !isDraweeRendered()) {
            lazyLoading = false;
            setImageUrl(imageUrl);
            isUrlSet = true;
        } else if (isDraweeInitialized() && canAttachDrawee() && isScrolledInFromTop(scrollY)) {
            isAttached = true;
            ((AbstractDraweeController) draweeView.getController()).onAttach();
        } else if (isDraweeInitialized() && canDetachDrawee() && isScrolledOutFromTop(scrollY)) {
            isAttached = false;
            ((AbstractDraweeController) draweeView.getController()).onDetach();
        }
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void pause() {
        // Detaches only an attached, rendered controller, yet marks the view detached either way,
        // so a later scroll back into range can attach it.
        if (isDraweeInitialized() && canDetachDrawee()) {
            ((AbstractDraweeController) draweeView.getController()).onDetach();
            detachedOnPause = true;
            L.flow(FLOW);
        }
        isAttached = false;
    }

    @Override
    public void resume() {
        if (detachedOnPause && isDraweeInitialized() && canAttachDrawee()) {
            isAttached = true;
            ((AbstractDraweeController) draweeView.getController()).onAttach();
        }
        detachedOnPause = false;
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
    public void setBlockModel(ImageBlockModel imageBlockModel) {
        blockModel = imageBlockModel;
    }

    @Override
    public void setTextSizeFactor(
            @IntRange(from = -3, to = 3) int textSizeFactor) {
        if (descriptionTextView != null) {
            descriptionTextView.setTextSizeFactor(textSizeFactor);
        }
    }

    @Override
    public void render() {
        BlockView.super.render();
    }

    @Override
    public View getView() {
        return this;
    }

    private @Nullable
    ResizeOptions computeMaxImageSize() {
        // A zero dimension would make the ratio zero or infinite, so no size is offered.
        if (imageWidth == 0 || imageHeight == 0) {
            return null;
        }

        final @NonNull WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        final @NonNull DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // Example: a 1200x800 image gives ratio 1.5; in a parent 1080 px wide the result is
        // 1080x720.
        final float imageRatio = (float) imageWidth / (float) imageHeight;
        final int maxWidth;

        if (parentView != null && parentView.getParentWidth() > 0) {
            maxWidth = parentView.getParentWidth();
        } else {
            // Falls back to the screen width while the parent reports none.
            maxWidth = displayMetrics.widthPixels > 0 ? displayMetrics.widthPixels : 0;
        }

        final int maxHeight = (int) (maxWidth / imageRatio);

        L.flow(FLOW);
        // Either size can still be 0, for example with no known width, or with a ratio above
        // maxWidth, where the height truncates to 0.
        if (maxWidth > 0 && maxHeight > 0) {
            return new ResizeOptions(maxWidth, maxHeight);
        }
        L.flow(FLOW).e("Cannot create resize options for url " + imageUrl);
        return null;
    }

    private void initializeCallback(@NonNull ImageBlockModel imageBlockModel) {
        // A target URL wins over an image id; with neither, or with no callback, taps do nothing.
        if (imageCallback != null && imageBlockModel.getTargetUrl() != null) {
            setOnClickListener(v -> imageCallback.openUrlFromImage(imageBlockModel.getTargetUrl()));
        } else if (imageCallback != null && imageBlockModel.getImageId() != null) {
            setOnClickListener(v -> imageCallback.showImage(imageBlockModel.getArticleId(), imageBlockModel.getImageId()));
        }
    }

    private boolean isNearlyVisible(int scrollY) {
        // top is the scroll offset at which this view's top meets the scroller's bottom edge.
        // Example: relative top 2000, scroller height 800 and offset 200 give 1200, so loading
        // starts once scrollY exceeds 1000.
        final int top = nestedScrollView != null ? getRelativeTop() - nestedScrollView.getHeight() : 0;
        return top - loadingOffset < scrollY;
    }

    public void setImageCallback(@NonNull ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    private boolean isScrolledOutFromTop(int scrollY) {
        // With no scroller the bound is 0, so any positive scroll counts as scrolled out.
        int bottom = nestedScrollView != null ? getRelativeBottom() + nestedScrollView.getHeight() : 0;
        return bottom < scrollY;
    }

    /*
     * Checks whether scrollY lies below the view's bottom and above the lower bound of the visible rect.
     * */
    private boolean isScrolledInFromTop(int scrollY) {
        int visibleRectLowerBound = nestedScrollView != null ? getRelativeBottom() + nestedScrollView.getHeight() : 0;

        final int visibleRectUpperBound = scrollY;
        final int imageTopBound = getBottom();

        return visibleRectLowerBound > visibleRectUpperBound && visibleRectUpperBound > imageTopBound;
    }

    private void setImageUrl(@Nullable String url) {
        // A null or empty URL leaves the drawee without an image.
        if (isDraweeInitialized() && !TextUtils.isEmpty(url)) {
            draweeView.setImageURI(Uri.parse(url));
        }
    }

    public void setLazyLoadingImage(boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
    }

    public void setNestedScrollView(@NonNull NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void setParentViewPosition(@Nullable ParentView parentView) {
        this.parentView = parentView;
    }

    private boolean canAttachDrawee() {
        return isDraweeRendered() && !isAttached;
    }

    private boolean canDetachDrawee() {
        return isDraweeRendered() && isAttached;
    }

    /**
     * Dereferences draweeView, so every caller checks isDraweeInitialized first in its condition
     * chain.
     */
    private boolean isDraweeRendered() {
        return draweeView.getController() != null && isUrlSet;
    }

    private boolean isDraweeInitialized() { return draweeView != null; }
}
