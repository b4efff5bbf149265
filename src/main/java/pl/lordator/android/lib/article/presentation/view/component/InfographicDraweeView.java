/*
 * Drawee view that sizes itself to the image it shows. Each setImageURI builds a controller
 * carrying a listener that, on the intermediate and on the final image, sets the view's aspect
 * ratio to the image's width over height. The view's own controller builder is reused, and the
 * current controller is passed as the old one so Drawee can reuse it.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class InfographicDraweeView extends SimpleDraweeView {

    public InfographicDraweeView(Context context) {
        super(context);
    }

    public InfographicDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfographicDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InfographicDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // The cast expects the builder supplied by the Fresco pipeline backend; any other builder
        // type throws ClassCastException here.
        PipelineDraweeControllerBuilder controllerBuilder = (PipelineDraweeControllerBuilder) getControllerBuilder();
        controllerBuilder.setControllerListener(createControllerListener());
        controllerBuilder.setCallerContext(callerContext);
        AbstractDraweeControllerBuilder builder = controllerBuilder.setUri(uri);
        builder.setOldController(getController());
        setController(builder.build());
    }

    private ControllerListener<ImageInfo> createControllerListener() {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                updateViewSize(imageInfo);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                updateViewSize(imageInfo);
            }
        };
    }

    /**
     * Example: a 1200×600 image gives an aspect ratio of 2.0. A null info leaves the current ratio
     * unchanged.
     */
    public void updateViewSize(@Nullable ImageInfo imageInfo) {
        if (imageInfo != null) {
            setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
