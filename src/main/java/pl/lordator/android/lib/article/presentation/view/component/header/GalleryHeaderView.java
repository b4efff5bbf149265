/*
 * Shows a gallery's cover image as an article header, with a counter of gallery items and a
 * button. Clicking the header asks the GalleryCallback to open the gallery, while the button
 * scrolls the article's scroll view down toward the view with tag 19. The child views come from an
 * inflated layout, and the counter and button stay hidden until render gets a block with a
 * positive gallery size. The factory must supply the callback and the scroll view before render is
 * called.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.GalleryCallback;

@SuppressLint("ViewConstructor")
public class GalleryHeaderView extends HeaderView<GalleryBlockModel> {

    /**
     * Loading this empty URI through setImageURI clears the image in showEmpty.
     */
    public static final String EMPTY_URL = "";
    /**
     * Fraction of the visible window height added to the target's top in getScrollDelta.
     */
    public static final double WINDOW_FACTOR = 0.65;

    @Nullable
    public SimpleDraweeView draweeView;
    @Nullable
    public TextView buttonView;
    @Nullable
    public TextView counterView;
    @Nullable
    public GalleryCallback galleryCallback;
    /**
     * Not null-checked in scrollToGallery, so it must be set before the button can be clicked.
     */
    public ArticleScrollView nestedScrollView;

    public GalleryHeaderView(Context context) {
        this(context, null);
    }

    public GalleryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryHeaderView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_header_gallery, this);
        // In the layout editor only the inflated layout is shown; the fields stay null, which
        // every later null check tolerates.
        if (isInEditMode()) {
            return;
        }
        draweeView = findViewById(R.id.article_gallery_drawee_view);
        buttonView = findViewById(R.id.article_gallery_textview_show);
        counterView = findViewById(R.id.article_gallery_textview_counter);

        // The drawee keeps the same 16:9 shape that HeaderView.onMeasure forces on the whole
        // header.
        draweeView.setAspectRatio(PANORAMIC_ASPECT_RATIO);
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        hierarchy.setFailureImage(getResources().getDrawable(R.drawable.rectangle_placeholder),
                ScalingUtils.ScaleType.FIT_CENTER);
        // Hidden by default; only initializeCounterView makes them visible.
        setButtonViewVisibility(View.GONE);
        setCounterVisibility(View.GONE);
    }

    /**
     * Example: a target whose top is 1200 in a 1000-pixel visible frame gives 1200 + 1000 * 0.65 =
     * 1850 pixels, and the cast truncates any fraction.
     */
    private int getScrollDelta(View view) {

        Rect rectangle = new Rect();

        getWindowVisibleDisplayFrame(rectangle);

        return (int) (view.getTop() + ((rectangle.bottom - rectangle.top) * WINDOW_FACTOR));
    }

    private void initializeCallbacks(@NonNull final GalleryBlockModel block) {
        // The lambda captures this block, so a later render replaces the listener with one for the
        // new block's article and gallery ids.
        if (galleryCallback != null) {
            setOnClickListener(view -> galleryCallback.showGallery(block.getArticleId(), block.getGalleryId()));
        }

        if (buttonView != null) {
            buttonView.setOnClickListener(view -> scrollToGallery());
        }
    }

    private void initializeCounterView(@NonNull GalleryBlockModel block) {
        // A size of zero or less leaves the counter and button as they were, and nothing here
        // hides them again once shown.
        if (counterView != null
            && block.getGallerySize() > 0) {
            // Turns the count into its decimal text, for example 12 becomes "12".
            String galleryTotalCount = new StringBuilder("")
                                                   .append(block.getGallerySize())
                                                   .toString();

            counterView.setText(galleryTotalCount);
            setButtonViewVisibility(View.VISIBLE);
            setCounterVisibility(View.VISIBLE);
        }
    }

    private void initializeImage(@NonNull GalleryBlockModel block) {
        // A null or empty URL keeps the previously loaded image, not a placeholder.
        if (draweeView != null
            && !TextUtils.isEmpty(block.getImageUrl())) {
            String imageUrl = block.getImageUrl();

            draweeView.setImageURI(imageUrl);
        }
    }

    private void scrollToGallery() {
        // Looks up the descendant whose tag equals the Integer 19; if none exists, the click does
        // nothing.
        final View galleryView = nestedScrollView.findViewWithTag(19);

        if (galleryView != null) {
            nestedScrollView.smoothScrollBy(0, getScrollDelta(galleryView));
        }
    }

    private void setButtonViewVisibility(int visibility) {
        if (buttonView != null) {
            buttonView.setVisibility(visibility);
        }
    }

    private void setCounterVisibility(int visibility) {
        if (counterView != null) {
            counterView.setVisibility(visibility);
        }
    }

    @Override
    public void destroy() {
        // After this, render and showEmpty skip these views because they check for null.
        draweeView = null;
        buttonView = null;
        galleryCallback = null;
    }

    public void setGalleryCallback(@NonNull GalleryCallback callback) {
        this.galleryCallback = callback;
    }

    public void setNestedScrollView(@NonNull ArticleScrollView articleScrollView) {
        this.nestedScrollView = articleScrollView;
    }

    @Override
    public void showEmpty() {
        if (draweeView != null) {
            draweeView.setImageURI(EMPTY_URL);
        }
    }

    /**
     * Image, then counter, then listeners; each step checks its own views, so the order does not
     * change the result.
     */
    @Override
    public void render(@NonNull GalleryBlockModel block) {
        initializeImage(block);
        initializeCounterView(block);
        initializeCallbacks(block);
    }

    /**
     * Gallery headers hold no work to pause or resume.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
