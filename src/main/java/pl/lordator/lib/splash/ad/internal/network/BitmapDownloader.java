/*
 * Downloads an image and decodes it into a Bitmap, downsampled toward the screen size taken from
 * system display metrics. The size is measured from a second stream opened by openStream, so the
 * image is fetched twice: once for its bounds and once for its pixels.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDownloader extends Downloader<Bitmap> {

    public int mMaxWidth;
    public int mMaxHeight;

    public BitmapDownloader(@NonNull DownloaderItem item) {
        super(item);
        mMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        mMaxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private boolean canCreateOptions() {
        return mMaxHeight > 0 && mMaxWidth > 0;
    }

    @NonNull
    private BitmapFactory.Options createOptions() throws IOException {
        InputStream inputStream = openStream();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        closeStream(inputStream);

        options.inSampleSize = getScaleFactor(options.outWidth, options.outHeight, mMaxWidth, mMaxHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    // Rounds the downscale ratio of the larger side up to a power of two.
    @VisibleForTesting
    public static int getScaleFactor(int width, int height, int maxWidth, int maxHeight) {
        double scaleFactor = 1;
        if (height > width) {
            // Integer division truncates first: a 3000 by 2000 image against a 1080 maximum width
            // gives 3000/1080 = 2, log2 = 1, result 2. A side below its maximum gives a quotient
            // of 0, a logarithm of negative infinity and a result of 0, which BitmapFactory treats
            // like 1.
            scaleFactor = height / maxHeight;
        } else {
            scaleFactor = width / maxWidth;
        }
        int roundPow = (int) Math.ceil(Math.log(scaleFactor) / Math.log(2));
        int pow = (int) Math.pow(2, roundPow);
        return pow;
    }

    @Override
    @NonNull
    public Bitmap readStream(@NonNull InputStream inputStream) throws IOException {
        BitmapFactory.Options options = null;

        // Without a positive screen size the options stay null and the image decodes at full size.
        if (canCreateOptions()) {
            options = createOptions();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        // decodeStream returns null for data it cannot decode; that null becomes an exception
        // instead of a success result.
        if (bitmap == null) {
            throw new BitmapDecodeException("Cannot decode bitmap");
        }
        return bitmap;
    }
}
