/*
 * Dagger members injector that fills AgreementActivity's account field. The constructor or create
 * stores one Provider. injectMembers takes a value from it and passes it to the static
 * injectAccount, which assigns the field directly and can also be called on its own.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  public final Provider<Account> accountProvider;

  public AgreementActivity_MembersInjector(Provider<Account> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<Account> accountProvider) {
    return new AgreementActivity_MembersInjector(accountProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    injectAccount(instance, accountProvider.get());
  }

  public static void injectAccount(AgreementActivity instance, Account account) {
    instance.account = account;
  }
}
