/*
 * Fluent entry point for a download. create wraps the URL in a DownloaderItem, the use* methods
 * set its thread mode (ASYNC by default), and asBitmap/asString/asStatusCode return downloaders
 * that share that same item. Because the item is shared, a mode change made after as* still takes
 * effect until call() reads it.
 */
package pl.lordator.lib.sponsoring.internal.network;

import androidx.annotation.NonNull;

public class DownloadManager {
    @NonNull
    public final DownloaderItem mDownloaderItem;

    public DownloadManager(@NonNull String url) {
        mDownloaderItem = new DownloaderItem(url);
    }

    public static DownloadManager create(@NonNull String url) {
        return new DownloadManager(url);
    }

    public BitmapDownloader asBitmap() {
        return new BitmapDownloader(mDownloaderItem);
    }

    public StatusCodeDownloader asStatusCode() {
        return new StatusCodeDownloader(mDownloaderItem);
    }

    public StringDownloader asString() {
        return new StringDownloader(mDownloaderItem);
    }

    public DownloadManager useAsyncCalls() {
        mDownloaderItem.setThreadMode(DownloaderItem.ASYNC);
        return this;
    }

    public DownloadManager useAsyncCallsWithCallbackOnMainThred() {
        mDownloaderItem.setThreadMode(DownloaderItem.ASYNC_CALLBACK_ON_MAIN);
        return this;
    }

    public DownloadManager useSyncCalls() {
        mDownloaderItem.setThreadMode(DownloaderItem.SYNC);
        return this;
    }

    /**
     * Receives the IOException from a failed download.
     */
    public interface DownloadFail {
        void onFail(Exception e);
    }

    public interface DownloadSuccess<T> {
        void onSuccess(@NonNull T result);
    }
}
