/*
 * Fills the nine injected fields of a SplashActivity from providers. The constructor, or create(),
 * keeps one provider per field, and injectMembers() calls get() on each in declaration order,
 * handing the value to a static setter that assigns the public field directly. The setters can
 * also be called alone to set a single field. Whether get() hands out a shared or a new object is
 * decided by the providers passed in.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<SplashPresenter> splashPresenterProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  /**
   * Holds a provider even though it is named like the AppSettingsProvider value it supplies;
   * injectAppSettingsProvider assigns that value.
   */
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public final Provider<String> versionNameProvider;

  public final Provider<PushManager> pushManagerProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until injectMembers().
   */
  public SplashActivity_MembersInjector(Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<String> versionNameProvider, Provider<PushManager> pushManagerProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
    this.splashBannerProvider = splashBannerProvider;
    this.advertisementProvider = advertisementProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.versionNameProvider = versionNameProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  /**
   * Static factory that forwards its nine providers in the same order to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AppTemplateAdvertisementConfiguration.SplashBanner> splashBannerProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<String> versionNameProvider, Provider<PushManager> pushManagerProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider,  splashBannerProvider, advertisementProvider, appSettingsProvider, appConfigurationProvider, onetAnalyticsProvider, privacyWrapperProvider, versionNameProvider, pushManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectSplashBanner(instance, splashBannerProvider.get());
    injectAdvertisement(instance, advertisementProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    injectVersionName(instance, versionNameProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  /**
   * These static setters assign the activity's fields directly, which is why those fields are
   * public rather than private.
   */
  public static void injectSplashPresenter(SplashActivity instance, SplashPresenter splashPresenter
      ) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectSplashBanner(SplashActivity instance,
      AppTemplateAdvertisementConfiguration.SplashBanner splashBanner) {
    instance.splashBanner = splashBanner;
  }

  public static void injectAdvertisement(SplashActivity instance,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    instance.advertisement = advertisement;
  }

  public static void injectAppSettingsProvider(SplashActivity instance,
      AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectAppConfiguration(SplashActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectOnetAnalytics(SplashActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPrivacyWrapper(SplashActivity instance,
      PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }

  @Named("versionName")
  public static void injectVersionName(SplashActivity instance, String versionName) {
    instance.versionName = versionName;
  }

  public static void injectPushManager(SplashActivity instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
