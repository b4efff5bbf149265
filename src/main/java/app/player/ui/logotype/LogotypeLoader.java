/*
 * Loads a logo bitmap for a URL string. It checks a static memory cache first, then a file in the
 * app-private "logotypes" directory, and otherwise downloads the image. A downloaded bitmap passes
 * through the optional transformer and, when disk caching is on, is saved as PNG under the same
 * key, so later disk hits are already transformed. Every non-null result goes into the memory
 * cache, and a failure is logged and returns null.
 */
package app.player.ui.logotype;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;

import app.communication.task.ResultTask;
import app.player.overlay.transform.Transform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;

public class LogotypeLoader extends ResultTask {

    public static final String TAG = "PLAYER " + LogotypeLoader.class.getSimpleName();

    /**
     * Shared by every instance, keyed the same way as the disk files, and kept to at most two
     * entries.
     */
    public static TreeMap<String, Bitmap> memoryCache = new TreeMap<>();

    public final boolean useDiskCache;

    public final boolean useMemoryCache;

    public final File cacheDir;

    /**
     * When set, this must be a Transform, because execute casts it to read its name, width and
     * height.
     */
    public BitmapTransformer transformer;

    public LogotypeLoader(Context context, boolean useDiskCache, boolean useMemoryCache) {
        this.useDiskCache = useDiskCache;

        this.useMemoryCache = useMemoryCache;

        ContextWrapper wrapper = new ContextWrapper(context.getApplicationContext());

        this.cacheDir = wrapper.getDir("logotypes", Context.MODE_PRIVATE);
    }

    @Override
    public Object execute(@NonNull Object params) throws IOException {
        String address = (String) params;

        String transformSuffix = this.transformer == null ? ""
                : String.format("%s_%s_%s", ((Transform) transformer).getName(),
                        ((Transform) transformer).width, ((Transform) transformer).height);

        String urlHash = transformSuffix + 4 + "_" + address
                .replace("http://", "")
                .replace(".", "_")
                .replace(",", "_")
                .replace("/", "_");

        Bitmap bitmap = null;

        // The memory cache uses the same key as the disk files, including the transform suffix.
        if (useMemoryCache && memoryCache.containsKey(urlHash)) {
            bitmap = memoryCache.get(urlHash);
        } else if (useDiskCache && new File(cacheDir, urlHash).exists()) {
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(new File(cacheDir, urlHash));

                // decodeStream returns null for data it cannot decode, so a corrupt cache file
                // gives a null result and the image is not fetched over the network.
                bitmap = BitmapFactory.decodeStream(fis);
            } catch (FileNotFoundException e) {
                Log.e(TAG, "", e);
            } finally {
                closeStream(fis);
            }
        } else {
            InputStream inputStream = null;

            HttpURLConnection conn = null;

            try {
                // A malformed address throws MalformedURLException, which is an IOException, so it
                // is logged by the catch below.
                URL url = new URL(address);

                conn = (HttpURLConnection) url.openConnection();

                conn.setDoInput(true);

                conn.connect();

                inputStream = conn.getInputStream();

                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                Log.e(TAG, "", e);
            } finally {
                closeStreamAndConnection(inputStream, conn);
            }

            if (bitmap != null) {
                if (transformer != null) {
                    bitmap = transformer.transform(bitmap);
                }

                if (useDiskCache) {
                    // save bitmap to cache directory
                    File file = new File(cacheDir, urlHash);

                    FileOutputStream out = null;

                    try {
                        out = new FileOutputStream(file);

                        // PNG is lossless, so the quality value of 100 is ignored.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (FileNotFoundException e) {
                        Log.e(TAG, "", e);
                    } finally {
                        closeOutput(out);
                    }
                }
            }
        }

        if (useMemoryCache && bitmap != null) {
            memoryCache.put(urlHash, bitmap);

            // TreeMap orders keys as strings, so the evicted entry is the alphabetically first
            // key, not the oldest. With "4_a" and "4_b" cached, adding "4_c" evicts "4_a", while
            // adding "3_z" evicts "3_z" itself.
            if (memoryCache.size() > 2) {
                memoryCache.remove(memoryCache.firstKey());
            }
        }

        return bitmap;
    }

    public final void closeStream(InputStream inputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }

    /**
     * Closes the stream before disconnecting; either argument may be null.
     */
    public final void closeStreamAndConnection(InputStream inputStream, HttpURLConnection conn) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }

            if (conn != null) {
                conn.disconnect();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }

    public final void closeOutput(OutputStream out) {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }
}
