/*
 * Fetches the current ad item and its banner image, preferring the network and falling back to the
 * cache, and reports results to the listener on the main thread. download resets the retry budgets
 * and either requests the item or, when offline, reads the cache on the background thread. A
 * fetched item whose version is newer than the cached one replaces it and triggers a fresh image
 * download; otherwise the cached image is reused if present. downloadTimeout switches the loader
 * into late mode: it answers from the cache at once, stops delivering network successes, and
 * replaces immediate retries with at most three delayed ones so the cache is still refreshed.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;
import pl.lordator.lib.splash.ad.internal.network.DownloadManager;
import pl.lordator.lib.splash.ad.internal.storage.AdCache;
import pl.lordator.lib.splash.ad.internal.utils.NetworkUtils;
import pl.lordator.lib.splash.ad.internal.utils.ThreadScheduler;

public class AdItemLoader {

    /**
     * With getAndDecrement() > 0 this allows retries at counts 3, 2 and 1, so three delayed
     * retries per download call.
     */
    public static final int DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT = 3;
    public static final int DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS = 1000;
    public static final String TAG = "AdItemLoader";
    public final Context mContext;
    public final AdCache mAdCache;
    /**
     * Volatile because it is written on one thread and read in callbacks on others; nothing sets
     * it back to false.
     */
    public volatile boolean downloadTimeout;
    public AtomicInteger mDownloadBitmapRetryCount;
    public AtomicInteger mDownloadItemRetryCount;
    /**
     * Defaults to a no-op listener so callbacks can fire before one is set.
     */
    public @NonNull AdItemsDownloaderListener mAdItemsDownloaderInterface = AdItemsDownloaderListener.EMPTY;

    public AdItemLoader(@NonNull Context context) {
        mContext = context;
        mAdCache = new AdCache(context);
    }

    public void setAdItemsDownloaderInterface(@NonNull AdItemsDownloaderListener adItemsDownloaderListener) {
        mAdItemsDownloaderInterface = adItemsDownloaderListener;
    }

    public void download(@NonNull final String url) {
        // Fresh counters per call, one for the item and one for its image, shared by all retries
        // of that call.
        mDownloadItemRetryCount = new AtomicInteger(DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT);
        mDownloadBitmapRetryCount = new AtomicInteger(DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT);
        if (NetworkUtils.isConnected(mContext)) {
            downloadAdItem(url);
        } else {
            // Offline: the cache is read off the main thread; its outcome is still posted to the
            // main thread.
            ThreadScheduler.runOnThread(new Runnable() {
                @Override
                public void run() {
                    loadFromCache();
                }
            });
        }
    }

    public void downloadTimeout() {
        downloadTimeout = true;
        // Runs on the caller's thread and reads preferences and a file.
        loadFromCache();
    }

    @VisibleForTesting
    public boolean isCachedItemActual(AdItem adItem, AdItem cache) {
        if (cache == null) {
            return false;
        }
        // The cache is current when it exists and the fetched version is not higher: fetched 4
        // with cached 4 keeps the cache, fetched 5 with cached 4 replaces it, and a null fetched
        // item accepts any cache.
        return adItem == null || adItem.getVersion() <= cache.getVersion();
    }

    public void loadFromCache() {
        AdItem adItem = mAdCache.loadAdItem();
        // Both the item and its bitmap are needed; either one missing reports failure instead of a
        // partial ad.
        if (adItem == null) {
            failMainThread(new Exception("Not found adItem in cache"));
            return;
        }
        Bitmap bitmap = mAdCache.loadBitmap();
        if (bitmap == null) {
            failMainThread(new Exception("Not found image bitmap in cache"));
            return;
        }
        successMainThread(adItem, bitmap);
    }

    private void downloadAdItem(@NonNull final String url) {
        DownloadManager.create(url)
                .useAsyncCalls()
                .asString()
                .withSuccess(new DownloadManager.DownloadSuccess<String>() {
                    @Override
                    public void onSuccess(@NonNull String responseBody) {
                        AdItem adItem = AdItemMapper.adItemFromResponseString(responseBody);
                        if (adItem.isEmpty()) {
                            failMainThread(new Exception("Ad item is empty. No campaign"));
                            // Setting the flag keeps any later success for this loader from
                            // reaching the listener after the empty-campaign result.
                            downloadTimeout = true;
                            notifyEmptyCampaignMainThread();
                            return;
                        }

                        AdItem cachedAdItem = mAdCache.loadAdItem();
                        if (isCachedItemActual(adItem, cachedAdItem)) {
                            adItem.getImage();
                            Bitmap cachedBitmap = mAdCache.loadBitmap();
                            // Same version but no image on disk, so the image is fetched again.
                            if (cachedBitmap == null) {
                                downloadBitmap(adItem);
                            } else {
                                // After a timeout the cache answer was already given, so nothing
                                // more is delivered.
                                if (!downloadTimeout) successMainThread(adItem, cachedBitmap);
                            }
                        } else {
                            adItem.getImage();
                            // The old image is deleted before the new JSON is saved, so the cache
                            // never pairs the new item with the old banner; until the new image
                            // arrives, loadFromCache reports the bitmap as missing.
                            mAdCache.cleanBitmap();
                            mAdCache.saveAdItemString(responseBody);
                            downloadBitmap(adItem);
                        }
                    }
                })
                .withFail(new DownloadManager.DownloadFail() {
                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, "downloadAdItem() withFail(). Download timeout= " + downloadTimeout, e);
                        // Before the timeout, a failure retries at once with no limit.
                        if (!downloadTimeout) {
                            downloadAdItem(url);
                            return;
                        }
                        // After the timeout, at most three more attempts, each started 1000 ms
                        // after the failure.
                        if (mDownloadItemRetryCount.getAndDecrement() > 0) {
                            downloadAdItemWithDelay(url);
                        }
                    }
                })
                .call();
    }

    @VisibleForTesting
    private void downloadAdItemWithDelay(@NonNull final String url) {
        ThreadScheduler.runOnThread(new Runnable() {
            @Override
            public void run() {
                downloadAdItem(url);
            }
        }, DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS);
        Log.w(TAG, "Download item fail after timeout. Retry count=" + mDownloadItemRetryCount.get());
    }

    private void downloadBitmap(final AdItem adItem) {
        // Without an image URL there is nothing to fetch; the failure goes to the listener and no
        // retry follows.
        if (TextUtils.isEmpty(adItem.getImage())) {
            failMainThread(new NullPointerException("Ad item image url is empty " + adItem));
            return;
        }

        DownloadManager.create(adItem.getImage())
                .useAsyncCalls()
                .asBitmap()
                .withSuccess(new DownloadManager.DownloadSuccess<Bitmap>() {
                    @Override
                    public void onSuccess(@NonNull Bitmap bitmap) {
                        // Saved even after a timeout, so the next cache load can show this ad.
                        mAdCache.saveBitmap(bitmap);
                        if (!downloadTimeout) successMainThread(adItem, bitmap);
                    }
                })
                .withFail(new DownloadManager.DownloadFail() {
                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, "Downlaod bitmap onFail ", e);
                        if (!downloadTimeout) {
                            downloadBitmap(adItem);
                            return;
                        }
                        // Same rule as the item retries, but with its own budget of three.
                        if (mDownloadBitmapRetryCount.getAndDecrement() > 0) {
                            downloadBitmapWithDelay(adItem);
                        }
                    }
                })
                .call();
    }

    private void downloadBitmapWithDelay(final AdItem adItem) {
        ThreadScheduler.runOnThread(new Runnable() {
            @Override
            public void run() {
                downloadBitmap(adItem);
            }
        }, DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS);
        Log.w(TAG, "Download bitmap fail after timeout. Retry count=" + mDownloadBitmapRetryCount.get());
    }

    /**
     * Listener calls are posted to the main thread because download callbacks and the scheduler's
     * background thread may be other threads.
     */
    private void failMainThread(final Exception e) {
        ThreadScheduler.runOnMain(new Runnable() {
            @Override
            public void run() {
                mAdItemsDownloaderInterface.onFail(e);
            }
        });
    }

    private void notifyEmptyCampaignMainThread() {
        ThreadScheduler.runOnMain(new Runnable() {
            @Override
            public void run() {
                mAdItemsDownloaderInterface.onEmptyCampaign();
            }
        });
    }

    private void successMainThread(final AdItem adItem, final Bitmap banner) {
        ThreadScheduler.runOnMain(new Runnable() {
            @Override
            public void run() {
                mAdItemsDownloaderInterface.onSuccess(adItem, banner);
            }
        });
    }
}
