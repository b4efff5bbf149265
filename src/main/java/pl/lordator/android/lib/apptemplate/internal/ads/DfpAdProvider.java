/*
 * Manages ad slots keyed by DfpAdModel. dataCache maps each model to its DfpAdData (view,
 * listener, request state), and viewsCache maps it to the DfpAdView that displays it. cacheAds
 * marks models for loading, and executePendingAdRequests sends those requests. obtainAdView hands
 * a detached PublisherAdView to a view, and render asks each bound view to redraw. clear destroys
 * created ad views and empties dataCache, while destroy empties viewsCache and drops the context.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdView;
import pl.lordator.android.lib.apptemplate.view.fragment.news.LifecycleAdProvider;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadFactory;
import pl.lordator.android.lib.toolkit.basic.L;

public class DfpAdProvider implements LifecycleAdProvider {
    public static final String ADD_FLOW = "ADD";
    /**
     * Keys are models, so model equals/hashCode decide when an existing slot and its view are
     * reused.
     */
    public ArrayMap<DfpAdModel, DfpAdData> dataCache = new ArrayMap<>();
    public ArrayMap<DfpAdModel, DfpAdView> viewsCache = new ArrayMap<>();
    @NonNull
    public Context context;
    /**
     * Used only when a model has no area of its own; it stays null until setDefaultArea is called.
     */
    public String defaultArea;
    @NonNull
    public AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    public Account account;

    @Inject
    public DfpAdProvider(@NonNull Context context,
                         @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                         Account account) {
        this.advertisement = advertisement;
        this.context = context;
        this.account = account;
    }

    public static void updateAdExistence(DfpAdModel dfpAdModel) {
        // Resets the model's existence flag to its constant-height setting, so constant-height
        // slots keep reporting an ad after clear.
        dfpAdModel.setAdExists(dfpAdModel.isConstantHeight());
    }

    private PublisherAdView createAd(DfpAdModel dfpAdModel) {
        PublisherAdView view = new PublisherAdView(context);
        view.setAdSizes(dfpAdModel.getAdSizes());

        return view;
    }

    private void loadAd(PublisherAdView view, DfpAdModel dfpAdModel) {
        // The model's area is used when present. For example, a null area with defaultArea "home"
        // gives "home".
        String area = (String) Optional.ofNullable(dfpAdModel.getArea()).orElse(defaultArea);
        String adUnitId = AdUnitIdCreator.create(advertisement, area, dfpAdModel.getSlot());
        L.flow(ADD_FLOW);

        view.setAdUnitId(adUnitId);

        // The request depends on login state, so account must be non-null by the time an ad loads.
        PublisherAdRequest adRequest = PublisherAdRequestCreator.create(advertisement, dfpAdModel, account.isLogged());
        // The load itself is delegated to a loader chosen from the advertisement configuration
        // rather than called on the view directly.
        ProxyAdLoadFactory.create(advertisement).loadAd(view, adRequest, dfpAdModel);
    }

    private void removeViewFromParent(@NonNull PublisherAdView adView) {
        // An Android view can have only one parent. Detaching it lets the cached PublisherAdView
        // be added to whichever container the current DfpAdView uses.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void cacheAds(List<DfpAdModel> adsScrolled) {
        L.flow(ADD_FLOW);
        String message = "cacheAds() called with: adsScrolled = [" + adsScrolled + "]";

        for (DfpAdModel dfpModel : adsScrolled) {
            DfpAdData dfpAdData = dataCache.get(dfpModel);

            // New entries start pending and build their view lazily. Existing entries are only
            // re-marked, which DfpAdData ignores once it has already requested.
            if (dfpAdData == null) {
                dfpAdData = new DfpAdData(
                        () -> createAd(dfpModel),
                        this::loadAd,
                        dfpModel,
                        advertisement,
                        true);

                dataCache.put(dfpModel, dfpAdData);
            } else {
                dfpAdData.setShouldRequestForAd();
            }
        }
    }

    @Override
    public void clear() {
        L.flow(ADD_FLOW);

        // destroy every ad view that has already been created
        Stream.of(dataCache.values())
                .map(DfpAdData::viewOrNull)
                .withoutNulls()
                .forEach(PublisherAdView::destroy);

        // Existence flags are reset before the map is emptied, while the keys are still available.
        Stream.of(dataCache.keySet())
                .forEach(DfpAdProvider::updateAdExistence);
        // After this, the next cacheAds or obtainAdView builds fresh data and new views;
        // viewsCache keeps its bindings.
        dataCache.clear();
    }


    @Override
    public void destroy() {
        L.flow(ADD_FLOW);

        // dataCache is left as is. With context null, any later createAd would build views from a
        // null context until setContext is called.
        viewsCache.clear();
        this.context = null;
    }

    @Override
    public void executePendingAdRequests() {
        L.flow(ADD_FLOW);

        // Walks the ArrayMap by index and calls requestForAd on every entry; only entries still
        // pending load.
        Function<Integer, DfpAdData> valueAtIndex = index -> dataCache.valueAt(index);
        Stream.range(0, dataCache.size())
                .map(valueAtIndex)
                .forEach(DfpAdData::requestForAd);
    }

    public void renderPair(Pair pair) {
        ((DfpAdView) pair.first).render((DfpAdModel) pair.second, this);
    }

    public PublisherAdView obtainAdView(DfpAdView adView, DfpAdModel dfpAdModel) {
        L.flow(ADD_FLOW);
        String message = "obtainAd() called with: dfpAdModel = [" + dfpAdModel + "]";
        // The binding is recorded first, and a later call for the same model replaces the earlier
        // DfpAdView.
        viewsCache.put(dfpAdModel, adView);
        DfpAdData dfpAdData = dataCache.get(dfpAdModel);

        if (dfpAdData == null) {
            L.flow(ADD_FLOW);
            String message2 = "dataCache miss for " + dfpAdModel + " element";
            // Created with false because it exists only for display. No load happens until
            // cacheAds marks it and executePendingAdRequests runs.
            dfpAdData = new DfpAdData(
                    () -> createAd(dfpAdModel),
                    this::loadAd,
                    dfpAdModel,
                    advertisement,
                    false);

            dataCache.put(dfpAdModel, dfpAdData);
        }

        // On first use this creates the view and attaches its listener.
        PublisherAdView adView1 = dfpAdData.view();
        removeViewFromParent(adView1);

        return adView1;
    }

    @Override
    public void render() {
        // render every cached ad that has a view attached to it
        // Models that have data but no bound view pair with null and are filtered out below.
        Function<DfpAdModel, Pair> toPair = model -> Pair.create(viewsCache.get(model), model);
        Predicate<Pair> hasView = pair -> pair.first != null;
        Stream.of(dataCache.keySet())
                .map(toPair)
                .filter(hasView)
                .forEach(this::renderPair);
    }

    public void setContext(@NonNull Context context) {
        // Explicit runtime check, since the annotation alone does not stop a null argument.
        if (context == null) {
            throw new NullPointerException("context is marked non-null but is null");
        }
        this.context = context;
    }

    public void setDefaultArea(String defaultArea) {
        this.defaultArea = defaultArea;
    }

    public static class AdUnitIdCreator {
        public static final String SEPARATOR = "/";

        public static String create(AppTemplateAdvertisementConfiguration.Advertisement advertisement, String area, String slot) {
            // A leading separator followed by the four parts joined with "/". For example, "123",
            // "news", "home" and "top" give "/123/news/home/top".
            return SEPARATOR + TextUtils.join(SEPARATOR, new String[]{
                    advertisement.getDfpId(),
                    advertisement.getSite(),
                    area,
                    slot
            });
        }
    }
}
