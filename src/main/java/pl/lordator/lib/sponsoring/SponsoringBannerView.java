/*
 * A custom View that loads one banner ad, sizes itself to the banner's aspect ratio and draws it.
 * Loading starts only once the view is both attached to a window and given a URL builder through
 * initialize; either step may come first, and whichever comes second calls attachBanner.
 * attachBanner registers the loader callback, starts the timeout and the visibility tracker, and
 * asks the loader for the cached item. Success stores the item and bitmap and requests layout, so
 * onMeasure scales the bitmap and onDraw paints it. Failure or timeout clears them so the view
 * measures to 0x0. Detaching undoes the attach work.
 */
package pl.lordator.lib.sponsoring;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.adscore.AdvertisingCache;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;
import pl.lordator.lib.sponsoring.internal.utils.DisplayUtil;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoader;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoaderListener;
import pl.lordator.lib.sponsoring.internal.widget.BannerBitmap;
import pl.lordator.lib.sponsoring.internal.widget.BitmapRefCounter;
import pl.lordator.lib.sponsoring.internal.widget.Timeout;
import pl.lordator.lib.sponsoring.internal.widget.TimeoutListener;
import pl.lordator.lib.sponsoring.internal.widget.VisibilityTracker;

public class SponsoringBannerView extends View implements TimeoutListener {
    public static final String TAG = SponsoringBannerView.class.getSimpleName();

    /**
     * Static, so every banner shares the first computed value; isVisible compares the on-screen x
     * position against it.
     */
    public static int screenHalfWidth;
    /**
     * Identity passed to the loader and visibility tracker to tell this banner apart;
     * cleanTrackingObject replaces it.
     */
    public Object trackingObject = new Object();
    public static int tagIncrement;
    public AdItemLoader adItemLoader;
    public TrackingService trackingService;
    public AdUrlBuilder adUrlBuilder;
    public AdViewListener adViewListener;
    /**
     * Placeholder item; failures reset it to this, so clicks are only forwarded after a successful
     * load fills it.
     */
    public AdItem bannerAdItem = new AdItem(0);
    public BannerBitmap bannerBitmap = new BannerBitmap();
    public VisibilityTracker visibilityTracker;
    public boolean attachedToWindow;
    public boolean windowVisible;
    /**
     * Null means nothing loaded; onMeasure then reports 0x0.
     */
    public Bitmap loadedBitmap;
    public Timeout timeout = new Timeout();
    /**
     * Reused buffer for getLocationOnScreen, so isVisible allocates nothing.
     */
    public int[] outLocation = new int[2];

    public SponsoringBannerView(Context context) {
        super(context);
        initializeMembers();
    }

