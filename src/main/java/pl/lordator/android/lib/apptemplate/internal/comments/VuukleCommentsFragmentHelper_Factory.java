/*
 * Builds VuukleCommentsFragmentHelper instances for Dagger from two providers. get() pulls a fresh
 * configuration and account from the providers and constructs a new helper on every call. create()
 * wraps the providers in a factory, and newInstance() builds a helper directly from ready values
 * without touching any provider.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class VuukleCommentsFragmentHelper_Factory implements Factory<VuukleCommentsFragmentHelper> {
  public final Provider<VuukleConfiguration> vuukleConfigurationProvider;

  public final Provider<Account> accountProvider;

  public VuukleCommentsFragmentHelper_Factory(
      Provider<VuukleConfiguration> vuukleConfigurationProvider,
      Provider<Account> accountProvider) {
    this.vuukleConfigurationProvider = vuukleConfigurationProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public VuukleCommentsFragmentHelper get() {
    // Argument order must match the helper's constructor: configuration first, then account.
    return newInstance(vuukleConfigurationProvider.get(), accountProvider.get());
  }

  public static VuukleCommentsFragmentHelper_Factory create(
      Provider<VuukleConfiguration> vuukleConfigurationProvider,
      Provider<Account> accountProvider) {
    return new VuukleCommentsFragmentHelper_Factory(vuukleConfigurationProvider, accountProvider);
  }

  public static VuukleCommentsFragmentHelper newInstance(VuukleConfiguration vuukleConfiguration,
      Account account) {
    return new VuukleCommentsFragmentHelper(vuukleConfiguration, account);
  }
}
