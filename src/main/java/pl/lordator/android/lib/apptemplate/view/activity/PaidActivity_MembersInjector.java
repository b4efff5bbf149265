package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;

import javax.inject.Provider;

public final class PaidActivity_MembersInjector implements MembersInjector<PaidActivity> {
  public final Provider<ComposerUseCase> composerUseCaseProvider;

  public final Provider<ConversionPresenter> conversionPresenterProvider;

  public final Provider<FetchController> fetchControllerProvider;

  public final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public PaidActivity_MembersInjector(Provider<ComposerUseCase> composerUseCaseProvider, Provider<ConversionPresenter> conversionPresenterProvider, Provider<FetchController> fetchControllerProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider) {
    this.composerUseCaseProvider = composerUseCaseProvider;
    this.conversionPresenterProvider = conversionPresenterProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
  }

  public static MembersInjector<PaidActivity> create(Provider<ComposerUseCase> composerUseCaseProvider, Provider<ConversionPresenter> conversionPresenterProvider, Provider<FetchController> fetchControllerProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider) {
    return new PaidActivity_MembersInjector(composerUseCaseProvider, conversionPresenterProvider, fetchControllerProvider, paywallAnalyticsProvider);
  }

  /**
   * Fields are filled in this fixed order; if a provider throws, the later fields stay null.
   */
  @Override
  public void injectMembers(PaidActivity instance) {
    injectComposerUseCase(instance, composerUseCaseProvider.get());
    injectConversionPresenter(instance, conversionPresenterProvider.get());
    injectFetchController(instance, fetchControllerProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
  }

  /**
   * The static setters let a single field be injected with a value already at hand; each one only
   * assigns the field.
   */
  public static void injectComposerUseCase(PaidActivity instance, ComposerUseCase composerUseCase) {
    instance.composerUseCase = composerUseCase;
  }

  public static void injectConversionPresenter(PaidActivity instance, ConversionPresenter conversionPresenter) {
    instance.conversionPresenter = conversionPresenter;
  }

  public static void injectFetchController(PaidActivity instance, FetchController fetchController) {
    instance.fetchController = fetchController;
  }

  public static void injectPaywallAnalytics(PaidActivity instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }
}
