/*
 * Manages native ad slots for a list, keyed by NativeAdModel, so equal models share one
 * NativeAdData. cacheAds() registers models and arms their requests, obtainAdView() hands out each
 * model's ad view detached from any parent, and executePendingAdRequests() fires the armed
 * requests, each rendering an ad model built from the list model, the advertisement configuration
 * and the login state. render() re-renders into the views recorded by obtainAdView(). clear()
 * marks every model as having no ad and parks its data for destroy(), which destroys recorded and
 * parked views and drops the context.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.view.fragment.news.LifecycleAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

public class NativeAdProvider implements LifecycleAdProvider {

  public Account account;
  @NonNull
  public Context context;
  @NonNull
  public AppTemplateAdvertisementConfiguration.Advertisement advertisement;
  /**
   * Null until setDefaultArea() is called; getArea() falls back to it when a model has no area.
   */
  public String defaultArea;
  public ArrayMap<NativeAdModel, NativeAdData> dataCache = new ArrayMap<>();
  /**
   * The view most recently passed to obtainAdView() for each model, which render() draws into.
   */
  public ArrayMap<NativeAdModel, NativeAdItemView> viewsCache = new ArrayMap<>();
  @Nullable
  public Collection<NativeAdData> dataToDestroy;

  @Inject
  public NativeAdProvider(@NonNull Context context,
      @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      @NonNull Account account) {
    this.context = context;
    this.advertisement = advertisement;
    this.account = account;
  }

  @NonNull
  private NativeAdItemView createAd() {
    final NativeAdItemView nativeAdItemView = new NativeAdItemView(this.context);
    nativeAdItemView.initialize();
    return nativeAdItemView;
  }

  private String getArea(NativeAdModel model) {
    return (String) Optional.ofNullable(model.getArea()).orElse(this.defaultArea);
  }

  private void removeViewFromParent(@NonNull NativeAdItemView view) {
    // Android refuses to add a view that already has a parent, so a reused ad view is detached
    // first.
    if(view.getParent() != null){
      ((ViewGroup)view.getParent()).removeView(view);
    }
  }


  /**
   * New models get data armed to request; known models are re-armed, though NativeAdData sends at
   * most one request each.
   */
  public void cacheAds(List<NativeAdModel> nativeAds) {
    String message = "[%s] cacheAds() called with: nativeAds = [" + nativeAds + "]";
    for (NativeAdModel nativeAd : nativeAds) {
      NativeAdData nativeAdData = this.dataCache.get(nativeAd);
      if (nativeAdData == null) {
        nativeAdData = new NativeAdData(
            this::createAd,
            this::renderAd,
            nativeAd,
            true);
        this.dataCache.put(nativeAd, nativeAdData);
      } else {
        nativeAdData.setShouldRequestForAd();
      }
    }
  }

  /**
   * Serves as each NativeAdData's request loader and as the renderer behind render().
   */
  private void renderAd(NativeAdItemView advertisementView, NativeAdModel nativeAdModel) {
    String message = "[%s] advertisementView = [" + advertisementView + "], nativeAdModel = [" + nativeAdModel + "]";

    final pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel model =
        pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel
        .builder()
        .structure("lista")
        .position(nativeAdModel.getPosition())
        .dfpArea(getArea(nativeAdModel))
        .uuid(nativeAdModel.getId())
        .keywords(Collections.singletonList(nativeAdModel.getKeyword()))
        .unitId(AdUnitIdCreator.create(this.advertisement.getDfpId(), this.advertisement.getSite(),
            nativeAdModel.getArea(), "nativestd"))
        .personalizedAdsEnabled(nativeAdModel.isPersonalizeAds())
        .contentUrl(this.advertisement.getDescriptionUrl())
        .adFormatId(this.advertisement.getFormatId())
        .appVersion(this.advertisement.getAppVersion())
        .logged(this.account.isLogged())
        .build();

    advertisementView.render(model);
  }

  @Nullable
  public NativeAdItemView obtainAdView(NativeAdItemView advertisementView,
      NativeAdModel advertisementModel) {
    String message = "[%s] obtainAd() called with: advertisementModel = [" + advertisementModel + "]";
    // Records the caller's view for render(); the returned view comes from the data and can be a
    // different object.
    viewsCache.put(advertisementModel, advertisementView);
    //obtain ad data
    NativeAdData data = this.dataCache.get(advertisementModel);
    if (data == null) {
      String missMessage = "dataCache miss for " + advertisementModel + " element";
      // Data created on a cache miss is not armed, so no request is sent for it unless cacheAds()
      // later re-arms it.
      data = new NativeAdData(
          this::createAd,
          this::renderAd,
          advertisementModel,
          false);
      this.dataCache.put(advertisementModel, data);
    }
    final NativeAdItemView view = data.view();
    removeViewFromParent(view);
    return view;
  }
  public void renderPair(Pair<NativeAdItemView, NativeAdModel> viewModelPair){
    renderAd(viewModelPair.first,viewModelPair.second);
  }

  @Override
  public void clear(){
    dataCache.size();
    Stream.of(dataCache.keySet())
        .forEach(model -> model.setAdExists(false));
    dataToDestroy = new ArrayList<>(dataCache.values());
    dataCache.clear();
  }
  @Override
  public void executePendingAdRequests(){
    dataCache.size();
    Function<Integer, NativeAdData> dataAt = index -> dataCache.valueAt(index);
    // Walks the ArrayMap by index over its current size, calling requestForAd() on each entry.
    Stream.range(0, dataCache.size())
        .map(dataAt)
        .forEach(NativeAdData::requestForAd);
  }

  @Override
  public void render (){
    Function<NativeAdModel, Pair<NativeAdItemView, NativeAdModel>> toPair =
        nativeAdModel -> Pair.create(viewsCache.get(nativeAdModel), nativeAdModel);
    Predicate<Pair<NativeAdItemView, NativeAdModel>> hasView = pair -> pair.first != null;
    // Only models still in dataCache that also have a recorded view are rendered; models dropped
    // by clear() are skipped.
    Stream.of(dataCache.keySet())
        .map(toPair)
        .filter(hasView)
        .forEach(this::renderPair);
  }
  @Override
  public void destroy() {
    dataCache.size();
    // Destroys every recorded view, then the views of data parked by clear(), then releases the
    // context.
    Stream.ofNullable(viewsCache)
        .map(Map.Entry::getValue)
        .withoutNulls()
        .forEach(NativeAdItemView::destroy);
    viewsCache.clear();
    Stream.ofNullable(dataToDestroy)
        .map(NativeAdData::viewOrNull)
        .withoutNulls()
        .forEach(NativeAdItemView::destroy);
    context = null;
  }

  public void setDefaultArea(String defaultArea) {
    this.defaultArea = defaultArea;
  }
}
