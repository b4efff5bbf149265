/*
 * Holds the URL and the thread mode shared by a DownloadManager and every downloader it creates;
 * the mode starts as ASYNC.
 */
package pl.lordator.lib.splash.ad.internal.network;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloaderItem {

    public static final int SYNC = 1;
    public static final int ASYNC = 2;
    public static final int ASYNC_CALLBACK_ON_MAIN = 3;


    @NonNull
    public final String mUrl;
    @ThreadMode
    public int mThreadMode = ASYNC;

    public DownloaderItem(@NonNull String url) {
        mUrl = url;
    }

    public int getThreadMode() {
        return mThreadMode;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    /**
     * Any int is accepted, but only 1, 2 and 3 match a case in Downloader's thread switches.
     */
    public void setThreadMode(int threadMode) {
        mThreadMode = threadMode;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ThreadMode { }
}
