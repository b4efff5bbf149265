/*
 * Holds the state of one native ad slot: a view made on demand by the factory, the model it shows,
 * and a loader callback that sends the ad request. The first call to view() creates the view and
 * attaches a listener that writes load success or failure into both the model and the view.
 * requestForAd() runs the loader at most once per instance, and only after the flag has been armed
 * by the constructor or setShouldRequestForAd().
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.internal.util.NonNullFunc0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.functions.Action2;

public class NativeAdData {

  @Nullable
  public NativeAdItemView view;
  @NonNull
  public NonNullFunc0<NativeAdItemView> adViewFactory;
  @NonNull
  public NativeAdModel advertisementModel;
  @NonNull
  public Action2<NativeAdItemView, NativeAdModel> requestLoader;
  /**
   * Armed request flag; requestForAd() clears it whether or not a request is sent.
   */
  public boolean shouldRequestForAd;
  /**
   * Set after the loader returns and never reset, so re-arming cannot send a second request.
   */
  public boolean requestedForAd;

  public NativeAdData(@NonNull NonNullFunc0<NativeAdItemView> adViewFactory,
      @NonNull Action2<NativeAdItemView, NativeAdModel> requestLoader,
      @NonNull NativeAdModel advertisementModel, boolean shouldRequestForAd) {
    this.adViewFactory = adViewFactory;
    this.requestLoader = requestLoader;
    this.advertisementModel = advertisementModel;
    this.shouldRequestForAd = shouldRequestForAd;
  }

  private void setCustomAdListener() {
    if (view == null) {
      return;
    }

    view.setCustomAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(int i) {
        L.e("Error code for native ads %d", Integer.valueOf(i));
        advertisementModel.setAdExists(false);
        // Reads the field when the callback fires and skips the view update if no view is set.
        final NativeAdItemView nativeAdItemView = (NativeAdItemView) Optional.ofNullable(view).orElse(null);
        if (nativeAdItemView != null) {
          nativeAdItemView.setAdExist(false);
        }
      }

      @Override
      public void onAdLoaded() {
        advertisementModel.setAdExists(true);
        final NativeAdItemView nativeAdItemView = (NativeAdItemView) Optional.ofNullable(view).orElse(null);
        if (nativeAdItemView != null) {
          nativeAdItemView.setAdExist(true);
        }
      }
    });
  }

  public void requestForAd() {
    if (this.shouldRequestForAd) {
      // Example: armed twice by cacheAds, the first call sends the request and the second only
      // clears the flag, because requestedForAd is already true.
      this.shouldRequestForAd = false;
      if (!this.requestedForAd) {
        String message = "requesting for ad: " + this.advertisementModel;
        // view() creates the view and its listener if needed, so the loader gets a non-null view.
        this.requestLoader.call(this.view(), this.advertisementModel);
        this.requestedForAd = true;
      }
    }
  }

  public void setShouldRequestForAd() {
    this.shouldRequestForAd = true;
  }

  @NonNull
  public NativeAdItemView view() {
    if (this.view == null) {
      this.view = this.adViewFactory.call();
      this.setCustomAdListener();
    }

    // Runs on every call, so a view handed out again shows the model's latest ad-exists value.
    this.view.setAdExist(this.advertisementModel.doesAdExists().get());
    return this.view;
  }

  @Nullable
  public NativeAdItemView viewOrNull() {
    return this.view;
  }

}