    public SponsoringBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeMembers();
    }

    public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeMembers();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeMembers();
    }

    /**
     * Every constructor calls this, so each instance gets a loader keyed to its own tracking
     * object.
     */
    private void initializeMembers() {
        // To make onDraw work
        setWillNotDraw(false);

        final Context context = getContext();
        adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
        trackingService = TrackingService.getInstance(context.getApplicationContext());
        // Runs only while the shared value is unset. Example: a 1080 px wide display gives 540.
        if (screenHalfWidth < 1) {
            screenHalfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        }
        // The overridden setTag ignores its argument and stores a counter string such as "TAG0".
        setTag(trackingObject);
    }

    /**
     * Needs adUrlBuilder set, because it reads the area and builds the request URL.
     */
    private void attachBanner() {

        setOnClickListener(v -> notifyBannerClicked());

        adItemLoader.setAdItemLoaderListener(adItemLoaderListener);

        timeout.setTimeoutListener(this);

        // If the loader is already busy, only the callback is rebound, and no second load or
        // timeout starts.
        if (!adItemLoader.isLoading()) {
            timeout.start();
            // Created lazily; detaching clears it, so a later attach builds a fresh tracker.
            if (visibilityTracker == null) {
                visibilityTracker = new VisibilityTracker(this,
                        trackingService,
                        trackingObject,
                        adUrlBuilder.getArea());
            }
            if (!visibilityTracker.isStarted()) {
                visibilityTracker.start();
            }
            loadBanner();
        }
        // Runs on every attach, whether or not a load started, and pairs with the decrement in
        // onDetachedFromWindow.
        BitmapRefCounter.increment();
    }

    public AdItemLoaderListener adItemLoaderListener = new AdItemLoaderListener() {
        @Override
        public void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap) {
            adItemLoadSuccess(adItem, bitmap);
        }

        @Override
        public void onFail(@NonNull Exception reason) {
            adItemLoadFail(reason);
        }
    };

    private void adItemLoadFail(@NonNull Exception errorMessage) {
        StringBuilder nfo = new StringBuilder();
        nfo.append("adItemLoadFail for: ");
        nfo.append(getTag());
        nfo.append("\n");

        timeout.cancel();
        loadedBitmap = null;
        // Clearing the bitmap and item makes the next measure 0x0 and stops clicks from being
        // forwarded.
        bannerAdItem = new AdItem(0);
        // Posted, not called directly, so the layout request runs later from the view's message
        // queue.
        post(this::requestLayout);
        trackingService.resetWaitingTracks();

        if (adViewListener != null) {
            adViewListener.onLoadFail(errorMessage);
        } else {
            Log.w(TAG, "AdViewListener not set, but loading failed");
        }
    }

    /**
     * Stores the result before requestLayout, because onMeasure reads loadedBitmap and
     * bannerAdItem to size and build the drawn bitmap.
     */
    private void adItemLoadSuccess(@NonNull AdItem adItem, @NonNull Bitmap bitmap) {
        StringBuilder nfo = new StringBuilder();
        nfo.append("successfully loaded banner : ");
        nfo.append(getTag());

        timeout.cancel();
        loadedBitmap = bitmap;
        bannerAdItem = adItem;

        requestLayout();
        trackingService.setTrackingInfo(AdItemMapper.getTrackingInfo(bannerAdItem));

        if (adViewListener != null) {
            adViewListener.onReadyToDisplay(adItem.getBrandingBackgroundColor());
        } else {
            Log.w(TAG, "AdViewListener not set, but banner is ready to display");
        }
    }

    /**
     * Paints whatever bannerBitmap holds from the last measure pass; setWillNotDraw(false) in
     * initializeMembers lets this run.
     */
    @Override
    public void onDraw(Canvas canvas) {
        StringBuilder nfo = new StringBuilder();
        nfo.append("onDraw() called with tag: ");
        nfo.append(getTag());
        nfo.append(" canvas = [");
        nfo.append(canvas);
        nfo.append("]");

        super.onDraw(canvas);
        bannerBitmap.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        StringBuilder nfo = new StringBuilder();
        nfo.append("onMeasure: ");
        nfo.append("(loadedBitmap != null)");
        nfo.append(loadedBitmap != null);
        nfo.append(" ");
        nfo.append(getTag());

        if (loadedBitmap != null) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // Height follows width at the item's ratio. Example: a 320x50 item gives 6.4, so a
            // width of 1080 yields 1080 / 6.4 = 168.75, truncated to 168.
            float aspectRatio = (float) bannerAdItem.getWidthInPixels() / (float) bannerAdItem.getHeightInPixels();
            int newHeight = (int) (widthSize / aspectRatio);
            // The width request uses the offered size as the desired value; the height request
            // uses the ratio-derived height, with the offered height as the spec size.
            int measuredWidth = DisplayUtil.onMeasureDimension(widthSize, widthMode, widthSize);
            int measuredHeight = DisplayUtil.onMeasureDimension(newHeight, heightMode, heightSize);

            // The drawable bitmap is rebuilt at the measured size on every measure that has a
            // loaded bitmap.
            bannerBitmap.createFrom(loadedBitmap, measuredWidth, measuredHeight);
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        StringBuilder nfo = new StringBuilder();
        nfo.append("onAttachedToWindow() called for ");
        nfo.append(getTag());

        // Set before the edit-mode return, so initialize can still see that the view is attached.
        attachedToWindow = true;

        // In a layout preview, no loading or tracking starts.
        if (isInEditMode()) {
            return;
        }

        if (isInitialized()) {
            attachBanner();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;

        // Stops callbacks reaching this view, then releases the scaled bitmap and stops the
        // timeout and tracker.
        adItemLoader.removeAdItemLoaderListener();
        BitmapRefCounter.decrement();
        bannerBitmap.recycle();
        timeout.cancel();

        if (visibilityTracker != null) {
            visibilityTracker.stop();
            visibilityTracker = null;
        }

        StringBuilder nfo = new StringBuilder();
        nfo.append("onDetachedFromWindow() called for ");
        nfo.append(getTag());
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Read by isVisible together with the on-screen position.
        windowVisible = visibility == VISIBLE;
    }

    public void initialize(@NonNull AdUrlBuilder adUrlBuilder) {
        this.adUrlBuilder = adUrlBuilder;
        // The cached advertising id is applied only when it is non-empty; otherwise the builder
        // keeps whatever it had.
        String advertisingId = AdvertisingCache.getInstance(getContext().getApplicationContext()).get();
        if (!TextUtils.isEmpty(advertisingId)) {
            adUrlBuilder.setAdvertisementId(advertisingId);
        }

        // Covers the case where the view was attached before initialize was called.
        if (attachedToWindow) {
            attachBanner();
        }
    }

    private boolean isInitialized() {
        return adUrlBuilder != null;
    }

    public void setAdViewListener(@NonNull AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    @Override
    public String toString() {
        return "banner id: " + trackingObject.toString();
    }

    private void loadBanner() {
        StringBuilder nfo = new StringBuilder();
        nfo.append("loadFromCache adItem and download banner for it ");
        nfo.append(getTag());
        // The result arrives asynchronously through adItemLoaderListener.
        adItemLoader.loadCachedVersion(getAdItemUrl());
    }

    /**
     * A new identity gives a new counter tag and a loader instance looked up for that new object.
     */
    public void cleanTrackingObject() {
        trackingObject = new Object();
        setTag(trackingObject);
        adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
    }

    /**
     * Needs initialize first, since getAdItemUrl dereferences adUrlBuilder.
     */
    public void downloadNextAdItem() {
        StringBuilder nfo = new StringBuilder();
        nfo.append("Download next AdItem");
        nfo.append(getTag());
        adItemLoader.downloadNext(getAdItemUrl());
    }

    private void notifyBannerClicked() {
        // Forwards only when all three hold; any other case logs the item's fill state and link
        // instead.
        if (bannerAdItem.isFilled() && adViewListener != null && bannerAdItem.hasClick()) {
            adViewListener.onAdClick(bannerAdItem.getClick());
        } else {
            StringBuilder nfo = new StringBuilder();
            nfo.append("notifyBannerClicked bannerAdItem filled= ");
            nfo.append(bannerAdItem.isFilled());
            nfo.append(" link= ");
            nfo.append(bannerAdItem.getClick());
            Log.e(TAG, nfo.toString());
        }
    }

    public boolean isVisible() {
        getLocationOnScreen(outLocation);
        int x = outLocation[0];
        // Bounds are exclusive. Example: with a half width of 540, x = 0 and x = -539 count as
        // visible, x = 540 does not, and it also needs the window to be visible.
        return x > -screenHalfWidth && x < screenHalfWidth
                && windowVisible;
    }

    @Override
    public void timeout() {
        // The loader is cancelled first so no late result arrives; the timeout is then reported as
        // an ordinary load failure.
        adItemLoader.cancel();
        adItemLoadFail(new Exception("Timeout loading item"));
    }

    @Override
    public void setTag(Object tag) {
        // The post-increment makes each call, on any instance, produce a different tag.
        super.setTag(new StringBuilder().append("TAG").append(tagIncrement++).toString());
    }

    public String getAdItemUrl() {
        return adUrlBuilder.build();
    }
}
