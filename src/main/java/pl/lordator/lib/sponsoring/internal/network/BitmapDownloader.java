/*
 * Downloads an image and decodes it into a Bitmap, downsampled by a power of two toward the screen
 * size captured when the object is created. When both limits are positive, readStream first opens
 * a second connection to the same URL just to read the image bounds. It computes inSampleSize from
 * them and then decodes the original stream with those options. A null decode result raises
 * BitmapDecodeException.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class BitmapDownloader extends Downloader<Bitmap> {
    /**
     * Both limits default to the system display size in pixels. Setting either one to zero or
     * below turns off downsampling.
     */
    public int mMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public int mMaxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public BitmapDownloader(@NonNull DownloaderItem downloaderItem) {
        super(downloaderItem);
    }

    private boolean canCreateOptions() {
        return mMaxHeight > 0 && mMaxWidth > 0;
    }

    @NonNull
    private BitmapFactory.Options createOptions() throws IOException {
        BitmapFactory.Options result = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
        // allocates no pixels.
        result.inJustDecodeBounds = true;

        InputStream dataOutputStream = null;
        try {
            HttpURLConnection connection = openConnection();
            dataOutputStream = connection.getInputStream();
            BitmapFactory.decodeStream(dataOutputStream, null, result);
        } finally {
            closeStream(dataOutputStream);
        }
        result.inSampleSize = getScaleFactor(result.outWidth, result.outHeight, mMaxWidth, mMaxHeight);
        result.inJustDecodeBounds = false;
        return result;
    }

    /**
     * Example: a 4000x3000 image requested at 1080x1920 uses the width ratio 4000/1080 = 3, log2 3
     * ≈ 1.58 rounds up to 2, giving 4. An image smaller than the request gives ratio 0 and log(0)
     * = -infinity, so the result is 0, which BitmapFactory treats like 1. When the sides are
     * equal, the width ratio is used.
     */
    @VisibleForTesting
    public static int getScaleFactor(final int width, final int height,
                              final int requestedWidth, final int requestedHeight) {
        int result;

        // ratios use integer division, only the one for the larger side is computed
        result = (int) Math.pow(2.0,
                Math.ceil(
                        Math.log((height > width ? (double) (height / requestedHeight) : width / requestedWidth)) / Math.log(2.0)
                )
        );
        return result;
    }

    @NonNull
    @Override
    public Bitmap readStream(@NonNull InputStream inStream) throws IOException {
        // The options are built before this stream is decoded, so the image is fetched twice when
        // downsampling applies.
        Bitmap bitmap = BitmapFactory.decodeStream(inStream, null, canCreateOptions() ? createOptions() : null);
        if (bitmap != null) return bitmap;
        throw new BitmapDecodeException("Cannot decode bitmap");
    }
}
