/*
 * Custom View that downloads one splash ad, draws its banner and reports progress to an
 * AdViewListener. Nothing starts until initialize, which stores the URL builder, adds a cached
 * advertising id if there is one, attaches the touch, download, timer and tracking hooks, then
 * starts the download countdown and the download. On success the view keeps the AdItem and bitmap,
 * switches the StateTimer from the download countdown to the display countdown, passes the item to
 * tracking and redraws. An empty or failed download stops the download countdown and notifies the
 * listener, and release recycles the bitmap, stops the timers and installs a no-op listener.
 */
package pl.lordator.android.lib.apptemplate.view.ad.splash;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build.VERSION_CODES;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.splash.ad.AdViewListener;
import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.lordator.lib.splash.ad.internal.tracking.TrackingManager;
import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;
import pl.lordator.lib.splash.ad.internal.widget.AdItemsDownloaderListener;
import pl.lordator.lib.splash.ad.internal.widget.StateTimer;
import pl.lordator.lib.splash.ad.internal.widget.StateTimerListener;

public class SplashAdView extends View {
    @NonNull
    public AdItem adItem = new AdItem(0);
    @NonNull
    public BannerBitmap bannerBitmap = new BannerBitmap();
    @NonNull
    public AdViewListener adViewListener = getEmptyAdViewListener();

    public AdItemLoader adItemLoader;
    @Nullable
    public AdUrlBuilder adUrlBuilder;
    @NonNull
    public TrackingManager trackingManager;
    @NonNull
    public StateTimer stateTimer;

    /**
     * Every constructor builds the same three helpers, because initialize and the attached
     * listeners use them without checking for null.
     */
    public SplashAdView(Context context) {
        super(context);
        adItemLoader = new AdItemLoader(getContext());
        trackingManager = new TrackingManager();
        stateTimer = new StateTimer();
    }

    public SplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adItemLoader = new AdItemLoader(getContext());
        trackingManager = new TrackingManager();
        stateTimer = new StateTimer();
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adItemLoader = new AdItemLoader(getContext());
        trackingManager = new TrackingManager();
        stateTimer = new StateTimer();
    }

    @TargetApi(VERSION_CODES.LOLLIPOP)
    public SplashAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        adItemLoader = new AdItemLoader(getContext());
        trackingManager = new TrackingManager();
        stateTimer = new StateTimer();
    }

    @NonNull
    private AdViewListener getEmptyAdViewListener() {
        return new AdViewListener() {
            @Override
            public void onAdClick(@Nullable String url) {
            }

            @Override
            public void onAdViewDownloadFailed() {
            }

            @Override
            public void onAdViewEmpty() {
            }

            @Override
            public void onDisplayCompleted() {
            }

            @Override
            public void onPartnerTextUpdate(String text, String color) {
            }
        };
    }

    private void attachDownloaderListener() {
        adItemLoader.setAdItemsDownloaderInterface(new AdItemsDownloaderListener() {
            @Override
            public void onEmptyCampaign() {
                // The download countdown is stopped first, so its timeout cannot fire after the
                // loader has already answered.
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewEmpty();
            }

            @Override
            public void onFail(@NonNull Exception e) {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewDownloadFailed();
                L.e("onFail " + e.getMessage());
            }

            @Override
            public void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap) {
                String message = "onSuccess: " + bitmap;
                SplashAdView.this.adItem = adItem;
                // The banner size comes from the ad item in pixels. BannerBitmap replaces it with
                // a fitted size only when the bitmap itself is larger than the canvas.
                bannerBitmap.createFrom(bitmap, adItem.getWidthInPixels(), adItem.getHeightInPixels());
                stateTimer.stopCountDownLoadData();
                // The download countdown is stopped before the display countdown starts, and the
                // display length comes from the item's time in seconds.
                stateTimer.setDisplayTimeInSeconds(SplashAdView.this.adItem.getTime());
                stateTimer.countDownDisplayBanner();
                trackingManager.track(adItem);
                printPartnerText();
                // postInvalidate rather than invalidate, so the redraw request also works if this
                // callback runs off the main thread.
                postInvalidate();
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
                // When the download countdown runs out before any result, the loader is told that
                // the download timed out.
                adItemLoader.downloadTimeout();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachTouchListener() {
        setOnTouchListener((v, event) -> {
            String message = "onTouch() called with v = [" + v + "], event = [" + event + "]";
            // Returning false for touches outside the banner leaves the event to other handlers.
            if (bannerBitmap.isPressed(event)) {
                openWebPage();
                return true;
            } else {
                return false;
            }
        });
    }

    private void attachTracking() {
        trackingManager.init(getContext().getApplicationContext());
    }

    private void openWebPage() {
        if (adItem.isFilled()) {
            adViewListener.onAdClick(adItem.getClick());
        }
    }

    private void printPartnerText() {
        if (adItem.isFilled()) {
            adViewListener.onPartnerTextUpdate(adItem.getText(), adItem.getTextColor());
        }
    }

    private void startDownloadJson() {
        // If the builder is missing or building the URL throws, nothing is downloaded and only a
        // log line is written. The countdown started in initialize keeps running and later calls
        // downloadDataTimeout.
        if (this.adUrlBuilder != null) {
            try {
                adItemLoader.download(adUrlBuilder.build());
            } catch (UnsupportedEncodingException e) {
                L.e("startDownloadJson UnsupportedEncodingException");
            }
        } else {
            L.e("startDownloadJson mAdUrlBuilder == null");
        }
    }

    public void initialize(@NonNull AdUrlBuilder adUrlBuilder) {
        // In the layout editor no listeners, tracking or download are set up.
        if (isInEditMode()) {
            return;
        }
        this.adUrlBuilder = adUrlBuilder;
        // A non-empty cached advertising id is put into the builder before startDownloadJson
        // builds the URL from it.
        String advertisementId = AdvertisingCache.getInstance(getContext()).get();
        if (!TextUtils.isEmpty(advertisementId)) {
            adUrlBuilder.setAdvertisementId(advertisementId);
        }

        // The hooks are attached before the countdown and download start, so early timer or loader
        // callbacks reach the listeners.
        attachTouchListener();
        attachDownloaderListener();
        attachStateListener();
        attachTracking();

        // The countdown is started before the download so that its timeout covers the whole
        // request.
        stateTimer.countDownDownloadData();
        startDownloadJson();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String message = "onDraw: " + bannerBitmap;
        bannerBitmap.draw(canvas);
    }

    public void release() {
        // The recycled bitmap makes onDraw draw nothing afterwards. The caller's listener is
        // replaced by a no-op, so any late callback is dropped.
        bannerBitmap.recycle();
        stateTimer.stopCountDownTimers();
        adViewListener = getEmptyAdViewListener();
    }

    /**
     * Results that arrive before this is called go to the no-op listener and are lost.
     */
    public void setAdViewListener(@NonNull AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }
}
