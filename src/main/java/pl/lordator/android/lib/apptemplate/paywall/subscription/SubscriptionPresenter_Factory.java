/*
 * Dagger Factory for SubscriptionPresenter that keeps one provider per constructor dependency: use
 * case, analytics and state info. get() asks each provider for a value in constructor order and
 * hands the three values to newInstance. The static create builds a factory from three providers.
 * The static newInstance calls the constructor directly, so a presenter can be assembled without a
 * factory instance.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.price.StateInfo;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  public final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  public final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public final Provider<StateInfo> stateInfoProvider;

  public SubscriptionPresenter_Factory(Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<StateInfo> stateInfoProvider) {
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.stateInfoProvider = stateInfoProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // All three providers are queried again on each call. Whether presenters share the same use
    // case, analytics or state info therefore depends on how those providers are scoped, not on
    // this factory.
    return newInstance(subscriptionUseCaseProvider.get(), paywallAnalyticsProvider.get(), stateInfoProvider.get());
  }

  public static SubscriptionPresenter_Factory create(
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<StateInfo> stateInfoProvider) {
    return new SubscriptionPresenter_Factory(subscriptionUseCaseProvider, paywallAnalyticsProvider, stateInfoProvider);
  }

  public static SubscriptionPresenter newInstance(SubscriptionUseCase subscriptionUseCase,
      PaywallAnalytics paywallAnalytics, StateInfo stateInfo) {
    return new SubscriptionPresenter(subscriptionUseCase, paywallAnalytics, stateInfo);
  }
}
