/*
 * Drawee view that loads its image at high priority, decoded to a target size, and adopts the
 * loaded image's aspect ratio once the final image arrives. setImageURI builds an ImageRequest
 * whose resize options come from suggestedImageSize if layoutSuggestedSize was called, otherwise
 * from the view's current size. It then wraps the request in a fresh controller that auto-plays
 * animations and replaces the current one. Call layoutSuggestedSize before setImageURI for that
 * size to shape the request.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import pl.lordator.android.lib.toolkit.basic.L;

public class MatchDraweeView extends SimpleDraweeView {

    /**
     * Size both requested from the pipeline and applied to the layout params; once set, it takes
     * precedence over the view's own size for every later request.
     */
    @Nullable
    public ResizeOptions suggestedImageSize;

    public MatchDraweeView(Context context) {
        super(context);
    }

    public MatchDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MatchDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        DraweeController controller = createController(createRequest(uri));
        setController(controller);
    }

    private DraweeController createController(@NonNull ImageRequest request) {
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setControllerListener(createControllerListener());
        builder.setImageRequest(request);
        builder.setAutoPlayAnimations(true);
        builder.setOldController(getController());
        return builder.build();
    }

    private ControllerListener<ImageInfo> createControllerListener() {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (imageInfo != null) {
                    // Unlike intermediate images, only the final image sets the ratio; example:
                    // 800×400 gives 2.0.
                    final float aspectRatio = (float) imageInfo.getWidth() / imageInfo.getHeight();
                    setAspectRatio(aspectRatio);
                }
            }
        };
    }

    private ImageRequest createRequest(@NonNull Uri imageURL) {
        L.flow("IMAGE_FLOW");
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(imageURL);
        imageRequestBuilder.setRequestPriority(Priority.HIGH);
        imageRequestBuilder.setResizeOptions(getResizeOptions());
        return imageRequestBuilder.build();
    }

    @Nullable
    private ResizeOptions getResizeOptions() {
        if (this.suggestedImageSize != null) {
            return suggestedImageSize;
        }
        // Before the first layout the width and height are 0, so without a suggested size the
        // request carries no resize options.
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            return new ResizeOptions(width, height);
        } else {
            return null;
        }
    }

    /**
     * Requires layout params to be present, for example after the view is added to a parent;
     * otherwise getLayoutParams returns null and this throws NullPointerException.
     */
    public void layoutSuggestedSize(@NonNull ResizeOptions size) {
        this.suggestedImageSize = size;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = suggestedImageSize.width;
        layoutParams.height = suggestedImageSize.height;
        setLayoutParams(layoutParams);
    }
}
