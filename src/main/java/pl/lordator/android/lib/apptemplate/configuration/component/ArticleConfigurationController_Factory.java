/*
 * Implements Dagger's Factory for ArticleConfigurationController by holding one Provider for each
 * dependency: 26 in all, 25 for constructor arguments and one for the field-injected
 * sneakPeekRepository. get() pulls a value from each constructor provider in the constructor's
 * parameter order and builds the controller through newInstance. It then sets sneakPeekRepository
 * through ArticleConfigurationController_MembersInjector, so the controller it returns already has
 * that field filled. The static create is a shortcut to this factory's constructor. The static
 * newInstance calls the controller constructor directly and does not perform the field injection.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Player;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.SponsoringBanner;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration.AppEventApi;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration.Gemius;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.PianoConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.Social;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.ArticleMapper;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ArticleConfigurationController_Factory implements Factory<ArticleConfigurationController> {
  /**
   * Each provider field is only stored by the constructor. No provider is asked for a value until
   * get() runs, so dependencies are resolved lazily and again on every get() call.
   */
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<ImageUrlProvider> imageUrlProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<PianoConfiguration> pianoConfigurationProvider;

  public final Provider<Advertisement> advertisementProvider;

  public final Provider<SponsoringBanner> sponsoringBannerProvider;

  public final Provider<Player> playerProvider;

  public final Provider<Gemius> gemiusProvider;

  public final Provider<Social> socialProvider;

  public final Provider<ViewOrderProvider> viewOrderProvider;

  public final Provider<ListStyle> listStyleProvider;

  public final Provider<RelatedRepository> relatedRepositoryProvider;

  public final Provider<MetaRendererFactory> metaRendererFactoryProvider;

  public final Provider<ArticleMapper> articleMapperProvider;

  public final Provider<ArticleDateMapper> articleDateMapperProvider;

  public final Provider<String> versionNameProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public final Provider<PaywallExecutorFactory> paywallExecutorFactoryProvider;

  public final Provider<AppEventApi> appEventApiProvider;

  public final Provider<ArticlePaidContentDelegate> articlePaidContentDelegateProvider;

  /**
   * This is the only provider not passed to newInstance. get() uses it after construction to fill
   * the controller's injected sneakPeekRepository field.
   */
  public final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  /**
   * The parameter order matches the field order and the order get() uses. Swapping two providers
   * of the same type, such as two of the configuration providers, would compile but wire the wrong
   * values.
   */
  public ArticleConfigurationController_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<Advertisement> advertisementProvider,
      Provider<SponsoringBanner> sponsoringBannerProvider, Provider<Player> playerProvider,
      Provider<Gemius> gemiusProvider, Provider<Social> socialProvider,
      Provider<ViewOrderProvider> viewOrderProvider, Provider<ListStyle> listStyleProvider,
      Provider<RelatedRepository> relatedRepositoryProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider,
      Provider<String> versionNameProvider, Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PaywallExecutorFactory> paywallExecutorFactoryProvider,
      Provider<AppEventApi> appEventApiProvider,
      Provider<ArticlePaidContentDelegate> articlePaidContentDelegateProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.playerProvider = playerProvider;
    this.gemiusProvider = gemiusProvider;
    this.socialProvider = socialProvider;
    this.viewOrderProvider = viewOrderProvider;
    this.listStyleProvider = listStyleProvider;
    this.relatedRepositoryProvider = relatedRepositoryProvider;
    this.metaRendererFactoryProvider = metaRendererFactoryProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
    this.versionNameProvider = versionNameProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.paywallExecutorFactoryProvider = paywallExecutorFactoryProvider;
    this.appEventApiProvider = appEventApiProvider;
    this.articlePaidContentDelegateProvider = articlePaidContentDelegateProvider;
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  /**
   * Each call builds a new controller and calls get() on every provider again. Whether the
   * controller shares dependency instances across calls therefore depends on how each provider is
   * scoped, not on this factory. Arguments are fetched in the controller constructor's parameter
   * order, from threadExecutor to articlePaidContentDelegate.
   */
  @Override
  public ArticleConfigurationController get() {
    ArticleConfigurationController instance = newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        imageUrlProvider.get(),
        onetAnalyticsProvider.get(),
        articleRepositoryProvider.get(),
        appConfigurationProvider.get(),
        pianoConfigurationProvider.get(),
        advertisementProvider.get(),
        sponsoringBannerProvider.get(),
        playerProvider.get(),
        gemiusProvider.get(),
        socialProvider.get(),
        viewOrderProvider.get(),
        listStyleProvider.get(),
        relatedRepositoryProvider.get(),
        metaRendererFactoryProvider.get(),
        articleMapperProvider.get(),
        articleDateMapperProvider.get(),
        versionNameProvider.get(),
        privacyWrapperProvider.get(),
        okHttpClientProvider.get(),
        remoteConfigurationProvider.get(),
        paywallExecutorFactoryProvider.get(),
        appEventApiProvider.get(),
        articlePaidContentDelegateProvider.get());
    // Field injection runs only after the constructor has returned, because the field belongs to
    // an existing instance. Skipping this step, as newInstance alone does, would leave
    // sneakPeekRepository null, and createArticleConfiguration would then pass null into the
    // builder.
    ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that does nothing but call the constructor with the same 26 providers in
   * the same order, without resolving any of them.
   */
  public static ArticleConfigurationController_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<Advertisement> advertisementProvider,
      Provider<SponsoringBanner> sponsoringBannerProvider, Provider<Player> playerProvider,
      Provider<Gemius> gemiusProvider, Provider<Social> socialProvider,
      Provider<ViewOrderProvider> viewOrderProvider, Provider<ListStyle> listStyleProvider,
      Provider<RelatedRepository> relatedRepositoryProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider,
      Provider<String> versionNameProvider, Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PaywallExecutorFactory> paywallExecutorFactoryProvider,
      Provider<AppEventApi> appEventApiProvider,
      Provider<ArticlePaidContentDelegate> articlePaidContentDelegateProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new ArticleConfigurationController_Factory(threadExecutorProvider, postExecutionThreadProvider, imageUrlProvider, onetAnalyticsProvider, articleRepositoryProvider, appConfigurationProvider, pianoConfigurationProvider, advertisementProvider, sponsoringBannerProvider, playerProvider, gemiusProvider, socialProvider, viewOrderProvider, listStyleProvider, relatedRepositoryProvider, metaRendererFactoryProvider, articleMapperProvider, articleDateMapperProvider, versionNameProvider, privacyWrapperProvider, okHttpClientProvider, remoteConfigurationProvider, paywallExecutorFactoryProvider, appEventApiProvider, articlePaidContentDelegateProvider, sneakPeekRepositoryProvider);
  }

  /**
   * Takes already-resolved values rather than providers and calls the controller constructor with
   * the 25 constructor arguments. sneakPeekRepository is not a parameter here, so callers that use
   * this method directly must set that field themselves.
   */
  public static ArticleConfigurationController newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ImageUrlProvider imageUrlProvider,
      OnetAnalytics onetAnalytics, ArticleRepository articleRepository,
      AppConfiguration appConfiguration, PianoConfiguration pianoConfiguration,
      Advertisement advertisement, SponsoringBanner sponsoringBanner, Player player, Gemius gemius,
      Social social, ViewOrderProvider viewOrderProvider, ListStyle listStyle,
      RelatedRepository relatedRepository, MetaRendererFactory metaRendererFactory,
      ArticleMapper articleMapper, ArticleDateMapper articleDateMapper, String versionName,
      PrivacyWrapper privacyWrapper, OkHttpClient okHttpClient,
      RemoteConfiguration remoteConfiguration, PaywallExecutorFactory paywallExecutorFactory,
      AppEventApi appEventApi, ArticlePaidContentDelegate articlePaidContentDelegate) {
    // The argument order follows the controller constructor exactly. Because several parameters
    // share related configuration types, the order here has to stay aligned with both the
    // constructor and get().
    return new ArticleConfigurationController(threadExecutor, postExecutionThread, imageUrlProvider, onetAnalytics, articleRepository, appConfiguration, pianoConfiguration, advertisement, sponsoringBanner, player, gemius, social, viewOrderProvider, listStyle, relatedRepository, metaRendererFactory, articleMapper, articleDateMapper, versionName, privacyWrapper, okHttpClient, remoteConfiguration, paywallExecutorFactory, appEventApi, articlePaidContentDelegate);
  }
}
