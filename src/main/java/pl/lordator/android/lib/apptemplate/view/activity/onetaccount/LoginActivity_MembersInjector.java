/*
 * Dagger members injector for LoginActivity. It holds one Provider per injected field, and
 * injectMembers takes a value from each and assigns it through the matching static inject method,
 * in the order configuration, analytics, account. The static setters let other generated code
 * assign a single field without going through a Provider.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration>
      onetKontoConfigurationProvider;

  public final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  public final Provider<Account> onetKontoProvider;

  public LoginActivity_MembersInjector(
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration>
          onetKontoConfigurationProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> onetKontoProvider) {
    this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.onetKontoProvider = onetKontoProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration>
          onetKontoConfigurationProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> onetKontoProvider) {
    return new LoginActivity_MembersInjector(
        onetKontoConfigurationProvider, paywallAnalyticsProvider, onetKontoProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called once per injection on each Provider, so whether activities share an instance
    // or get new ones depends on how each binding was scoped.
    injectOnetKontoConfiguration(instance, onetKontoConfigurationProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectOnetKonto(instance, onetKontoProvider.get());
  }

  /**
   * The static setters write LoginActivity's fields directly, so those fields must stay
   * non-private for this class to compile.
   */
  public static void injectOnetKontoConfiguration(
      LoginActivity instance,
      AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
    instance.onetKontoConfiguration = onetKontoConfiguration;
  }

  public static void injectPaywallAnalytics(LoginActivity instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectOnetKonto(LoginActivity instance, Account onetKonto) {
    instance.onetKonto = onetKonto;
  }
}
