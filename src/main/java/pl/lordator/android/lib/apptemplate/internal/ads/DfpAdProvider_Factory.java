/*
 * Dagger-style factory that returns a new DfpAdProvider on each get(). Each one is built from the
 * current values of the context, advertisement and account providers. newInstance is the plain
 * constructor call, usable without providers.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class DfpAdProvider_Factory implements Factory<DfpAdProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public final Provider<Account> accountProvider;

  public DfpAdProvider_Factory(Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider, Provider<Account> accountProvider) {
    this.contextProvider = contextProvider;
    this.advertisementProvider = advertisementProvider;
    this.accountProvider = accountProvider;
  }

  public static DfpAdProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider, Provider<Account> accountProvider) {
    return new DfpAdProvider_Factory(contextProvider, advertisementProvider, accountProvider);
  }

  public static DfpAdProvider newInstance(Context context, AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      Account account) {
    return new DfpAdProvider(context, advertisement, account);
  }

  @Override
  public DfpAdProvider get() {
    // Each call builds a separate provider with its own empty caches, so ad state is shared only
    // by callers that keep one instance.
    return newInstance(contextProvider.get(), advertisementProvider.get(), accountProvider.get());
  }
}
