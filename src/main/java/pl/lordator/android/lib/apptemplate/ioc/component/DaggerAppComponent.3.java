package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;

import g.k.a.a0;

import h.a.a;
import h.a.c;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesOnetAnalyticsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesApplicationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesContextFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPianoLibConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesApiConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAppConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAtRemoteConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesBuildTypeFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesEventsApiFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGemiusFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListStyleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetApiConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetKontoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPianoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPlayerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPrivacyModuleSupportedFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRemoteConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSocialFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSponsoringBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesVersionNameFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewOrderProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesOkHttpClientFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesRetrofitBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesRelatedRepositoryFactory;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor_Factory;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper_Factory;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.SearchToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository_Factory;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetApiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetRetrofitFactory;
import pl.lordator.lib.push.api.PushPlatformModule;

import retrofit2.Retrofit;

/**
 * Component holding one provider per binding. After initialize runs, each field is the object
 * consumers obtain that binding from, so fields shared by several consumers are one object passed
 * to all of them.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<a0> providesMoshiProvider;

  public Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider;

  public Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider;

  public Provider<Retrofit> providesOnetRetrofitProvider;

  public Provider<OnetApi> providesOnetApiProvider;

  public Provider<ArticleDataRepository> articleDataRepositoryProvider;

  public Provider<ArticleRepository> providesArticleRepositoryProvider;

  public Provider<AppTemplateApplication> applicationProvider;

  public Provider<Application> providesApplicationProvider;

  public Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  public Provider<PrivacyWrapper> privacyWrapperProvider;

  public Provider<Account> providesAccountProvider;

  public Provider<ArticleIdMapper> articleIdMapperProvider;

  public Provider<ImageUrlProvider> providesImageUrlProvider;

  public Provider<Context> providesContextProvider;

  public Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;

  public Provider<String> providesBuildTypeProvider;

  public Provider<AppTemplateAnalyticsConfiguration.Gemius> providesGemiusProvider;

  public Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

  public Provider<AppTemplateApplicationConfiguration.ApiConfiguration> providesApiConfigurationProvider;

  public Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  public Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  public Provider<PaywallAccount> providesPaywallAccountProvider;

  public Provider<ListStyle> providesListStyleProvider;

  public Provider<EnvironmentInterceptor> environmentInterceptorProvider;

  public Provider<OkHttpClient> providesOkHttpClientProvider;

  public Provider<JobExecutor> jobExecutorProvider;

  public Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  public Provider<ImageDomainMapper> imageDomainMapperProvider;

  public Provider<ListDomainMapper> listDomainMapperProvider;

  public Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  public Provider<ConfigDomainMapper> configDomainMapperProvider;

  public Provider<OnetApiConfig> providesOnetApiConfigProvider;

  public Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

  public Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  public Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  public Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  public Provider<ConfigEntityMapper> configEntityMapperProvider;

  public Provider<ConfigMapper> configMapperProvider;

  public Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  public Provider<ImageEntityMapper> imageEntityMapperProvider;

  public Provider<BlockEntityMapper> blockEntityMapperProvider;

  public Provider<ContentEntityMapper> contentEntityMapperProvider;

  public Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  public Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  public Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  public Provider<AnswerEntityMapper> answerEntityMapperProvider;

  public Provider<DetailsEntityMapper> detailsEntityMapperProvider;

  public Provider<BlockDomainMapper> blockDomainMapperProvider;

  public Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  public Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  public Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  public Provider<HeaderDomainMapper> headerDomainMapperProvider;

  public Provider<MetaDomainMapper> metaDomainMapperProvider;

  public Provider<BlocksDomainMapper> blocksDomainMapperProvider;

  public Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  public Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  public Provider<AnswerDomainMapper> answerDomainMapperProvider;

  public Provider<ArticleDomainMapper> articleDomainMapperProvider;

  public Provider<DetailsMapper> detailsMapperProvider;

  public Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  public Provider<MagazineEntityMapper> magazineEntityMapperProvider;

  public Provider<MagazineMapper> magazineMapperProvider;

  public Provider<GalleryMapper> galleryMapperProvider;

  public Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  /**
   * Wires every provider field in dependency order. Each factory's create call receives the
   * current value of the provider fields it is given, so a field must be assigned on an earlier
   * line than any create call that takes it. Moving a consumer above its dependency would hand it
   * null. The module arguments serve only as the owners of their factory methods. The application
   * instance reaches the other bindings only through applicationProvider.
   */
  private void initialize(ApplicationModule applicationModule, AnalyticsModule analyticsModule,
      OnetApiModule onetApiModule, NetworkModule networkModule, PaywallModule paywallModule,
      RepositoryModule repositoryModule, ConfigurationModule configurationModule,
      PushPlatformModule pushPlatformModule, PaidContentModule paidContentModule,
      AppTemplateApplication application) {
    // Must be assigned before privacyWrapperProvider, which is the first consumer of it.
    providesPrivacyModuleSupportedProvider = a.provider(ConfigurationModule_ProvidesPrivacyModuleSupportedFactory.create(configurationModule));
    // Wraps the concrete AppTemplateApplication. Analytics and the context binding take this one
    // directly, while most other consumers go through providesApplicationProvider.
    applicationProvider = c.create(application);
    providesApplicationProvider = a.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule,
        applicationProvider));
    providesAdvertisementProvider = a.provider(ConfigurationModule_ProvidesAdvertisementFactory.create(configurationModule));
    // Its three dependencies are assigned on the lines just above it. The sneak peek controller
    // later takes this wrapper.
    privacyWrapperProvider = a.provider(PrivacyWrapper_Factory.create(providesPrivacyModuleSupportedProvider,
        providesApplicationProvider, providesAdvertisementProvider));
    providesApiConfigurationProvider = a.provider(ConfigurationModule_ProvidesApiConfigurationFactory.create(configurationModule));
    providesAppConfigurationProvider = a.provider(ConfigurationModule_ProvidesAppConfigurationFactory.create(configurationModule));
    // Built from applicationProvider rather than providesApplicationProvider and left unwrapped.
    // It must come before the remote config and subscription connection lines, which both take it.
    providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModule, applicationProvider);
    providesAtRemoteConfigProvider = a.provider(ConfigurationModule_ProvidesAtRemoteConfigFactory.create(configurationModule,
        providesContextProvider));
    providesBuildTypeProvider = a.provider(ConfigurationModule_ProvidesBuildTypeFactory.create(configurationModule));
    // The build type, app configuration and remote config providers must all be assigned above.
    // This provider is read only by the environment interceptor.
    providesRemoteConfigurationProvider = a.provider(ConfigurationModule_ProvidesRemoteConfigurationFactory.create(configurationModule,
        providesAppConfigurationProvider, providesAtRemoteConfigProvider, providesBuildTypeProvider));
    // Needs both the API configuration and the remote configuration. The remote configuration in
    // turn needs the app configuration, the remote config (which needs the context) and the build
    // type, so all of them are assigned above. Left unwrapped by a.provider, unlike most
    // neighbours.
    environmentInterceptorProvider = EnvironmentInterceptor_Factory.create(providesApiConfigurationProvider,
        providesRemoteConfigurationProvider);
    // Takes the interceptor provider, so the interceptor chain above must be complete first. This
    // client feeds analytics, the sneak peek controller and the Onet Retrofit instance.
    providesOkHttpClientProvider = a.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule,
        providesApplicationProvider, environmentInterceptorProvider));
    jobExecutorProvider = a.provider(JobExecutor_Factory.create());
    // Built on top of jobExecutorProvider, which must come first. Analytics and the sneak peek
    // controller share this thread executor.
    providesThreadExecutorProvider = a.provider(ApplicationModule_ProvidesThreadExecutorFactory.create(jobExecutorProvider));
    // Depends on the HTTP client, thread executor, application and app configuration, so all four
    // are assigned above.
    providesOnetAnalyticsProvider = a.provider(AnalyticsModule_ProvidesOnetAnalyticsFactory.create(analyticsModule,
        providesOkHttpClientProvider, providesThreadExecutorProvider, applicationProvider,
        providesAppConfigurationProvider));
    providesPianoConfigurationProvider = a.provider(ConfigurationModule_ProvidesPianoConfigurationFactory.create(configurationModule));
    // Takes the Piano configuration from the previous line. The Piano API client in the paywall
    // module depends on this result.
    providesPianoLibConfigurationProvider = a.provider(ApplicationModule_ProvidesPianoLibConfigurationFactory.create(applicationModule,
        providesPianoConfigurationProvider));
    subscriptionConnectionProvider = a.provider(SubscriptionConnection_Factory.create(providesContextProvider));
    providesOnetKontoConfigurationProvider = a.provider(ConfigurationModule_ProvidesOnetKontoConfigurationFactory.create(configurationModule));
    // Needs the application, app configuration and Onet Konto configuration.
    // providesPaywallAccountProvider is built from this account, so it must follow.
    providesAccountProvider = a.provider(ApplicationModule_ProvidesAccountFactory.create(applicationModule,
        providesApplicationProvider, providesAppConfigurationProvider, providesOnetKontoConfigurationProvider));
    providesPaywallAccountProvider = a.provider(ApplicationModule_ProvidesPaywallAccountFactory.create(applicationModule,
        providesAccountProvider));
    providesPreferences$paywall_releaseProvider = a.provider(PaywallModule_ProvidesPreferences$paywall_releaseFactory.create(paywallModule));
    // Depends on the Piano lib configuration assigned above, not on the raw Piano configuration.
    providesPianoApiClient$paywall_releaseProvider = a.provider(PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory.create(paywallModule,
        providesPianoLibConfigurationProvider));
    uiExecutorProvider = a.provider(UiExecutor_Factory.create());
    // Built on uiExecutorProvider from the previous line. It mirrors how the thread executor is
    // built on jobExecutorProvider.
    providesPostExecutionThreadProvider = a.provider(ApplicationModule_ProvidesPostExecutionThreadFactory.create(uiExecutorProvider));
    // The image URL binding is built from an inline OcdnUrlProvider factory, so no separate field
    // holds that provider.
    providesImageUrlProvider = a.provider(ApplicationModule_ProvidesImageUrlProviderFactory.create(OcdnUrlProvider_Factory.create()));
    providesPlayerProvider = a.provider(ConfigurationModule_ProvidesPlayerFactory.create(configurationModule));
    providesGemiusProvider = a.provider(ConfigurationModule_ProvidesGemiusFactory.create(configurationModule));
    providesVersionNameProvider = a.provider(ConfigurationModule_ProvidesVersionNameFactory.create(configurationModule));
    providesEventsApiProvider = a.provider(ConfigurationModule_ProvidesEventsApiFactory.create(configurationModule));
    // Every one of the twelve arguments must already be assigned. Any new dependency added here
    // needs its own assignment placed above this line. Left unwrapped by a.provider.
    sneakPeekConfigurationControllerProvider = SneakPeekConfigurationController_Factory.create(providesThreadExecutorProvider,
        providesPostExecutionThreadProvider, providesImageUrlProvider, providesOnetAnalyticsProvider,
        providesAdvertisementProvider, providesPlayerProvider, providesGemiusProvider,
        providesAppConfigurationProvider, privacyWrapperProvider, providesOkHttpClientProvider,
        providesVersionNameProvider, providesEventsApiProvider);
    // Unwrapped and shared by four consumers: the Onet Retrofit, the cloud data store, the data
    // store factory and the article data repository.
    providesOnetApiConfigProvider = ConfigurationModule_ProvidesOnetApiConfigFactory.create(configurationModule);
    // Start of the domain mapper tree for the disk store. Image and list mappers feed the sneak
    // peek mapper, which feeds the category mapper, which feeds both the config and magazine
    // mappers. Keep this bottom-up order.
    imageDomainMapperProvider = ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
    listDomainMapperProvider = a.provider(ListDomainMapper_Factory.create());
    sneakPeekDomainMapperProvider = SneakPeekDomainMapper_Factory.create(imageDomainMapperProvider, listDomainMapperProvider);
    categoryDomainMapperProvider = CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(),
        sneakPeekDomainMapperProvider);
    // The same configDomainMapperProvider is later handed to both the disk store and
    // configMapperProvider.
    configDomainMapperProvider = ConfigDomainMapper_Factory.create(categoryDomainMapperProvider,
        LinksDomainMapper_Factory.create());
    magazineDomainMapperProvider = MagazineDomainMapper_Factory.create(categoryDomainMapperProvider);
    sneakPeekListDomainMapperProvider = SneakPeekListDomainMapper_Factory.create(sneakPeekDomainMapperProvider,
        NextQueryDomainMapper_Factory.create());
    // Combines five remover adapters. It must be assigned before the disk store, which is its only
    // consumer here.
    oldEntitiesRemoverProvider = OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(),
        ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(),
        MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
    // The disk store takes only domain-side mappers and the remover, with no network bindings. It
    // can therefore be built before the Retrofit chain below.
    diskOnetDataStoreProvider = a.provider(DiskOnetDataStore_Factory.create(configDomainMapperProvider,
        magazineDomainMapperProvider, sneakPeekListDomainMapperProvider,
        NewsOfTheDayDomainMapper_Factory.create(), RegionDomainMapper_Factory.create(),
        oldEntitiesRemoverProvider, ArticleIdDomainMapper_Factory.create()));
    // Network chain in strict order: Retrofit builder, then the providesMoshiProvider binding, the
    // JSON-RPC query mapper, the converter factory, the Onet Retrofit and finally OnetApi. Each
    // step takes the result of the one before it.
    providesRetrofitBuilderProvider = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModule);
    // This provider is reused by the query mapper, the converter factory, the cloud data store and
    // the search-to-next-query mapper.
    providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(onetApiModule);
    providesJsonRpcQueryMapperProvider = OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(onetApiModule,
        providesMoshiProvider);
    providesJsonRpcFactoryProvider = OnetApiModule_ProvidesJsonRpcFactoryFactory.create(onetApiModule,
        providesMoshiProvider, providesJsonRpcQueryMapperProvider);
    // Combines the Retrofit builder with the OkHttp client built earlier, the Onet API
    // configuration and the JSON-RPC converter factory.
    providesOnetRetrofitProvider = OnetApiModule_ProvidesOnetRetrofitFactory.create(onetApiModule,
        providesRetrofitBuilderProvider, providesOkHttpClientProvider, providesOnetApiConfigProvider,
        providesJsonRpcFactoryProvider);
    providesOnetApiProvider = OnetApiModule_ProvidesOnetApiFactory.create(onetApiModule, providesOnetRetrofitProvider);
    newsOfTheDayMapperProvider = NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(),
        NewsOfTheDayDomainMapper_Factory.create());
    regionMapperProvider = RegionMapper_Factory.create(RegionEntityMapper_Factory.create(),
        RegionDomainMapper_Factory.create());
    // Needs OnetApi, the API configuration, the news-of-the-day and region mappers and the
    // providesMoshiProvider binding. That is why it sits after the network chain and the two
    // mappers just above.
    cloudOnetDataStoreProvider = a.provider(CloudOnetDataStore_Factory.create(providesOnetApiProvider,
        providesOnetApiConfigProvider, PermanentStore_Factory.create(), newsOfTheDayMapperProvider,
        regionMapperProvider, providesMoshiProvider));
    configEntityMapperProvider = ConfigEntityMapper_Factory.create(CategoryEntityMapper_Factory.create(),
        PromotedLinkEntityMapper_Factory.create());
    // Pairs the entity-side config mapper with the domain-side configDomainMapperProvider that the
    // disk store also uses.
    configMapperProvider = ConfigMapper_Factory.create(configEntityMapperProvider, configDomainMapperProvider);
    imageEntityMapperProvider = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
    rowsEntityMapperProvider = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
    // The block entity mapper is the base of the article entity tree. The content, explanation,
    // choice, question and answer entity mappers all take it, so it must precede them.
    blockEntityMapperProvider = BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(),
        imageEntityMapperProvider, StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(),
        UuidEntityMapper_Factory.create(), rowsEntityMapperProvider);
    contentEntityMapperProvider = ContentEntityMapper_Factory.create(blockEntityMapperProvider);
    copyrightEntityMapperProvider = CopyrightEntityMapper_Factory.create(imageEntityMapperProvider);
    explanationEntityMapperProvider = ExplanationEntityMapper_Factory.create(blockEntityMapperProvider);
    choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(blockEntityMapperProvider);
    // Needs the explanation, choice and block entity mappers from the lines above.
    questionEntityMapperProvider = QuestionEntityMapper_Factory.create(explanationEntityMapperProvider,
        choiceEntityMapperProvider, blockEntityMapperProvider);
    answerEntityMapperProvider = AnswerEntityMapper_Factory.create(blockEntityMapperProvider,
        RangeEntityMapper_Factory.create());
    quizEntityMapperProvider = QuizEntityMapper_Factory.create(questionEntityMapperProvider, answerEntityMapperProvider);
    detailsEntityMapperProvider = DetailsEntityMapper_Factory.create(contentEntityMapperProvider,
        AuthorEntityMapper_Factory.create(), imageEntityMapperProvider, copyrightEntityMapperProvider,
        FlagsEntityMapper_Factory.create(), TopicEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create(), AuthorsEntityMapper_Factory.create(),
        ContentSourcesEntityMapper_Factory.create(), ArticleTypeMapper_Factory.create(),
        StatsEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), quizEntityMapperProvider,
        AudioEntityMapper_Factory.create());
    rowsDomainMapperProvider = RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
    // Base of the article domain tree. The gallery, choice, explanation, answer, question and
    // blocks domain mappers all take it.
    blockDomainMapperProvider = BlockDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
        LinesDomainMapper_Factory.create(), rowsDomainMapperProvider);
    blockGalleryDomainMapperProvider = BlockGalleryDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
        blockDomainMapperProvider);
    // The kind mapper depends on the gallery block mapper. The header, article, details and
    // gallery mappers all depend on this kind mapper, so it must precede them.
    articleKindDomainMapperProvider = ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperProvider,
        VideoHeaderTypeDomainMapper_Factory.create());
    galleryHeaderDomainMapperProvider = GalleryHeaderDomainMapper_Factory.create(blockGalleryDomainMapperProvider,
        copyrightEntityMapperProvider);
    headerDomainMapperProvider = HeaderDomainMapper_Factory.create(articleKindDomainMapperProvider,
        MvpHeaderDomainMapper_Factory.create(), galleryHeaderDomainMapperProvider,
        ImageHeaderDomainMapper_Factory.create());
    metaDomainMapperProvider = MetaDomainMapper_Factory.create(FlagsDomainMapper_Factory.create(),
        listDomainMapperProvider, StatsDomainMapper_Factory.create());
    blocksDomainMapperProvider = BlocksDomainMapper_Factory.create(blockDomainMapperProvider,
        blockGalleryDomainMapperProvider, MvpHeaderDomainMapper_Factory.create());
    choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
    explanationDomainMapperProvider = ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
    questionDomainMapperProvider = QuestionDomainMapper_Factory.create(choiceDomainMapperProvider,
        explanationDomainMapperProvider, blockDomainMapperProvider);
    answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
    quizDomainMapperProvider = QuizDomainMapper_Factory.create(questionDomainMapperProvider, answerDomainMapperProvider);
    // The last domain mapper in the article chain. The kind, header, meta, blocks and quiz mappers
    // must all be assigned above.
    articleDomainMapperProvider = ArticleDomainMapper_Factory.create(articleKindDomainMapperProvider,
        headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider,
        KeywordsDomainMapper_Factory.create(), quizDomainMapperProvider, AudioDomainMapper_Factory.create());
    // Joins the entity-side details mapper with the domain-side article and kind mappers.
    detailsMapperProvider = DetailsMapper_Factory.create(detailsEntityMapperProvider, articleDomainMapperProvider,
        articleKindDomainMapperProvider);
    // The ContentSourcesEntityMapper_Factory passed here is the one from the plain entity package,
    // written in full. The short name is already imported from the entity.article package and is
    // used for the details entity mapper, so shortening this one would silently switch classes.
    sneakPeekEntityMapperProvider = SneakPeekEntityMapper_Factory.create(ContentImageEntityMapper_Factory.create(),
        ListEntityMapper_Factory.create(), AuthorsDetailsEntityMapper_Factory.create(),
        pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create());
    // Written with its full package name because the simple name CategoryEntityMapper_Factory is
    // already imported from the config package for the config entity mapper on the line that
    // builds configEntityMapperProvider. The field type comes from the magazine package import, so
    // the two must stay in step.
    categoryEntityMapperProvider = pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(sneakPeekEntityMapperProvider,
        LiveblogEntityMapper_Factory.create());
    // Built on the magazine-package category entity mapper, not the config one.
    magazineEntityMapperProvider = MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
    // Reuses magazineDomainMapperProvider, which is also given to the disk store.
    magazineMapperProvider = MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
    sneakPeekListEntityMapperProvider = SneakPeekListEntityMapper_Factory.create(sneakPeekEntityMapperProvider,
        NextQueryEntityMapper_Factory.create());
    sneakPeekListMapperProvider = SneakPeekListMapper_Factory.create(sneakPeekListEntityMapperProvider,
        sneakPeekListDomainMapperProvider);
    // Builds on the article kind domain mapper with an inline block type factory.
    galleryMapperProvider = GalleryMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
        articleKindDomainMapperProvider);
    articleIdMapperProvider = ArticleIdMapper_Factory.create(ArticleIdEntityMapper_Factory.create(),
        ArticleIdDomainMapper_Factory.create());
    relatedListEntityMapperProvider = RelatedListEntityMapper_Factory.create(RelatedEntityMapper_Factory.create());
    relatedListDomainMapperProvider = RelatedListDomainMapper_Factory.create(RelatedDomainMapper_Factory.create());
    relatedMapperProvider = RelatedMapper_Factory.create(relatedListEntityMapperProvider, relatedListDomainMapperProvider);
    searchToNextQueryMapperProvider = SearchToNextQueryMapper_Factory.create(providesMoshiProvider);
    // Collects the disk and cloud stores, the API configuration and nine mappers. Every listed
    // field must be assigned above. Both repositories below share this one factory provider.
    onetDataStoreFactoryProvider = a.provider(OnetDataStoreFactory_Factory.create(providesOnetApiConfigProvider,
        diskOnetDataStoreProvider, cloudOnetDataStoreProvider, configMapperProvider, detailsMapperProvider,
        magazineMapperProvider, sneakPeekListMapperProvider, galleryMapperProvider, articleIdMapperProvider,
        relatedMapperProvider, ListQueryMapper_Factory.create(), searchToNextQueryMapperProvider));
    // Left unwrapped. It is reached only through the repository module binding on the next line.
    articleDataRepositoryProvider = ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider,
        providesOnetApiConfigProvider);
    // Binds the data repository under the ArticleRepository interface type. Consumers get the
    // interface, not ArticleDataRepository.
    providesArticleRepositoryProvider = a.provider(RepositoryModule_ProvidesArticleRepositoryFactory.create(repositoryModule,
        articleDataRepositoryProvider));
    // These four configuration bindings depend only on configurationModule. Their position in the
    // sequence does not matter to any other line.
    providesSponsoringBannerProvider = a.provider(ConfigurationModule_ProvidesSponsoringBannerFactory.create(configurationModule));
    providesSocialProvider = a.provider(ConfigurationModule_ProvidesSocialFactory.create(configurationModule));
    providesViewOrderProvider = a.provider(ConfigurationModule_ProvidesViewOrderProviderFactory.create(configurationModule));
    providesListStyleProvider = a.provider(ConfigurationModule_ProvidesListStyleFactory.create(configurationModule));
    // Shares onetDataStoreFactoryProvider with the article repository.
    relatedDataRepositoryProvider = RelatedDataRepository_Factory.create(onetDataStoreFactoryProvider);
    providesRelatedRepositoryProvider = a.provider(RepositoryModule_ProvidesRelatedRepositoryFactory.create(repositoryModule,
        relatedDataRepositoryProvider));
  }
}
