/*
 * Holds the state of one ad slot. It creates the PublisherAdView lazily through its factory,
 * attaches a listener that records on the model whether an ad arrived, and sends at most one load
 * request through requestLoader. shouldRequestForAd is a pending flag that requestForAd consumes.
 * requestedForAd stays true after the first request, so later pending flags are cleared without
 * loading again. DfpAdProvider creates these objects and calls requestForAd on them.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.util.NonNullFunc0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecoratorHelper;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.functions.Action2;

public class DfpAdData {
    /**
     * Invoked only on the first view() call; after that the stored view is reused.
     */
    @NonNull
    public NonNullFunc0<PublisherAdView> adViewFactory;
    @NonNull
    public Action2<PublisherAdView, DfpAdModel> requestLoader;
    @NonNull
    public DfpAdModel dfpAdModel;
    @Nullable
    public PublisherAdView view;
    /**
     * Pending-request flag: set by the constructor or setShouldRequestForAd, cleared by
     * requestForAd whether or not a load follows.
     */
    public boolean shouldRequestForAd;
    @NonNull
    public final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    /**
     * Set before the loader runs and never reset in this class, which caps loads at one per
     * instance.
     */
    public boolean requestedForAd;
    /**
     * Wall-clock milliseconds at the moment of the request; getLoadTime measures from here.
     */
    public long adStartedLoadingTime;

    public DfpAdData(@NonNull NonNullFunc0<PublisherAdView> adViewFactory,
                     @NonNull Action2<PublisherAdView, DfpAdModel> requestLoader,
                     @NonNull DfpAdModel dfpAdModel,
                     @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                     boolean shouldRequestForAd) {

        this.adViewFactory = adViewFactory;
        this.requestLoader = requestLoader;
        this.dfpAdModel = dfpAdModel;
        this.advertisement = advertisement;
        this.shouldRequestForAd = shouldRequestForAd;
    }

    private long getLoadTime() {
        // For example, a start of 1000 and a current time of 1350 give 350 ms.
        return System.currentTimeMillis() - adStartedLoadingTime;
    }

    private void setAdListener(@NonNull PublisherAdView view) {
        view.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                L.flow(DfpAdProvider.ADD_FLOW);
                long loadingTime = getLoadTime();
                // A failed load marks the model as having no ad, so its view can be sized
                // accordingly.
                dfpAdModel.setAdExists(false);
            }

            @Override
            public void onAdLoaded() {
                L.flow(DfpAdProvider.ADD_FLOW);
                long loadingTime = getLoadTime();
                dfpAdModel.setAdExists(true);
                // Decoration runs only on success, after the model is marked as having an ad.
                AfterAdLoadDecoratorHelper.decorate(view, advertisement, dfpAdModel);
            }
        });
    }

    public void requestForAd() {
        if (shouldRequestForAd) {
            // The flag is consumed even when an earlier request already happened, so re-marking
            // after the first load has no further effect.
            shouldRequestForAd = false;
            if (!requestedForAd) {
                L.flow(DfpAdProvider.ADD_FLOW);
                String message = "requesting for ad: " + dfpAdModel;
                adStartedLoadingTime = System.currentTimeMillis();
                requestedForAd = true;
                // view() creates the view and attaches the listener if needed, so the listener is
                // in place before loading starts.
                requestLoader.call(view(), dfpAdModel);
            }
        }
    }

    public void setShouldRequestForAd() {
        this.shouldRequestForAd = true;
    }

    @NonNull
    public PublisherAdView view() {
        // Lazy creation: the factory and listener setup run only once per instance.
        if (view == null) {
            view = adViewFactory.call();
            setAdListener(view);
        }

        return view;
    }

    @Nullable
    public PublisherAdView viewOrNull() {
        // Does not create a view, which lets clear() destroy only views that actually exist.
        return view;
    }
}
