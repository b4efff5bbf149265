/*
 * Controls how long the splash screen stays up. initialize starts the application prefetch. It
 * then waits until the config has loaded and the ad view reports it is done (empty, failed or
 * fully shown), but for no longer than eight seconds. After that it asks the view to move to the
 * next activity, once. The AdViewListener callbacks feed the adLoaded subject. An ad click opens
 * the banner URL and blocks that navigation. onBackPressed releases the prefetch and cancels the
 * wait.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.model.SplashModel;
import pl.lordator.android.lib.apptemplate.view.SplashView;
import pl.lordator.lib.splash.ad.AdViewListener;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class SplashPresenter extends BasePresenter<SplashView, SplashModel> implements
  AdViewListener {

  public static final String TAG = SplashPresenter.class.getSimpleName();
  /**
   * 8 * 1000 = 8000 ms. When this runs out, the timeout error is mapped to true so the splash
   * still moves on.
   */
  public static final int SPLASH_MAXIMUM_DISPLAY_TIME_MILLIS = 8 * 1000;
  public Subscription subscription;
  /**
   * Set when an ad click opens a banner URL. While it is true, the ready callback skips
   * navigation.
   */
  public boolean isBannerUrlBeingOpen;
  /**
   * Makes sure goToNextActivity runs at most once for this presenter.
   */
  public boolean singleLaunched;

  @NonNull
  public final ApplicationPrefetchController applicationPrefetchController;

  /**
   * Emits a single true and then completes once the ad no longer needs waiting for. initialize
   * combines it with configLoaded.
   */
  @NonNull
  public PublishSubject<Boolean> adLoaded = PublishSubject.create();

  @Inject
  public SplashPresenter(@NonNull ApplicationPrefetchController applicationPrefetchController) {
    this.applicationPrefetchController = applicationPrefetchController;
  }

  @Override
  public void onAdClick(@Nullable String url) {
    // A null or empty URL is ignored, so such a click neither opens anything nor blocks
    // navigation.
    if (mView != null && !TextUtils.isEmpty(url)) {
      isBannerUrlBeingOpen = true;
      mView.openWebView(url);
    }

  }

  @Override
  public void onAdViewEmpty() {
    adViewNotNeedToWaitAnyMore();
  }

  @Override
  public void onAdViewDownloadFailed() {
    adViewNotNeedToWaitAnyMore();
  }

  @Override
  public void onDisplayCompleted() {
    adViewNotNeedToWaitAnyMore();
  }

  @Override
  public void onPartnerTextUpdate(@Nullable String partnerLabel,
    @Nullable String partnerImageUrl) {
    if (mView != null && !TextUtils.isEmpty(partnerLabel)) {
      mView.onPartnerTextUpdate(partnerLabel, partnerImageUrl);
    }
  }

  private void adViewNotNeedToWaitAnyMore() {
    L.flow(TAG);
    // All three ad-finished callbacks end up here. Once the subject has completed, later calls do
    // not affect it.
    adLoaded.onNext(true);
    adLoaded.onCompleted();
  }

  public void initialize() {
    applicationPrefetchController.prefetch();

    // combineLatest emits only after both sources have emitted. take(1) keeps the first pairing,
    // the timeout error becomes true, and both subscription and delivery run on the main thread.
    L.flow(TAG);
    // wait for both the config and the ad, but no longer than the maximum display time
    subscription = Observable.combineLatest(applicationPrefetchController.configLoaded(), adLoaded,
      (unit, loaded) -> loaded)
      .take(1)
      .timeout(SPLASH_MAXIMUM_DISPLAY_TIME_MILLIS, TimeUnit.MILLISECONDS)
      .onErrorReturn(throwable -> true)
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ready -> {
          L.flow(TAG);
          // Navigation is skipped while a banner URL is open or once it has already happened. The
          // value of ready itself is not read.
          if (mView != null && !singleLaunched && !isBannerUrlBeingOpen) {
            L.flow(TAG);
            singleLaunched = true;
            mView.goToNextActivity();
          }
        },
        throwable -> L.e("Error on Splash", throwable));
  }

  public void onBackPressed() {
    applicationPrefetchController.release();
    // Cancels the pending wait so that goToNextActivity cannot fire after back is pressed.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
