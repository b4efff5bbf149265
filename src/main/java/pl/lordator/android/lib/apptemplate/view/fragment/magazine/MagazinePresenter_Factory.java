/*
 * Builds a MagazinePresenter for Dagger from ten Providers. Nine of them feed the presenter's
 * constructor, and the tenth supplies a PaidContentListItemDecorator that is set on the finished
 * instance through MagazinePresenter_MembersInjector. Each get() call asks every provider for a
 * value and returns a new presenter, so whether the dependencies are shared or fresh depends on
 * how those providers are scoped. The decorator is injected only after the constructor returns, so
 * constructor code in the presenter cannot rely on that field yet.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ObservableUseCase;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class MagazinePresenter_Factory implements Factory<MagazinePresenter> {
  public final Provider<FetchController> fetchControllerProvider;

  public final Provider<ImageUrlProvider> imageUrlProvider;

  public final Provider<ObservableUseCase> observableUseCaseProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider;

  public final Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public final Provider<AdvertisementListProvider> advertisementListProvider;

  public final Provider<DradavexConfiguration> dradavexAppConfigProvider;

  public final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() runs.
   */
  public MagazinePresenter_Factory(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<DradavexConfiguration> dradavexAppConfigProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.observableUseCaseProvider = observableUseCaseProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.listConfigurationProvider = listConfigurationProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.advertisementListProvider = advertisementListProvider;
    this.dradavexAppConfigProvider = dradavexAppConfigProvider;
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  /**
   * Static entry point that only wraps the given providers in a new factory; it does not call any
   * of them.
   */
  public static MagazinePresenter_Factory create(Provider<FetchController> fetchControllerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ObservableUseCase> observableUseCaseProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateViewConfiguration.ListConfiguration> listConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<AdvertisementListProvider> advertisementListProvider,
      Provider<DradavexConfiguration> dradavexAppConfigProvider,
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new MagazinePresenter_Factory(fetchControllerProvider, imageUrlProvider,
        observableUseCaseProvider, advertisementProvider, sponsoringBannerProvider,
        listConfigurationProvider, privacyWrapperProvider, advertisementListProvider,
        dradavexAppConfigProvider, paidContentListItemDecoratorProvider);
  }

  /**
   * Takes nine plain dependencies and leaves out the decorator, so a presenter made here has no
   * decorator until injectPaidContentListItemDecorator is called on it.
   */
  public static MagazinePresenter newInstance(FetchController fetchController,
      ImageUrlProvider imageUrlProvider, ObservableUseCase observableUseCase,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      AppTemplateViewConfiguration.ListConfiguration listConfiguration, PrivacyWrapper privacyWrapper,
      AdvertisementListProvider advertisementListProvider,
      DradavexConfiguration dradavexAppConfig) {
    return new MagazinePresenter(fetchController, imageUrlProvider, observableUseCase, advertisement, sponsoringBanner, listConfiguration, privacyWrapper, advertisementListProvider, dradavexAppConfig);
  }

  @Override
  public MagazinePresenter get() {
    // Arguments are passed in constructor order; adding or reordering a presenter constructor
    // parameter must be mirrored here and in newInstance.
    MagazinePresenter instance = newInstance(fetchControllerProvider.get(), imageUrlProvider.get(), observableUseCaseProvider.get(), advertisementProvider.get(), sponsoringBannerProvider.get(), listConfigurationProvider.get(), privacyWrapperProvider.get(), advertisementListProvider.get(), dradavexAppConfigProvider.get());
    // Field injection has to run after construction because the decorator is assigned to a field
    // rather than passed to the constructor.
    MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
    return instance;
  }
}
