/*
 * Image post-processor that copies the decoded bitmap and, when the mask color is non-zero, draws
 * the source again through a color filter that tints its visible pixels with that color. The color
 * is read once from resources in the constructor. The cache key is built from the color, so images
 * tinted with different colors are cached apart.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import pl.lordator.android.lib.article.R;

public class ImageDarkerMaskPostProcessor extends BasePostprocessor {
    public static final String COLOR_NAME = "color=";
    public int colorMask;

    public ImageDarkerMaskPostProcessor(@NonNull final Context context) {
        colorMask = ContextCompat.getColor(context, R.color.article_image_mask);
    }

    private void drawMask(Bitmap destinationBitmap, Bitmap sourceBitmap) {
        Canvas canvas = new Canvas(destinationBitmap);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP keeps the source alpha, so transparent pixels stay transparent while opaque
        // ones are blended with the mask color according to the mask's own alpha.
        paint.setColorFilter(new PorterDuffColorFilter(colorMask, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
    }

    @Override
    public String getName() {
        return ImageDarkerMaskPostProcessor.class.getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // The int is appended in signed decimal, so a mask of 0x80000000 gives the key
        // "color=-2147483648".
        return new SimpleCacheKey(new StringBuilder(COLOR_NAME)
                .append(colorMask)
                .toString()
        );
    }

    @Override
    public void process(Bitmap destinationBitmap, Bitmap sourceBitmap) {
        // The base implementation copies the source into the destination first, so with a zero
        // mask the result is the unchanged image.
        super.process(destinationBitmap, sourceBitmap);
        if (colorMask != 0) {
            drawMask(destinationBitmap, sourceBitmap);
        }

    }

}
