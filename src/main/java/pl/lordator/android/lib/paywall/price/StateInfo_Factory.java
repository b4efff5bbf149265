/*
 * Assembles StateInfo from four collaborators: the Play and Piano subscription use cases, the
 * paywall preferences and the paywall account. Each arrives as a provider and is stored unresolved
 * in a final field, so the factory can exist before any of those dependencies do and touches them
 * only in get(). The parameter order is Play use case, preferences, Piano use case, account. The
 * constructor, create, get and newInstance all keep that same order, and a change to one must be
 * matched in the others.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class StateInfo_Factory implements Factory<StateInfo> {
  public final Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider;

  public final Provider<PaywallPreferences> paywallPreferencesProvider;

  public final Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider;

  public final Provider<PaywallAccount> accountProvider;

  public StateInfo_Factory(
      Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider,
      Provider<PaywallAccount> accountProvider) {
    this.subscriptionPlayUseCaseProvider = subscriptionPlayUseCaseProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.subscriptionPianoUseCaseProvider = subscriptionPianoUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public StateInfo get() {
    // Arguments resolve left to right, so the Play use case provider is queried first and the
    // account provider last. If any provider throws, no StateInfo is built and the remaining
    // providers are not queried.
    return newInstance(
        subscriptionPlayUseCaseProvider.get(),
        paywallPreferencesProvider.get(),
        subscriptionPianoUseCaseProvider.get(),
        accountProvider.get());
  }

  public static StateInfo_Factory create(
      Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider,
      Provider<PaywallAccount> accountProvider) {
    return new StateInfo_Factory(
        subscriptionPlayUseCaseProvider,
        paywallPreferencesProvider,
        subscriptionPianoUseCaseProvider,
        accountProvider);
  }

  public static StateInfo newInstance(
      SubscriptionPlayUseCase subscriptionPlayUseCase,
      PaywallPreferences paywallPreferences,
      SubscriptionPianoUseCase subscriptionPianoUseCase,
      PaywallAccount account) {
    return new StateInfo(
        subscriptionPlayUseCase, paywallPreferences, subscriptionPianoUseCase, account);
  }
}
