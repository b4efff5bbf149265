/*
 * Dagger factory that builds a PianoComposerExecutor from six injected dependencies. The providers
 * are stored at construction and only resolved inside get(), so each get() asks every provider
 * once and constructs a new executor from the results; reuse depends on how the providers are
 * scoped. The static create and newInstance methods let a component build the factory or construct
 * an executor directly from values it has already resolved.
 */
package pl.lordator.android.lib.paywall.composer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;

public final class PianoComposerExecutor_Factory implements Factory<PianoComposerExecutor> {
  /**
   * Each provider field feeds the constructor argument of the same name, in the order newInstance
   * expects.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PianoConfiguration> pianoConfigurationProvider;

  public final Provider<SubscriptionVerifier> subscriptionVerifierProvider;

  public final Provider<PaywallAccount> accountProvider;

  public final Provider<PriceUrlAdder> priceUrlAdderProvider;

  public final Provider<LocalizedProductPrice> localizedProductPriceProvider;

  public PianoComposerExecutor_Factory(Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PriceUrlAdder> priceUrlAdderProvider,
      Provider<LocalizedProductPrice> localizedProductPriceProvider) {
    this.contextProvider = contextProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.subscriptionVerifierProvider = subscriptionVerifierProvider;
    this.accountProvider = accountProvider;
    this.priceUrlAdderProvider = priceUrlAdderProvider;
    this.localizedProductPriceProvider = localizedProductPriceProvider;
  }

  @Override
  public PianoComposerExecutor get() {
    // Providers are resolved left to right in the constructor's argument order; if one fails, the
    // build stops before any executor is created.
    return newInstance(contextProvider.get(), pianoConfigurationProvider.get(), subscriptionVerifierProvider.get(), accountProvider.get(), priceUrlAdderProvider.get(), localizedProductPriceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static PianoComposerExecutor_Factory create(Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PriceUrlAdder> priceUrlAdderProvider,
      Provider<LocalizedProductPrice> localizedProductPriceProvider) {
    return new PianoComposerExecutor_Factory(contextProvider, pianoConfigurationProvider, subscriptionVerifierProvider, accountProvider, priceUrlAdderProvider, localizedProductPriceProvider);
  }

  /**
   * Bypasses the providers entirely; the argument order must match PianoComposerExecutor's
   * constructor, which this method calls unchanged.
   */
  public static PianoComposerExecutor newInstance(Context context,
      PianoConfiguration pianoConfiguration, SubscriptionVerifier subscriptionVerifier,
      PaywallAccount account, PriceUrlAdder priceUrlAdder,
      LocalizedProductPrice localizedProductPrice) {
    return new PianoComposerExecutor(context, pianoConfiguration, subscriptionVerifier, account, priceUrlAdder, localizedProductPrice);
  }
}
