/*
 * Base for one-shot HTTP GET downloads: call opens a connection to the item's URL, passes the
 * response stream to the subclass's readStream, and reports either the result or an IOException to
 * optional callbacks. The item's thread mode decides both where the work runs and where the
 * callbacks run. Callbacks are looked up only when an outcome arrives, so withSuccess and withFail
 * should be set before call.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.lordator.lib.splash.ad.internal.utils.ThreadScheduler;

public abstract class Downloader<T> {
    public static final String TAG = "Downloader";
    @NonNull
    public final DownloaderItem mDownloaderItem;
    @Nullable
    public DownloadManager.DownloadSuccess<T> mSuccessCallback;
    @Nullable
    public DownloadManager.DownloadFail mFailCallback;

    public Downloader(@NonNull DownloaderItem downloaderItem) {
        mDownloaderItem = downloaderItem;
    }

    public HttpURLConnection openConnection() throws IOException {
        return (HttpURLConnection) new URL(mDownloaderItem.getUrl()).openConnection();
    }

    /**
     * Close failures are logged and swallowed, so cleanup in a finally block never replaces the
     * outcome already reported.
     */
    public static void closeStream(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "closeStream " + e.getLocalizedMessage(), e);
        }
    }

    @NonNull
    public abstract T readStream(@NonNull InputStream inputStream) throws IOException;

    /**
     * The stream is closed in finally on both paths. Only IOException is caught, so anything else
     * thrown on this thread is not reported through onFail.
     */
    public void call() {
        startOnThread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    inputStream = openStream();
                    onSuccess(readStream(inputStream));
                } catch (IOException e) {
                    Log.e(TAG, "call " + e.getLocalizedMessage(), e);
                    onFail(e);
                }finally {
                    closeStream(inputStream);
                }
            }
        });
    }

    public void callbackOnThread(Runnable runnable) {
        // SYNC and ASYNC deliver on the thread that did the download: the caller's thread for SYNC
        // and a ThreadScheduler worker for ASYNC. Only ASYNC_CALLBACK_ON_MAIN hands off to the
        // main thread. A mode outside these three matches no case, and the callback is dropped.
        switch (mDownloaderItem.getThreadMode()) {
            case DownloaderItem.SYNC:
            case DownloaderItem.ASYNC:
                runnable.run();
                return;
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
                ThreadScheduler.runOnMain(runnable);
                return;
        }
    }

    public void onFail(@NonNull final Exception exception) {
        // When no callback is set, the outcome is silently discarded.
        if(mFailCallback!=null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mFailCallback.onFail(exception);
                }
            });
        }
    }

    public void onSuccess(@NonNull final T result) {
        if(mSuccessCallback!=null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mSuccessCallback.onSuccess(result);
                }
            });
        }
    }

    @NonNull
    public InputStream openStream() throws IOException {
        return openConnection().getInputStream();
    }

    public void startOnThread(Runnable runnable) {
        // A mode that matches none of these cases runs nothing at all, so no callback fires
        // either.
        switch (mDownloaderItem.getThreadMode()) {
            case DownloaderItem.SYNC:
                runnable.run();
                return;
            case DownloaderItem.ASYNC:
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
                ThreadScheduler.runOnThread(runnable);
                return;
        }
    }

    public Downloader withSuccess(@Nullable DownloadManager.DownloadSuccess<T> success){
        this.mSuccessCallback = success;
        return this;
    }

    public Downloader withFail(@Nullable DownloadManager.DownloadFail fail){
        this.mFailCallback = fail;
        return this;
    }
}
