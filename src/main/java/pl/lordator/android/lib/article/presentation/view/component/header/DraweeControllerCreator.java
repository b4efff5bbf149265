/*
 * Builds Fresco drawee controllers for header images from a URL string. The caller supplies the
 * view's current controller once, and each createAndRequest call turns the URL into a progressive,
 * high-priority image request and wraps it in a controller with animations set to auto-play.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeControllerCreator {

    /**
     * Passed to setOldController on every build so the builder can reuse this existing controller
     * instead of always allocating a fresh one.
     */
    @NonNull
    public DraweeController oldController;

    public DraweeControllerCreator(@NonNull DraweeController oldController) {
        this.oldController = oldController;
    }

    /**
     * A null request is allowed and gives a controller with no image to load.
     */
    private AbstractDraweeController createDraweeController(@Nullable ImageRequest imageRequest) {

        return Fresco.newDraweeControllerBuilder()
                     .setImageRequest(imageRequest)
                     .setOldController(oldController)
                     .setAutoPlayAnimations(true)
                     .build();
    }

    /**
     * Each request gets its own new ImageDarkerMaskPostProcessor built from the given context, so
     * the decoded bitmap passes through it before display.
     */
    private ImageRequest createImageRequestBuilder(@NonNull Context context, @NonNull String imageUrl) {

        return ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                                  .setProgressiveRenderingEnabled(true)
                                  .setLocalThumbnailPreviewsEnabled(true)
                                  .setRequestPriority(Priority.HIGH)
                                  .setPostprocessor(new ImageDarkerMaskPostProcessor(context))
                                  .build();
    }

    public DraweeController createAndRequest(@NonNull Context context, @NonNull String imageUrl) {

        // TextUtils.isEmpty treats both null and "" as empty, so those URLs skip Uri.parse and
        // produce a controller with a null request.
        ImageRequest imageRequest =
                !TextUtils.isEmpty(imageUrl) ? createImageRequestBuilder(context, imageUrl) : null;

        return createDraweeController(imageRequest);
    }
}
