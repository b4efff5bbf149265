// Stand-in for BigImageViewer's Fresco image loader (com.github.piasy:FrescoImageLoader, not served): loads through Fresco's pipeline into a cache file.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FrescoImageLoader implements ImageLoader {

    private final Context appContext;
    private final SparseArray<DataSource<?>> requests = new SparseArray<>();

    public FrescoImageLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static FrescoImageLoader with(Context context) {
        return new FrescoImageLoader(context);
    }

    @Override
    public void loadImage(final int requestId, final Uri uri, final Callback callback) {
        DataSource<CloseableReference<PooledByteBuffer>> source =
                Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(uri), null);
        requests.put(requestId, source);
        callback.onStart();
        source.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
                if (ref == null) {
                    callback.onFail(new IOException("No image at " + uri));
                    return;
                }
                try {
                    File file = new File(appContext.getCacheDir(), "biv-" + Integer.toHexString(uri.toString().hashCode()));
                    try (InputStream in = new PooledByteBufferInputStream(ref.get());
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // Unlike BigImageViewer's own Fresco loader, which reports an image already in
                    // its disk cache through onCacheHit and passes the detected image type, this
                    // stub always reports a cache miss with image type 0. It also never calls
                    // onProgress while the image downloads.
                    callback.onCacheMiss(0, file);
                    callback.onFinish();
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onFail(e);
                } finally {
                    CloseableReference.closeSafely(ref);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                Throwable failure = dataSource.getFailureCause();
                callback.onFail(failure instanceof Exception ? (Exception) failure : new Exception(failure));
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    @Override
    public void prefetch(Uri uri) {
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(uri), null);
    }

    @Override
    public void cancel(int requestId) {
        DataSource<?> source = requests.get(requestId);
        if (source != null) {
            source.close();
            requests.remove(requestId);
        }
    }

    @Override
    public void cancelAll() {
        for (int i = 0; i < requests.size(); i++) {
            requests.valueAt(i).close();
        }
        requests.clear();
    }
}
