/*
 * Creates NativeAdProvider instances for dependency injection, holding one provider each for the
 * context, the advertisement configuration and the account.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class NativeAdProvider_Factory implements Factory<NativeAdProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public final Provider<Account> accountProvider;

  public NativeAdProvider_Factory(Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public NativeAdProvider get() {
    // Asks each provider for a value on every call, so each get() builds a new NativeAdProvider.
    return newInstance(contextProvider.get(), advertisementProvider.get(), accountProvider.get());
  }

  /**
   * Wraps the three providers without resolving them; values are fetched only when get() runs.
   */
  public static NativeAdProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<Account> accountProvider) {
    return new NativeAdProvider_Factory(contextProvider, advertisementProvider, accountProvider);
  }

  /**
   * Builds a provider directly from resolved values, bypassing the Provider wrappers.
   */
  public static NativeAdProvider newInstance(Context context,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement, Account account) {
    return new NativeAdProvider(context, advertisement, account);
  }
}
