/*
 * Creates SneakPeekConfigurationController objects for the dependency graph. It holds one provider
 * for each of the controller's twelve constructor arguments. get asks every provider once, in
 * constructor order, and hands the results to newInstance, which calls the constructor directly.
 * The controller has no injected fields, so nothing else is set after construction, unlike the
 * field-injected Realm controller. create is the static way to build the factory from the twelve
 * providers.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class SneakPeekConfigurationController_Factory implements Factory<SneakPeekConfigurationController> {
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<ImageUrlProvider> imageUrlProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  public final Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider;

  public final Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> versionNameProvider;

  public final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider;

  /**
   * Only stores the providers. Nothing is requested until get, so building the factory creates no
   * dependency.
   */
  public SneakPeekConfigurationController_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> versionNameProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.playerProvider = playerProvider;
    this.gemiusProvider = gemiusProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.versionNameProvider = versionNameProvider;
    this.appEventApiProvider = appEventApiProvider;
  }

  @Override
  public SneakPeekConfigurationController get() {
    // Each call returns a new controller and queries every provider exactly once. Whether
    // dependencies such as the OkHttpClient are shared between controllers depends on what each
    // provider returns.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), imageUrlProvider.get(), onetAnalyticsProvider.get(), advertisementProvider.get(), playerProvider.get(), gemiusProvider.get(), appConfigurationProvider.get(), privacyWrapperProvider.get(), okHttpClientProvider.get(), versionNameProvider.get(), appEventApiProvider.get());
  }

  public static SneakPeekConfigurationController_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> versionNameProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    // Argument order mirrors the constructor. Every provider has a distinct type argument, so a
    // misplaced argument fails to compile instead of silently swapping values.
    return new SneakPeekConfigurationController_Factory(threadExecutorProvider, postExecutionThreadProvider, imageUrlProvider, onetAnalyticsProvider, advertisementProvider, playerProvider, gemiusProvider, appConfigurationProvider, privacyWrapperProvider, okHttpClientProvider, versionNameProvider, appEventApiProvider);
  }

  /**
   * Public and static, so code outside the graph can build a controller from already-resolved
   * values; the arguments follow the constructor's order.
   */
  public static SneakPeekConfigurationController newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ImageUrlProvider imageUrlProvider,
      OnetAnalytics onetAnalytics,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.Player player,
      AppTemplateAnalyticsConfiguration.Gemius gemius,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      PrivacyWrapper privacyWrapper, OkHttpClient okHttpClient, String versionName,
      AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    return new SneakPeekConfigurationController(threadExecutor, postExecutionThread, imageUrlProvider, onetAnalytics, advertisement, player, gemius, appConfiguration, privacyWrapper, okHttpClient, versionName, appEventApi);
  }
}
