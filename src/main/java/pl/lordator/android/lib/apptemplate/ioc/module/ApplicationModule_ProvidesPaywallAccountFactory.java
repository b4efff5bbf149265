/*
 * Supplies a PaywallAccount by passing the Account from accountProvider to
 * ApplicationModule.providesPaywallAccount on the supplied module instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.account.PaywallAccount;

public final class ApplicationModule_ProvidesPaywallAccountFactory implements Factory<PaywallAccount> {
  public final ApplicationModule module;

  public final Provider<Account> accountProvider;

  public ApplicationModule_ProvidesPaywallAccountFactory(ApplicationModule module,
      Provider<Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  public static ApplicationModule_ProvidesPaywallAccountFactory create(ApplicationModule module,
      Provider<Account> accountProvider) {
    return new ApplicationModule_ProvidesPaywallAccountFactory(module, accountProvider);
  }

  public static PaywallAccount providesPaywallAccount(ApplicationModule instance, Account account) {
    // Throws a NullPointerException with this message if the module returns null.
    return checkNotNull(instance.providesPaywallAccount(account), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaywallAccount get() {
    // The Account is fetched on each call. If accountProvider is an
    // ApplicationModule_ProvidesAccountFactory, every get() here also builds a new Account through
    // that factory.
    return providesPaywallAccount(module, accountProvider.get());
  }
}
