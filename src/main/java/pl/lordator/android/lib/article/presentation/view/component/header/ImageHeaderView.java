package pl.lordator.android.lib.article.presentation.view.component.header;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

public class ImageHeaderView extends HeaderView<ImageBlockModel> {
    public static final String EMPTY_URL = "";
    @Nullable
    public SimpleDraweeView draweeView;
    @Nullable
    public HeaderCallback imageCallback;
    public View titleView;
    public TextView caption;
    public TextView copyrightNote;
    public TextView copyrightNoteVerticalView;
    /**
     * Read only in render; while false the vertical label keeps the visibility its layout gives
     * it.
     */
    public boolean copyrightNoteVertical;
    public boolean headerTitleVisible;

    public ImageHeaderView(Context context) {
        this(context, null);
    }

    public ImageHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static boolean isNotEmpty(final String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * INVISIBLE rather than GONE, so an empty text still takes up its space in the layout.
     */
    public static void hide(final TextView textView) {
        textView.setVisibility(INVISIBLE);
    }

    private void crateTitleView(Context context) {
        titleView = inflate(context, R.layout.view_article_header_title, null);
        addView(titleView);
        caption = titleView.findViewById(R.id.header_caption);
        copyrightNote = titleView.findViewById(R.id.header_copyright_note);
    }

    @SuppressLint("RtlHardcoded")
    private void createCopyrightNoteVertical(Context context) {
        copyrightNoteVerticalView = (TextView) inflate(
                context,
                R.layout.view_article_header_image_copyright,
                null);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // RIGHT rather than END keeps the label on the physical right edge in right-to-left
        // layouts too, which is why the lint warning is suppressed.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        addView(copyrightNoteVerticalView, params);
    }

    private void createImage(Context context) {
        draweeView = new SimpleDraweeView(context);
        // The ratio is set before adding, so with MATCH_PARENT width and WRAP_CONTENT height the
        // drawee's height follows its width; a width of 1080 with a ratio of 1.5 gives 720.
        draweeView.setAspectRatio(getAspectRatio());
        final GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        // Puts the placeholder drawable into layer 5 (the failure image) of the drawee hierarchy
        hierarchy.setFailureImage(getResources().getDrawable(R.drawable.rectangle_placeholder),
                ScalingUtils.ScaleType.FIT_CENTER);
        addView(draweeView, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        titleView = inflate(context, R.layout.view_article_header_title, null);
        caption = titleView.findViewById(R.id.header_caption);
        copyrightNote = titleView.findViewById(R.id.header_copyright_note);
        addView(titleView);
    }

    private void initializeCallback(@NonNull ImageBlockModel blockModel) {
        // The listener is set only when both are present; rendering a model without an image id
        // leaves any earlier listener in place.
        if (imageCallback != null && blockModel.getImageId() != null) {
            // The lambda captures blockModel, so a click reports the ids of the model rendered
            // when the listener was set.
            setOnClickListener(v -> imageCallback.showImage(blockModel.getArticleId(), blockModel.getImageId()));
        }
    }

    private void initializeImage(@NonNull ImageBlockModel blockModel) {
        // A null or empty URL leaves the drawee with whatever it showed before; showEmpty is what
        // clears it.
        if (draweeView != null && !TextUtils.isEmpty(blockModel.getImageUrl())) {
            draweeView.setImageURI(blockModel.getImageUrl());
        }
    }

    private void initializeTitle(@NonNull ImageBlockModel blockModel) {
        setText(caption, blockModel.getCaption());
        setText(copyrightNote, blockModel.getCopyrightNote());
    }


    private void setText(@NonNull TextView textView, @Nullable String value) {
        // Trimming first makes a whitespace-only value count as empty, so it hides the view
        // instead of showing blanks.
        final String text = value != null ? value.trim() : null;
        if (isNotEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(VISIBLE);
        } else {
            hide(textView);
        }
    }

    @Override
    public void destroy() {
        draweeView = null;
    }

    @Override
    public float getAspectRatio() {
        final TypedValue typedValue = new TypedValue();
        // Passing true resolves resource references; the dimen has to hold a float, since getFloat
        // reads the raw value as one.
        getResources().getValue(R.dimen.article_image_header_aspect_ratio, typedValue, true);
        return typedValue.getFloat();
    }

    @Override
    public void pause() {
        // no op
    }

    @Override
    public void render(@NonNull ImageBlockModel blockModel) {
        initializeImage(blockModel);
        initializeCallback(blockModel);
        // When the flag is false the title panel is neither shown nor filled, so it keeps its
        // earlier state.
        if (headerTitleVisible) {
            titleView.setVisibility(VISIBLE);
            initializeTitle(blockModel);
        }
        if (copyrightNoteVertical) {
            copyrightNoteVerticalView.setVisibility(VISIBLE);
            setText(copyrightNoteVerticalView, blockModel.getCopyrightNote());
        }


    }

    @Override
    public void resume() {
        // no op
    }

    public void setCopyrightNoteVertical(final boolean copyrightNoteVertical) {
        this.copyrightNoteVertical = copyrightNoteVertical;
    }

    public void setHeaderTitleVisible(final boolean headerTitleVisible) {
        this.headerTitleVisible = headerTitleVisible;
    }

    public ImageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createImage(context);
        createCopyrightNoteVertical(context);
        crateTitleView(context);
    }

    /**
     * Set imageCallback for image event
     *
     * @param imageCallback {@link HeaderCallback callback}
     */
    public void setImageCallback(@NonNull HeaderCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    /**
     * Empties the image
     */
    @Override
    public void showEmpty() {
        if (draweeView != null) {
            draweeView.setImageURI(EMPTY_URL);
        }
    }

}
