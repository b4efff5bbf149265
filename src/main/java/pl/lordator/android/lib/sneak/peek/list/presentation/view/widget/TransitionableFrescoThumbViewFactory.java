/*
 * A thumb view factory that creates TransitionableUrlDrawView instances and gives each one the
 * same final-image callback. The parent class still applies the mask, the transition name and the
 * id to each view.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.image.ImageInfo;

import rx.functions.Action1;

public class TransitionableFrescoThumbViewFactory extends FrescoThumbViewFactory
{
    public Action1<ImageInfo> onFinalImageSet;

    public TransitionableFrescoThumbViewFactory(Action1<ImageInfo> onFinalImageSet) {
        this.onFinalImageSet = onFinalImageSet;
    }

    @NonNull
    @Override
    public UrlDrawView createUrlDrawView(@NonNull Context context) {
        UrlDrawView urlDrawView = new TransitionableUrlDrawView(context);
        // UrlDrawView's controller listener calls this with the image info on success and with
        // null on failure.
        urlDrawView.setOnFinalImageSet(onFinalImageSet);
        return urlDrawView;
    }
}
