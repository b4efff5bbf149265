/*
 * Fetches an ad item's JSON and its image, caches both through AdCache keyed by the ad URL, and
 * reports a cached item with its bitmap to a listener on the main thread. downloadNext refreshes
 * the cache from the network and, when a cached item existed that has not been shown yet, then
 * displays it via loadCachedVersion. Display reads from the cache on a background thread and
 * downloads the image only when the cached bitmap is missing. Failed item and image downloads are
 * retried after one second, up to three times, with budgets reset at each download; cancel stops
 * those retries and bitmap callbacks.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.text.util.StringConcat;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.storage.AdCache;
import pl.lordator.lib.sponsoring.internal.utils.NetworkUtils;
import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

/**
 * responsible for downloading & cache & load cached content of AdItem
 */
public class AdItemLoader {

	/**
	 * Keyed by source object, so each source reuses one loader along with its cancel flag and
	 * cachedVersionDisplayed state.
	 */
	@SuppressLint("StaticFieldLeak")
	public static HashMap<Object, AdItemLoader> instancesBranding = new HashMap<>();
	public static final String TAG = "AdItemLoader";
	public static final int DELAY_AFTER_TIMEOUT_MILLIS = 1000;
	public static final int RETRY_COUNT = 3;
	public boolean loading;
	public final AdCache adCache;
	public final Context context;
	public boolean cancel;

	public interface DownloadCallback {
		void onSuccess(AdItem adItem);

		void onFail();
	}

	public interface DownloadBitmapCallback {
		void onSuccess(Bitmap loadedBitmap);

		void onFail();
	}

	public AdItemLoaderListener adItemLoaderListener;
	public boolean cachedVersionDisplayed;

	/**
	 * Remaining retries; checked with getAndDecrement, so a value of 3 allows three retries after
	 * the first failure, four attempts in all.
	 */
	public AtomicInteger downloadItemRetryCount = new AtomicInteger(RETRY_COUNT), downloadBitmapRetryCount = new AtomicInteger(RETRY_COUNT);

	public AdItemLoader(@NonNull Context context) {
		this.context = context;
		this.adCache = new AdCache(context);
	}

	/**
	 * Resets both retry budgets for a new download; with no connection the callback fails at once
	 * and no request is made.
	 */
	private void download(@NonNull String advertisementUrl, DownloadCallback callback) {
		downloadItemRetryCount = new AtomicInteger(RETRY_COUNT);
		downloadBitmapRetryCount = new AtomicInteger(RETRY_COUNT);
		if (NetworkUtils.isConnected(context)) {
			downloadAsync(advertisementUrl, callback);
		} else {
			if (callback != null) callback.onFail();
        }
	}

	@VisibleForTesting
	private void downloadAdItemWithDelay(@NonNull String advertisementUrl, DownloadCallback downloadCallback) {
		ThreadScheduler.runOnThread(() -> downloadAsync(advertisementUrl, downloadCallback), DELAY_AFTER_TIMEOUT_MILLIS);
		Log.w(TAG, StringConcat.newBuilderFrom("Schedule download retry= ").append(downloadItemRetryCount.get()).append(" for url= ").append(advertisementUrl).toString());
	}

	private void downloadAsync(@NonNull String advertisementUrl, DownloadCallback downloadCallback) {
		DownloadManager.create(advertisementUrl)
				.useAsyncCalls()
				.asString()
				.withSuccess(response -> downloadSuccess(advertisementUrl, downloadCallback, response))
				.withFail(e -> {
					downloadFail(advertisementUrl, downloadCallback, e);
				})
				.call();
	}

