/*
 * Starts the Google Mobile Ads SDK as one ConfigurationController step, gated on the consent that
 * PrivacyWrapper reports for the "GoogleAdsSDK" key. The SDK start is handed to the
 * ThreadExecutor, so initialize() returns without waiting for it.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class AdvertisementConfigurationController implements ConfigurationController {

  @NonNull
  public final Context context;
  @NonNull
  public final ThreadExecutor threadExecutor;
  @NonNull
  public final PrivacyWrapper privacyWrapper;

  @NonNull
  public final AppTemplateAdvertisementConfiguration.Advertisement advertisement;

  @Inject
  public AdvertisementConfigurationController(
      @NonNull final Context context,
      @NonNull ThreadExecutor threadExecutor,
      @NonNull final PrivacyWrapper privacyWrapper,
      @NonNull final AppTemplateAdvertisementConfiguration.Advertisement advertisement
  ) {
    this.context = context;
    this.threadExecutor = threadExecutor;
    this.privacyWrapper = privacyWrapper;
    this.advertisement = advertisement;
  }

  @Override
  public void initialize() {
    // Consent is checked once, when initialize() runs. Without consent nothing is scheduled, and a
    // later grant does not start the SDK unless initialize() is called again.
    if (privacyWrapper.hasConsent("GoogleAdsSDK")) {
      // The lambda captures the context field, and MobileAds.initialize runs on whatever thread
      // the executor supplies.
      threadExecutor.execute(() -> MobileAds.initialize(context));
    }
  }
}
