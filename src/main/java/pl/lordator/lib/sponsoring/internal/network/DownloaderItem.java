/*
 * Holds the URL and the thread mode shared by a DownloadManager and every downloader it creates.
 * The mode is one of three int constants, checked only by the source-retained IntDef, and defaults
 * to ASYNC.
 */
package pl.lordator.lib.sponsoring.internal.network;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloaderItem {
    public static final int SYNC = 1;
    public static final int ASYNC = 2;
    /**
     * Runs the work in the background like ASYNC but delivers callbacks on the main thread.
     */
    public static final int ASYNC_CALLBACK_ON_MAIN = 3;
    public final @NonNull
    String mUrl;
    @ThreadMode
    public int mThreadMode = ASYNC;

    public DownloaderItem(@NonNull String url) {
        mUrl = url;
    }

    @ThreadMode
    public int getThreadMode() {
        return mThreadMode;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    public void setThreadMode(@ThreadMode int threadMode) {
        this.mThreadMode = threadMode;
    }

    @IntDef({SYNC, ASYNC, ASYNC_CALLBACK_ON_MAIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThreadMode {
    }

}
