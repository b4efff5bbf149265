/*
 * Shows one ad slot inside an article and holds back the network request until the block is near
 * or inside the visible part of an enclosing NestedScrollView. render builds a container with a
 * title layout and a PublisherAdView, then posts a visibility check. Scroll callbacks post
 * loadAdView once the scroll position passes a threshold worked out from this view's top, the
 * scroll view height and loadingOffset. The requestExecuted flag allows one request per render
 * until reload clears it. The ad listener reveals the slot and records its height through
 * HeightStateRestorer on success, hides the whole block on failure, and lifecycle calls are passed
 * on to the ad view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecoratorHelper;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadFactory;
import pl.lordator.android.lib.article.internal.ads.PublisherAdRequestCreator;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;

public class AdvertisementBlockView extends LinearLayout implements BlockView<AdvertisementModel>, VerticalScrollListener {

    public static final String TAG = AdvertisementBlockView.class.getSimpleName();

    /**
     * Saves and restores the block height through state bundles; it is told each time an ad has
     * rendered.
     */
    @NonNull
    public final HeightStateRestorer heightStateRestorer;

    /**
     * Set just before a request is issued, so later scroll events and posted checks don't load
     * again; only reload clears it.
     */
    public boolean requestExecuted;

    /**
     * Pixel distance, read from a dimension resource, by which loading starts before the block's
     * computed threshold; a larger value loads earlier.
     */
    public int loadingOffset;

    @Nullable
    public NestedScrollView nestedScrollView;

    @Nullable
    public PublisherAdView adView;

    @Nullable
    public ArticleConfiguration.Advertisement advertisementConfiguration;

    @Nullable
    public AdvertisementModel advertisementModel;

    @Nullable
    public LinearLayout advertisementContainer;

    @NonNull
    private AdListener createAdListener() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                // After destroy, adView is null, so a callback that still arrives does nothing.
                if (adView != null) {
                    adView.setVisibility(VISIBLE);
                    // Both the ad and this block are made visible, because an ad with several
                    // sizes starts hidden and the block may have been set to GONE by an earlier
                    // failed load.
                    setVisibility(VISIBLE);
                    heightStateRestorer.rendered();
                    AfterAdLoadDecoratorHelper.decorate(adView, advertisementConfiguration, advertisementModel);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "onAdFailedToLoad with error code: " + errorCode);
                // Hides the whole block, title included, so an empty slot takes no space in the
                // article.
                setVisibility(GONE);
            }
        };
    }

    /**
     * Returns this view's top minus the scroll view height, for example top 3000 with height 1000
     * gives 2000, and 0 when no scroll view is set.
     */
    private int getViewTopPositionInScrollView() {
        return (nestedScrollView == null) ? 0 : this.getTop() - nestedScrollView.getHeight();
    }

    /**
     * Requires the block to be on screen and render to have stored a model.
     */
    private boolean hasLoadAdView() {
        return isViewVisible() && advertisementModel != null;
    }

    private void initializeAdView(@NonNull AdvertisementModel model,
                                  @NonNull ArticleConfiguration.Advertisement configuration) {
        String adUnitId = new AdUnitIdCreator(model, configuration).create();

        adView = new PublisherAdView(getContext());
        adView.setAdSizes(model.getSizes());
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(createAdListener());

        LinearLayout container = advertisementContainer;
        if (container != null) {
            addAdView(container);
        }
        // With more than one candidate size the ad stays hidden until onAdLoaded shows it.
        if (model.getSizes().length > 1)
            adView.setVisibility(GONE);
    }

    private void initializeContainer() {
        // Uses the application context for the container and the inflated title.
        advertisementContainer = new LinearLayout(getContext().getApplicationContext());
        advertisementContainer.setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.article_advertisement_margin_top);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.article_advertisement_margin_bottom);
        advertisementContainer.setLayoutParams(layoutParams);
        addView(advertisementContainer);

        LinearLayout.inflate(getContext().getApplicationContext(), R.layout.view_advertisement_title,
                advertisementContainer);
    }

    private void initializeView(@NonNull AdvertisementModel model,
                                @NonNull ArticleConfiguration.Advertisement configuration) {
        // The container must exist first, because initializeAdView adds the ad view into it below
        // the title inflated there.
        initializeContainer();
        initializeAdView(model, configuration);
    }

    private boolean isAreaWhereAdCanBeLoad(int topScrollPosition) {
        // Example: top 3000, scroll view height 1000 and offset 500 give 1500, so this is true
        // once the scroll position y exceeds 1500.
        return (getViewTopPositionInScrollView() - loadingOffset) < topScrollPosition;
    }

    /**
     * getLocalVisibleRect replaces the rect's contents with this view's visible area and returns
     * whether any part of it is visible; the hit rect values only serve as a buffer.
     */
    private boolean isViewVisible() {
        if (nestedScrollView != null) {
            Rect nestedScrollViewRect = new Rect();
            nestedScrollView.getHitRect(nestedScrollViewRect);
            return getLocalVisibleRect(nestedScrollViewRect);
        }
        return false;
    }

    /**
     * Posted from render so that it runs after layout, which lets a block already on screen load
     * without waiting for a scroll.
     */
    private void loadIfVisible() {
        if (!requestExecuted && hasLoadAdView()) {
            loadAdView();
        }
    }

    public AdvertisementBlockView(Context context) {
        this(context, null);
    }

    public AdvertisementBlockView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AdvertisementBlockView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
        this.heightStateRestorer = new HeightStateRestorer(this);
        loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_ad_loading_offset);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        // The listener is detached before the ad is destroyed so no callback reaches this view,
        // and nulling adView turns later load, pause and resume calls into no-ops.
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }
        if (advertisementContainer != null)
            advertisementContainer.setOnLongClickListener(null);
    }

    public void addAdView(LinearLayout advertisementContainer) {
        this.advertisementContainer.addView(adView);
    }

    public void loadAdView() {
        // All four values are required, so nothing loads before render and
        // setAdvertisementConfiguration, or after destroy.
        if (!requestExecuted && adView != null && advertisementModel != null && advertisementConfiguration != null) {
            requestExecuted = true;
            PublisherAdRequest adRequest = new PublisherAdRequestCreator(advertisementModel, advertisementConfiguration).create();
            // The request is built from the model and configuration, and the configuration also
            // picks the loader that performs it.
            ProxyAdLoadFactory.create(advertisementConfiguration).loadAd(adView, adRequest, advertisementModel);
        }
    }

    @Override
    public void onVerticalScrollChanged(int y) {
        if (!requestExecuted && isAreaWhereAdCanBeLoad(y)) {
            // Posting defers the load to the UI message queue; several posts can queue before one
            // runs, but loadAdView checks requestExecuted again, so only the first of them loads.
            post(this::loadAdView);
        }
    }

    @Override
    public void onVerticalScrollStopped(){
        /*do nothing*/
    }

    @Override
    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void reload() {
        // Only a rendered block that is on screen reloads; clearing the flag allows a second
        // request on the same ad view.
        if (hasLoadAdView()) {
            requestExecuted = false;
            loadAdView();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        heightStateRestorer.restore(savedInstanceState);
    }

    @Override
    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle owner) {
        heightStateRestorer.save(owner);
    }

    public void setAdvertisementConfiguration(@NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
        this.advertisementConfiguration = advertisementConfiguration;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        //do nothing
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Held separately from advertisementModel; render works from its argument and does not read
     * this field.
     */
    public AdvertisementModel blockModel;

    @Override
    public AdvertisementModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(AdvertisementModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void render(@NonNull AdvertisementModel model) {
        // Without a configuration the block is hidden and nothing is built, so
        // setAdvertisementConfiguration has to be called before render.
        if (advertisementConfiguration == null)
            setVisibility(View.GONE);
        else {
            advertisementModel = model;
            initializeView(model, advertisementConfiguration);
            post(this::loadIfVisible);
        }
    }
}
