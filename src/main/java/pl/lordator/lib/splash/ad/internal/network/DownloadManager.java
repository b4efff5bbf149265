/*
 * Fluent entry point for downloads: create wraps a URL in one DownloaderItem, the use*Calls
 * methods set its thread mode and return this, and the as* methods build a typed downloader around
 * that same item. Because every downloader shares the item, a mode change made after an as* call
 * still affects that downloader, as long as it comes before call.
 */
package pl.lordator.lib.splash.ad.internal.network;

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

    public interface DownloadSuccess<T>{
        void onSuccess(@NonNull T t);
    }

    public interface DownloadFail{
        void onFail(Exception e);
    }
}