	/**
	 * cachedVersionUrl is the ad URL used as the cache key, not the image address. An empty image
	 * address reports failure to the listener directly and the callback is not called. Saving
	 * holds this loader's lock so two successful downloads do not write the file at the same time.
	 */
	private void downloadBitmap(AdItem adItem, DownloadBitmapCallback callback, String cachedVersionUrl) {
		if (TextUtils.isEmpty(adItem.getImage())) {
			notifyFail(new NullPointerException("Ad item don't have url to bitmap" + adItem));
			return;
		}

		DownloadManager.create(adItem.getImage())
				.useAsyncCalls()
				.asBitmap()
				.withSuccess(image -> {
					synchronized (this) {
						adCache.saveBitmap(image, cachedVersionUrl);
					}
					if (callback != null && !cancel) {
						callback.onSuccess(image);
					}
				})
				.withFail(e -> {
					Log.e(TAG, "Download bitmap withFail ", e);
					if (!cancel) {
						// getAndDecrement returns the value before decrementing: with 3 left,
						// failures seeing 3, 2 and 1 retry, and the failure that sees 0 calls
						// onFail.
						if (downloadBitmapRetryCount.getAndDecrement() > 0) {
							downloadBitmapWithDelay(adItem, callback, cachedVersionUrl);
						} else if (callback != null){
							callback.onFail();
                        }
					}
				}).call();
	}

	private void downloadBitmapWithDelay(AdItem adItem, DownloadBitmapCallback downloadCallback, String url) {
		ThreadScheduler.runOnThread(() -> downloadBitmap(adItem, downloadCallback, url), DELAY_AFTER_TIMEOUT_MILLIS);
		Log.w(TAG, StringConcat.newBuilderFrom("Download bitmap fail after timeout. Retry count=").append(downloadBitmapRetryCount.get()).toString());
	}

	private void downloadFail(@NonNull String advertisementUrl, DownloadCallback downloadCallback, Exception e) {
		Log.e(TAG, "Download item onFail. Try retry ", e);
		// Once retries are spent or the loader is cancelled, the callback gets onFail.
		if (downloadItemRetryCount.getAndDecrement() > 0 && !cancel) {
			downloadAdItemWithDelay(advertisementUrl, downloadCallback);
		} else {
			if (downloadCallback != null) {
				downloadCallback.onFail();
			}
			Log.e(TAG, "Download item onFail. Try retry ", e);
		}
	}

	/**
	 * An empty item or status -1 means no campaign: the listener is told of failure, the cached
	 * item and bitmap are deleted so hasInCache turns false, and the callback is not called.
	 * Otherwise, when the online and cached versions differ, the new JSON replaces the cached one
	 * and the old bitmap is deleted so the next display downloads the matching image.
	 */
	private void downloadSuccess(@NonNull String advertisementUrl, DownloadCallback downloadCallback, String responseString) {
		AdItem adItem = AdItemMapper.adItemFromResponseString(responseString);
		if (adItem.isEmpty() || adItem.getStatus() == -1) {
			notifyFail(new Exception("Ad item is empty. No campaign"));

			// no campaign we can remove local files
			adCache.removeBitmap(advertisementUrl);
			adCache.removeAdItemString(advertisementUrl);
			return;
        }

		// Example: cached version 4 and online version 5 are not the same, so version 5 is saved
		// and the version 4 bitmap removed.
		AdItem cachedAdItem = adCache.loadAdItem(advertisementUrl);
		boolean onlineAndLocalIsTheSame = isCachedAdItemActual(adItem, cachedAdItem);

		if (!onlineAndLocalIsTheSame) {
			adCache.saveAdItemString(advertisementUrl, responseString);
			adCache.removeBitmap(advertisementUrl);
		}
		if (downloadCallback != null) {
			downloadCallback.onSuccess(adItem);
		}
	}

	/**
	 * Creates a loader for a source object on first request; later calls with an equal key return
	 * the same loader whatever context they pass.
	 */
	public static AdItemLoader getInstance(Context context, Object sourceOfLoader) {
		if (instancesBranding.get(sourceOfLoader) == null) {
			instancesBranding.put(sourceOfLoader, new AdItemLoader(context));
		}
		return instancesBranding.get(sourceOfLoader);
	}

