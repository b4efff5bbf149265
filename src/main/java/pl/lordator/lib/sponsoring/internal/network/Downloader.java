/*
 * Base class for a single download. call() opens an HttpURLConnection to the item's URL on a
 * thread chosen by the thread mode and passes the response stream to the subclass's readStream.
 * The result, or any IOException, goes to the callbacks registered with withSuccess and withFail.
 * Register callbacks before call(), because SYNC mode delivers them before call() returns. The
 * stream is closed in finally after readStream finishes.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

public abstract class Downloader<T> {
    public static final String TAG = "Downloader";

    public final @NonNull
    DownloaderItem mDownloaderItem;
    public @Nullable
    DownloadManager.DownloadSuccess<T> mSuccessCallback;
    public @Nullable
    DownloadManager.DownloadFail mFailCallback;

    public Downloader(@NonNull DownloaderItem downloaderItem) {
        mDownloaderItem = downloaderItem;
    }

    /**
     * Null is ignored, and a failure to close is logged rather than thrown, so cleanup in a
     * finally block does not replace the original exception.
     */
    public static void closeStream(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException ex) {
            Log.e(TAG, new StringBuilder().append("closeStream ").append(ex.getLocalizedMessage()).toString(), ex);
        }
    }

    /**
     * Only IOException is caught and routed to onFail. Anything else thrown by readStream or a
     * callback propagates on the running thread.
     */
    public void call() {
        startOnThread(new Runnable() {
            @Override
            public void run() {
                InputStream dataInputStream = null;
                try {
                    HttpURLConnection connection = openConnection();
                    dataInputStream = connection.getInputStream();
                    onSuccess(readStream(dataInputStream));
                } catch (IOException ex) {
                    Log.e(TAG, "call " + ex.getLocalizedMessage(), ex);
                    onFail(ex);
                } finally {
                    closeStream(dataInputStream);
                }
            }
        });
    }

    /**
     * SYNC and ASYNC run the callback on the current thread, which is the worker thread in ASYNC
     * mode. ASYNC_CALLBACK_ON_MAIN posts it to the main thread. A value outside these three runs
     * nothing.
     */
    public void callbackOnThread(Runnable runnable) {
        final int threadMode = mDownloaderItem.getThreadMode();

        if (threadMode == DownloaderItem.SYNC || threadMode == DownloaderItem.ASYNC) {
            runnable.run();
        } else if (threadMode == DownloaderItem.ASYNC_CALLBACK_ON_MAIN) {
            ThreadScheduler.runOnMain(runnable);
        }
    }

    /**
     * Does nothing when no fail callback is set.
     */
    public void onFail(@NonNull final Exception ex) {
        if (mFailCallback != null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mFailCallback.onFail(ex);
                }
            });
        }
    }

    public void onSuccess(@NonNull final T result) {
        if (mSuccessCallback != null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mSuccessCallback.onSuccess(result);
                }
            });
        }
    }

    /**
     * Each call opens a new connection. A malformed URL throws MalformedURLException, an
     * IOException, so it reaches onFail. The URL must be http or https because of the cast.
     */
    public HttpURLConnection openConnection() throws IOException {
        URL url = new URL(mDownloaderItem.getUrl());
        return (HttpURLConnection) url.openConnection();
    }

    @NonNull
    public abstract T readStream(@NonNull InputStream inStream) throws IOException;

    public Downloader withFail(@Nullable DownloadManager.DownloadFail failCallback) {
        mFailCallback = failCallback;
        return this;
    }

    public Downloader withSuccess(@Nullable DownloadManager.DownloadSuccess<T> successCallback) {
        mSuccessCallback = successCallback;
        return this;
    }

    /**
     * SYNC runs the work on the caller's thread, and both async modes hand it to
     * ThreadScheduler.runOnThread.
     */
    public void startOnThread(Runnable runnable) {
        final int threadMode = mDownloaderItem.getThreadMode();

        if (threadMode == DownloaderItem.SYNC) {
            runnable.run();
        } else if (threadMode == DownloaderItem.ASYNC || threadMode == DownloaderItem.ASYNC_CALLBACK_ON_MAIN) {
            ThreadScheduler.runOnThread(runnable);
        }
    }
}
