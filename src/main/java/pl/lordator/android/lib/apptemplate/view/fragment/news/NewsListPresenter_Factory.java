/*
 * Dagger factory that builds NewsListPresenter. get() reads a value from eleven providers, passes
 * them to the constructor through newInstance, and then sets the paid-content decorator through
 * NewsListPresenter_MembersInjector. The twelfth provider is kept apart because that dependency is
 * a field, not a constructor argument. Whether each get() on a provider returns a new object or a
 * shared one is decided where the providers are bound, not here.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Nothing is cached, so each get() returns a new presenter.
 */
public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  public final Provider<FetchController> fetchControllerProvider;

  public final Provider<ImageUrlProvider> imageUrlProvider;

  public final Provider<ObservableUseCase> observableUseCaseProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider;

  public final Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  /**
   * Supplies the OnetAnalytics from which the presenter's constructor takes its tracker.
   */
  public final Provider<OnetAnalytics> analyticsProvider;

  public final Provider<AdvertisementListProvider> advertisementListProvider;

  public final Provider<AdvertisementListProvider> nativeAdvertisementListProvider;

  public final Provider<DradavexConfiguration> dradavexAppConfigProvider;

  /**
   * Not passed to the constructor; get() reads it only after the presenter exists.
   */
  public final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public NewsListPresenter_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<OnetAnalytics> analyticsProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<AdvertisementListProvider> nativeAdvertisementListProvider,
      Provider<DradavexConfiguration> dradavexAppConfigProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.listConfigurationProvider = listConfigurationProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.advertisementListProvider = advertisementListProvider;
    this.nativeAdvertisementListProvider = nativeAdvertisementListProvider;
    this.dradavexAppConfigProvider = dradavexAppConfigProvider;
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Providers are read in the order of the constructor parameters, and every call of get() reads
    // each of them again.
    NewsListPresenter instance = newInstance(fetchControllerProvider.get(), imageUrlProvider.get(), observableUseCaseProvider.get(), advertisementProvider.get(), sponsoringBannerProvider.get(), listConfigurationProvider.get(), privacyWrapperProvider.get(), analyticsProvider.get(), advertisementListProvider.get(), nativeAdvertisementListProvider.get(), dradavexAppConfigProvider.get());
    // Has to come after construction because the value is written into the finished instance;
    // until this line runs, the field is null.
    NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static NewsListPresenter_Factory create(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<OnetAnalytics> analyticsProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<AdvertisementListProvider> nativeAdvertisementListProvider,
      Provider<DradavexConfiguration> dradavexAppConfigProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_Factory(fetchControllerProvider, imageUrlProvider, observableUseCaseProvider, advertisementProvider, sponsoringBannerProvider, listConfigurationProvider, privacyWrapperProvider, analyticsProvider, advertisementListProvider, nativeAdvertisementListProvider, dradavexAppConfigProvider, paidContentListItemDecoratorProvider);
  }

  /**
   * Builds the presenter without its paid-content field, so a caller that uses this directly must
   * inject that field before processDomainSneakPeek runs.
   */
  public static NewsListPresenter newInstance(FetchController fetchController,
      ImageUrlProvider imageUrlProvider, ObservableUseCase observableUseCase,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      AppTemplateViewConfiguration.ListConfiguration listConfiguration,
      PrivacyWrapper privacyWrapper, OnetAnalytics onetAnalytics,
      AdvertisementListProvider advertisementListProvider,
      AdvertisementListProvider nativeAdvertisementListProvider,
      DradavexConfiguration dradavexConfiguration) {
    return new NewsListPresenter(fetchController, imageUrlProvider, observableUseCase, advertisement, sponsoringBanner, listConfiguration, privacyWrapper, onetAnalytics, advertisementListProvider, nativeAdvertisementListProvider, dradavexConfiguration);
  }
}
