/*
 * A Fresco drawee view that loads an image from a URL and serves as the player's ThumbView. setUrl
 * builds a high-priority request, resized to the current view size and run through a color-mask
 * postprocessor. It then builds a controller whose listener runs the onFinalImageSet hook and
 * passes the image info, or null on failure, to the optional callback. The mask comes from the
 * colorMask XML attribute or from setColorMask. The postprocessor reads the field when Fresco runs
 * it, not when the request is built.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import player.view.ThumbView;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.functions.Action1;

public class UrlDrawView extends GenericDraweeView implements ThumbView
{
    /**
     * Optional listener called after each load: with the ImageInfo on success and with null on
     * failure.
     */
    @Nullable
    public Action1<ImageInfo> onFinalImageSet;
    /**
     * ARGB color laid over the image; 0 means no mask is applied.
     */
    public int colorMask = 0;

    public UrlDrawView(Context context) {
        super(context);
    }

    public UrlDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the styled attributes are not read, so the mask stays 0.
        if(isInEditMode()) {
            return;
        }

        // Only this two-argument constructor reads the colorMask attribute; the other constructors
        // leave the mask at 0 until setColorMask is called.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, pl.lordator.android.lib.sneak.peek.list.R.styleable.UrlDrawView);

        if(typedArray != null) {
            colorMask = typedArray.getColor(pl.lordator.android.lib.sneak.peek.list.R.styleable.UrlDrawView_colorMask, 0);
            typedArray.recycle();
        }
    }

    public UrlDrawView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public UrlDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UrlDrawView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DraweeController createController(ImageRequest imageRequest) {

        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();

        builder.setImageRequest(imageRequest);
        builder.setAutoPlayAnimations(true);
        // Passing the current controller lets Fresco reuse it when the view gets a new request.
        builder.setOldController(getController());

        builder.setControllerListener(new BaseControllerListener<ImageInfo>()
        {
            @Override
            public void onFailure(String id, Throwable throwable) {
                // A failed load still calls the callback, with null in place of the image info.
                super.onFailure(id, throwable);

                if(onFinalImageSet != null) {
                    onFinalImageSet.call(null);
                }
            }

            @Override
            public void onFinalImageSet(String id, @javax.annotation.Nullable ImageInfo imageInfo, @javax.annotation.Nullable Animatable animatable) {
                // The overridable hook runs before the callback, so a subclass such as
                // TransitionableUrlDrawView has already updated the view when listeners see it.
                UrlDrawView.this.onFinalImageSet();

                if(onFinalImageSet != null) {
                    onFinalImageSet.call(imageInfo);
                }
            }
        });

        return builder.build();
    }

    private ImageRequest createRequest(@Nullable String url) {
        L.flow("IMAGE_FLOW");

        // url is non-empty here, because setUrl calls this only for non-empty strings.
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));

        requestBuilder.setRequestPriority(Priority.HIGH);
        requestBuilder.setPostprocessor(getColorMaskPostprocessor());
        // The resize uses the view size at the moment setUrl is called; before layout this is null
        // and no resizing is requested.
        requestBuilder.setResizeOptions(getResizeOptions());

        return requestBuilder.build();
    }

    @NonNull
    private BasePostprocessor getColorMaskPostprocessor() {
        return new BasePostprocessor()
        {
            @Override
            public String getName() {
                return getClass().getSimpleName();
            }

            @Override
            public CacheKey getPostprocessorCacheKey() {
                // Keys the processed bitmap on the mask, so images processed with different masks
                // are cached apart; for example, a mask of 0x80000000 gives the key
                // color=-2147483648.
                return new SimpleCacheKey(new StringBuilder().append("color=")
                    .append(colorMask)
                    .toString());
            }

            @Override
            public void process(Bitmap destination, Bitmap source) {
                // The base class first copies the source into the destination, so with no mask the
                // result is an unchanged copy.
                super.process(destination, source);
                destination.setHasAlpha(true);

                if(hasColorMask()) {
                    final Paint fillerPainter = new Paint();
                    fillerPainter.setAntiAlias(true);
                    // The filter composites the mask color over every source pixel, and the
                    // filtered source is drawn over the copy, which tints the whole bitmap.
                    fillerPainter.setColorFilter(new PorterDuffColorFilter(colorMask, PorterDuff.Mode.SRC_OVER));
                    new Canvas(destination).drawBitmap(source, 0, 0, fillerPainter);
                }
            }
        };
    }

    @Nullable
    private ResizeOptions getResizeOptions() {
        final int width = getWidth();
        final int height = getHeight();

        // For example, a 300 by 200 view gives ResizeOptions(300, 200), and a 0 by 0 view gives
        // null.
        return width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
    }

    /**
     * Called after the final image has been set; subclasses may override it.
     */
    public void onFinalImageSet() {
    }

    public int getColorMask() {
        return colorMask;
    }

    private boolean hasColorMask() {
        return colorMask != 0;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setImageUrl(String imageOrVideoUrl) {
        setUrl(imageOrVideoUrl);
    }

    @Override
    public void release() {
    }

    @Override
    public void clear() {
    }

    public void setColorMask(int colorMask) {
        this.colorMask = colorMask;
    }

    public void setOnFinalImageSet(@Nullable Action1<ImageInfo> onFinalImageSet) {
        this.onFinalImageSet = onFinalImageSet;
    }

    public void setUrl(@Nullable String url) {
        // A null or empty URL builds a controller with no image request instead of parsing an
        // empty URI.
        final DraweeController returnValue = createController(TextUtils.isEmpty(url) ? null : createRequest(url));
        setController(returnValue);
    }
}