	private void loadFromCache(@NonNull String advertisementUrl) {
		AdItem cachedAdItem = adCache.loadAdItem(advertisementUrl);
		// Only statuses other than -1 and 0 are shown; a cached item with status 0 reports failure
		// here.
		if (cachedAdItem != null && cachedAdItem.getStatus() != -1 && cachedAdItem.getStatus() != 0) {
			Bitmap cachedBitmap = adCache.loadBitmap(advertisementUrl);
			if (cachedBitmap != null) {
				notifySuccess(cachedAdItem, cachedBitmap);
				cachedVersionDisplayed = true;
			} else {
				// The bitmap is missing, so it is downloaded from the cached item's image address
				// and stored under the ad URL.
				downloadBitmap(cachedAdItem, new DownloadBitmapCallback() {
					@Override
					public void onFail() {
						notifyFail(new Exception("Fail loading cached adItem and download bitmap for it"));
						cachedVersionDisplayed = false;
						Log.w(TAG, "Fail downloading bitmap");
					}

					@Override
					public void onSuccess(Bitmap loadedBitmap) {
						notifySuccess(cachedAdItem, loadedBitmap);
						cachedVersionDisplayed = true;
					}
				}, advertisementUrl);
			}
		} else {
			notifyFail(new Exception("No cached AdItem to display"));
			cachedVersionDisplayed = false;
		}
	}

	/**
	 * The listener is read again inside the posted task, so one removed before the task runs is
	 * not called; loading is cleared on the calling thread, before delivery.
	 */
	private void notifyFail(Exception exception) {
		if (adItemLoaderListener != null){
			ThreadScheduler.runOnMain(() -> {
				AdItemLoaderListener listener = adItemLoaderListener;
				if (listener != null) {
					listener.onFail(exception);
				}
			});
		}
		loading = false;
	}

	private void notifySuccess(AdItem adItem, Bitmap bitmap){
		if (adItemLoaderListener != null) {
			ThreadScheduler.runOnMain(() -> {
				AdItemLoaderListener listener = adItemLoaderListener;
				if (listener != null) {
					listener.onSuccess(adItem, bitmap);
				}
			});
		}
		loading = false;
	}

	public void cancel() {
		cancel = true;
	}

	public void downloadNext(@NonNull final String advertisementUrl) {
		// Decided before the download starts: if an item was cached and not yet shown, the cache
		// (possibly just updated) is displayed after the download finishes, whether it succeeded
		// or not. If nothing was cached, the downloaded item is only stored.
		boolean loadCachedWhenFinish = hasInCache(advertisementUrl) && !cachedVersionDisplayed;
		download(advertisementUrl, new DownloadCallback() {
            @Override
            public void onSuccess(AdItem adItem) {
                if (loadCachedWhenFinish) {
                    loadCachedVersion(advertisementUrl);
                }
            }

            @Override
            public void onFail() {
                if (loadCachedWhenFinish) {
                    loadCachedVersion(advertisementUrl);
                }
				Log.w(TAG, "Fail downloading next ad item");
            }
        });
	}

	public boolean hasInCache(String advertisementUrl) {
		// Status -1 counts as absent, while status 0 counts as present.
		return adCache.loadAdItem(advertisementUrl) != null && adCache.loadAdItem(advertisementUrl).getStatus() != -1;
	}

	@VisibleForTesting
	public boolean isCachedAdItemActual(AdItem newestVersion, AdItem cachedAdItem) {
		boolean result;
		if (cachedAdItem == null || cachedAdItem.getStatus() == -1) {
			result = false;
		} else if (newestVersion == null || newestVersion.getStatus() == -1) {
			result = true;
		} else {
			result = newestVersion.getVersion() == cachedAdItem.getVersion();
        }
		return result;
	}

	public boolean isLoading() {
		return loading;
	}

	/**
	 * load cached version and notify listener results
	 */
	public void loadCachedVersion(@NonNull final String advertisementUrl) {
		// Set before posting so isLoading stays true until notifySuccess or notifyFail clears it.
		loading = true;
		ThreadScheduler.runOnThread(() -> loadFromCache(advertisementUrl));
	}

	public void removeAdItemLoaderListener() {
		adItemLoaderListener = null;
	}

	public void setAdItemLoaderListener(@NonNull AdItemLoaderListener listener) {
		this.adItemLoaderListener = listener;
	}
}
