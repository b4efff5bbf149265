// Stand-in for androidx.exifinterface:exifinterface (not served): ExifInterface, reading a file's tags through the platform's
// android.media.ExifInterface. The subsampling image view (gallery photos) reads a file's orientation with it.
package androidx.exifinterface.media;

import java.io.IOException;

/**
 * Only the filename constructor and getAttributeInt exist here, both passed to the platform class;
 * the library also reads streams and files.
 */
public class ExifInterface {

    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;
    public static final int ORIENTATION_UNDEFINED = android.media.ExifInterface.ORIENTATION_UNDEFINED;
    public static final int ORIENTATION_NORMAL = android.media.ExifInterface.ORIENTATION_NORMAL;
    public static final int ORIENTATION_ROTATE_90 = android.media.ExifInterface.ORIENTATION_ROTATE_90;
    public static final int ORIENTATION_ROTATE_180 = android.media.ExifInterface.ORIENTATION_ROTATE_180;
    public static final int ORIENTATION_ROTATE_270 = android.media.ExifInterface.ORIENTATION_ROTATE_270;

    private final android.media.ExifInterface platform;

    public ExifInterface(String filename) throws IOException {
        platform = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return platform.getAttributeInt(tag, defaultValue);
    }
}
