package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Dagger factory for OnetAnalytics: it keeps the module and one provider per dependency, and get()
 * resolves all four and passes them to AnalyticsModule.providesOnetAnalytics.
 */
public final class AnalyticsModule_ProvidesOnetAnalyticsFactory implements Factory<OnetAnalytics> {
  public final AnalyticsModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<AppTemplateApplication> applicationProvider;

  /**
   * Supplies the application name and version that end up in AnalyticsConfiguration.
   */
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public AnalyticsModule_ProvidesOnetAnalyticsFactory(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<AppTemplateApplication> applicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OnetAnalytics get() {
    // On every call the providers are asked in parameter order (client, executor, application,
    // configuration), and each call yields a new OnetAnalytics; a provider that fails stops the
    // build before the module method runs.
    return providesOnetAnalytics(module, okHttpClientProvider.get(), threadExecutorProvider.get(), applicationProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Static creation point that takes the same five arguments as the constructor, in the same
   * order.
   */
  public static AnalyticsModule_ProvidesOnetAnalyticsFactory create(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<AppTemplateApplication> applicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new AnalyticsModule_ProvidesOnetAnalyticsFactory(module, okHttpClientProvider, threadExecutorProvider, applicationProvider, appConfigurationProvider);
  }

  /**
   * Usable without a factory instance: it calls the module and rejects a null result with
   * NullPointerException, so callers never receive a null analytics object.
   */
  public static OnetAnalytics providesOnetAnalytics(AnalyticsModule module,
      OkHttpClient okHttpClient, ThreadExecutor threadExecutor,
      AppTemplateApplication application, AppTemplateApplicationConfiguration.AppConfiguration configuration) {
    return Preconditions.checkNotNull(module.providesOnetAnalytics(okHttpClient, threadExecutor, application, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
