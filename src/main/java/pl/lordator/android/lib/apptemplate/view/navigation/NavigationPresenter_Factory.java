/*
 * Implements Dagger's Factory for NavigationPresenter. It holds one Provider per constructor
 * argument, and on each get() it asks every provider for a value and passes them to newInstance.
 * Nothing is cached here, so every get() call yields a new presenter built from whatever the
 * providers return at that moment. The static create and newInstance methods use the same argument
 * order as the constructor, so callers can build the factory or the presenter directly. A change
 * to the presenter's constructor needs matching changes to the fields, the constructor, get,
 * create and newInstance in this class.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.OnetKontoConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * Providers are only stored here and queried in get(), so no dependency is resolved until a
   * presenter is requested.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FetchController> fetchControllerProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public final Provider<Account> accountProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<OnetKontoConfiguration> onetKontoConfigurationProvider;

  /**
   * The presenter accepts a null list from this provider and treats it as having no custom
   * sections.
   */
  public final Provider<List<CustomNavigationModel>> customNavigationModelsProvider;

  public final Provider<PaywallManager> paywallManagerProvider;

  public NavigationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Account> accountProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OnetKontoConfiguration> onetKontoConfigurationProvider,
      Provider<List<CustomNavigationModel>> customNavigationModelsProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.contextProvider = contextProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.accountProvider = accountProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
    this.customNavigationModelsProvider = customNavigationModelsProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  /**
   * The provider calls follow the presenter's constructor parameter order exactly; reordering them
   * would pass values into the wrong parameters wherever types coincide.
   */
  @Override
  public NavigationPresenter get() {
    return newInstance(contextProvider.get(), fetchControllerProvider.get(), onetAnalyticsProvider.get(), appConfigurationProvider.get(), remoteConfigurationProvider.get(), accountProvider.get(), postExecutionThreadProvider.get(), onetKontoConfigurationProvider.get(), customNavigationModelsProvider.get(), paywallManagerProvider.get());
  }

  /**
   * Wraps the given providers without calling any of them.
   */
  public static NavigationPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Account> accountProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OnetKontoConfiguration> onetKontoConfigurationProvider,
      Provider<List<CustomNavigationModel>> customNavigationModelsProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new NavigationPresenter_Factory(contextProvider, fetchControllerProvider, onetAnalyticsProvider, appConfigurationProvider, remoteConfigurationProvider, accountProvider, postExecutionThreadProvider, onetKontoConfigurationProvider, customNavigationModelsProvider, paywallManagerProvider);
  }

  /**
   * Builds a presenter straight from ready values, skipping the providers entirely.
   */
  public static NavigationPresenter newInstance(Context context,
      FetchController fetchController, OnetAnalytics onetAnalytics, AppConfiguration appConfiguration,
      RemoteConfiguration remoteConfiguration, Account account,
      PostExecutionThread postExecutionThread, OnetKontoConfiguration onetKontoConfiguration,
      List<CustomNavigationModel> customNavigationModels, PaywallManager paywallManager) {
    return new NavigationPresenter(context, fetchController, onetAnalytics, appConfiguration, remoteConfiguration, account, postExecutionThread, onetKontoConfiguration, customNavigationModels, paywallManager);
  }
}
