/*
 * Shows one downloaded splash banner and reports its lifecycle to an AdViewListener. Once
 * initialize has supplied a URL builder, attaching the view wires up the touch, downloader and
 * timer listeners and the tracker, starts the download timeout and then fetches the ad. A
 * successful download swaps in the new AdItem and bitmap and switches from the download timer to
 * the display timer. Failure, an empty campaign or the end of the display time is reported through
 * the listener. Detaching frees the bitmap, stops both timers and swaps in a no-op listener, so
 * callbacks that arrive late reach nobody.
 */
package pl.lordator.lib.splash.ad;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.lordator.lib.splash.ad.internal.tracking.TrackingManager;
import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;
import pl.lordator.lib.splash.ad.internal.widget.AdItemsDownloaderListener;
import pl.lordator.lib.splash.ad.internal.widget.BannerBitmap;
import pl.lordator.lib.splash.ad.internal.widget.StateTimer;
import pl.lordator.lib.splash.ad.internal.widget.StateTimerListener;

public class AdView extends View {
    public static final String TAG = AdView.class.getSimpleName();
    @NonNull
    public AdItem adItem = new AdItem(0);
    @NonNull
    public BannerBitmap bannerBitmap = new BannerBitmap();
    @NonNull
    public AdViewListener adViewListener = getEmptyAdViewListener();
    public AdItemLoader adItemLoader = new AdItemLoader(getContext());
    @Nullable
    public AdUrlBuilder adUrlBuilder;
    @NonNull
    public TrackingManager trackingManager = new TrackingManager();
    @NonNull
    public StateTimer stateTimer = new StateTimer();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must be called before the view is attached, because onAttachedToWindow reads adUrlBuilder to
     * start the download.
     */
    public void initialize(@NonNull AdUrlBuilder adUrlBuilder) {
        this.adUrlBuilder = adUrlBuilder;
        // Can return nothing on the first call while the id is still being read in the background,
        // and the builder is then left without an id.
        String advertisingId = AdvertisingCache.getInstance(getContext().getApplicationContext()).get();
        if (!TextUtils.isEmpty(advertisingId)) {
            adUrlBuilder.setAdvertisementId(advertisingId);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout previews skip the timers, tracking and network download.
        if(isInEditMode()){
            return;
        }
        // Listeners are attached before the timer and download start, so no timeout or download
        // result can arrive without a handler.
        attachTouchListener();
        attachDownloaderListener();
        attachStateListener();
        attachTracking();
        // The download timeout starts before the request, so a slow or hanging download still ends
        // in downloadDataTimeout.
        stateTimer.countDownDownloadData();
        startDownloadJson();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bannerBitmap.recycle();
        stateTimer.stopCountDownTimers();
        // Listener calls made after detaching become no-ops instead of reaching a host that is
        // gone.
        adViewListener = getEmptyAdViewListener();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bannerBitmap.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bannerBitmap.onLayout(changed, left, top, right, bottom);
    }

    private void attachTracking() {
        trackingManager.init(getContext().getApplicationContext());
    }

    private void startDownloadJson() {
        if (null != adUrlBuilder) {
            try {
                adItemLoader.download(adUrlBuilder.build());
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "startDownloadJson adUrlBuilder wrong encoding " + e.getLocalizedMessage());
            }
        } else {
            Log.e(TAG, "startDownloadJson adUrlBuilder == null");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachTouchListener() {
        this.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed only when it lands on the banner. Other touches return
                // false and pass on to normal View handling.
                if (bannerBitmap.isPressed(event)) {
                    openWebPage();
                    return true;
                }
                return false;
            }
        });
    }

    private void attachStateListener() {
        stateTimer.setStateTimeoutListener(new StateTimerListener() {
            @Override
            public void displayBannerTimeout() {
                adViewListener.onDisplayCompleted();
            }

            @Override
            public void downloadDataTimeout() {
                adItemLoader.downloadTimeout();
            }
        });
    }

    private void attachDownloaderListener() {
        adItemLoader.setAdItemsDownloaderInterface(new AdItemsDownloaderListener() {
            @Override
            public void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap) {
                AdView.this.adItem = adItem;

                // The bitmap is sized with the pixel width and height given by the ad item, not by
                // the view.
                bannerBitmap.createFrom(bitmap, adItem.getWidthInPixels(), adItem.getHeightInPixels());
                // The download timeout is stopped before the display countdown starts, so
                // downloadDataTimeout cannot fire for an ad that has already arrived.
                stateTimer.stopCountDownLoadData();
                // The display length comes from the ad item's time, in seconds, and the end is
                // reported through onDisplayCompleted.
                stateTimer.setDisplayTimeInSeconds(adItem.getTime());
                stateTimer.countDownDisplayBanner();
                trackingManager.track(adItem);
                printPartnerText();
                // postInvalidate requests the redraw in which onDraw paints the new bitmap, and it
                // may be called from outside the UI thread.
                postInvalidate();
            }

            @Override
            public void onFail(@NonNull Exception e) {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewDownloadFailed();
                Log.e(TAG, "onFail ", e);
            }

            @Override
            public void onEmptyCampaign() {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewEmpty();
                Log.e(TAG, "onEmptyCampaign()");
            }
        });
    }

    private void openWebPage() {
        // The URL is handed to the listener and not opened here. It is only passed on when the
        // item holds ad data and a non-empty click target.
        if (adItem.isFilled() && !TextUtils.isEmpty(adItem.getClick())) {
            AdView.this.adViewListener.onAdClick(adItem.getClick());
        } else {
            Log.e(TAG, "onAdClick not filled or empty click" + adItem.getClick());
        }
    }

    public void setAdViewListener(@NonNull AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    /**
     * Listener that ignores all callbacks, used until a real one is set and after detaching.
     */
    @NonNull
    private AdViewListener getEmptyAdViewListener() {
        return new AdViewListener() {
            @Override
            public void onPartnerTextUpdate(String text, String partnerTextColor) {
            }

            @Override
            public void onAdClick(String url) {
            }

            @Override
            public void onDisplayCompleted() {
            }

            @Override
            public void onAdViewDownloadFailed() {
            }

            @Override
            public void onAdViewEmpty() {
            }
        };
    }

    private void printPartnerText() {
        if (adItem.isFilled()) {
            adViewListener.onPartnerTextUpdate(adItem.getText(), adItem.getTextColor());
        } else {
            Log.e(TAG, "onPartnerTextUpdate");
        }
    }
}
