/*
 * Collects the app's configuration once, when the module is built, and hands it to the Dagger
 * graph. The constructor calls the application's four configuration factories and keeps plain
 * values and sub-configurations as they come. Optional view pieces go through private fallback
 * helpers, so a null from the application becomes a builder default, an EMPTY/DEFAULT constant or
 * a built-in implementation. Most @Provides methods return those stored fields. A few build
 * objects on each request or pick between a configured provider and a built-in adder. Every field
 * is final and set only in the constructor, so later calls to the application's factories have no
 * effect on what is injected.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.mapper.DefaultDateMapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.AdvertisementMagazineAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.AdvertisementListAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdvertisementListAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.lib.api.onet.OnetApiConfig;

@Module
public class ConfigurationModule {

    public static final String VERSION_NAME = "versionName";

    /**
     * Qualifier key for the build type; it is used both by providesBuildType and by the parameter
     * of providesRemoteConfiguration, which ties those two together.
     */
    public static final String BUILD_TYPE = "buildType";

    /**
     * Qualifier keys that tell apart the three AdvertisementListProvider bindings (list, native
     * list, magazine), which share one type.
     */
    public static final String ADVERTISEMENT_LIST_PROVIDER = "advertisementListProvider";

    public static final String NATIVE_ADVERTISEMENT_LIST_PROVIDER = "nativeAdvertisementListProvider";

    public static final String ADVERTISEMENT_MAGAZINE_PROVIDER = "advertisementMagazineProvider";

    /**
     * Qualifier keys for the two nullable RecyclerView item decorations, which also share one
     * type.
     */
    public static final String DECORATION_ITEM_LIST = "itemDecorationList";

    public static final String DECORATION_ITEM_NAVIGATION = "itemDecorationNavigation";

    /**
     * Qualifier key for the primitive boolean that says whether the privacy module is supported.
     */
    public static final String PRIVACY_MODULE = "privacyModule";

    /**
     * Set through getAboutConfiguration, so never null after construction; a null from the view
     * configuration becomes an empty builder result.
     */
    public final AppTemplateViewConfiguration.AboutConfiguration aboutConfiguration;

    public final AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;

    /**
     * Never null after construction; when the view configuration supplies none, it holds an
     * identity mapper that returns each article unchanged.
     */
    public final ArticleConfiguration.ArticleMapper articleMapper;

    /**
     * Kept, unlike the other configuration sources, because the decorator providers call its
     * create methods again on every injection.
     */
    public final AppTemplateViewConfiguration viewConfiguration;

    public final ListStyle listStyle;

    public final AppTemplateViewConfiguration.Social social;

    public final AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod;

    public final AppTemplateViewConfiguration.ListConfiguration listConfiguration;

    public final AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory;

    public final AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory;

    public final DataRendererFactory dataRendererFactory;

    public final MetaRendererFactory metaRendererFactory;

    /**
     * Copied from the application configuration as returned; unlike the view-derived fields, it
     * gets no fallback.
     */
    public final String buildType;

    public final String versionName;

    /**
     * Read once at construction and exposed as a primitive, so later changes in the application
     * configuration are not seen.
     */
    public final boolean isPrivacyModuleSupported;

    /**
     * Needed before the view-derived fields are set, because the constructor passes it to
     * createViewOrderProvider.
     */
    public final AppTemplateApplicationConfiguration
            .AppConfiguration appConfiguration;

    public final AppTemplateApplicationConfiguration
            .ApiConfiguration apiConfiguration;

    public final AppTemplateApplicationConfiguration
            .OcdnConfiguration ocdnConfiguration;

    public final AppTemplateApplicationConfiguration
            .PianoConfiguration pianoConfiguration;

    public final AppTemplateApplicationConfiguration
            .OnetKontoConfiguration onetkontoConfiguration;

    public final FacebookConfiguration facebook;

    public final VuukleConfiguration vuukle;

    public final DradavexConfiguration dradavexConfiguration;

    public final AppTemplateAdvertisementConfiguration
            .Advertisement advertisement;

    public final AppTemplateAdvertisementConfiguration.Player player;

    public final AppTemplateAdvertisementConfiguration
            .SponsoringBanner sponsoringBanner;

    public final AppTemplateAdvertisementConfiguration.SplashBanner splashBanner;

    public final AppTemplateAnalyticsConfiguration.Gemius gemius;

    public final AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;

    public final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration;

    /**
     * Stored as returned and may be null or empty; providesCustomNavigationModels turns both cases
     * into an empty list for injection.
     */
    public final @Nullable List<CustomNavigationModel> customNavigationModels;

    public final ViewOrderProvider viewOrderProvider;

    public final @Nullable RecyclerView.ItemDecoration listDecoration;

    public final @Nullable RecyclerView.ItemDecoration navigationListDecoration;

    /**
     * Set through getPushSettingsProvider, so the constructor always leaves either the configured
     * provider or the built-in one here.
     */
    public final @Nullable PushSettingsProvider pushSettingsProvider;

    /**
     * Never null after construction; providesDateMapper relies on this when it reads the
     * configured mapper from it.
     */
    public final AppTemplateViewConfiguration.DateMappers dateMappers;

    /**
     * Does all configuration work eagerly; each application factory is called exactly once per
     * module instance, before any component uses the module.
     */
    public ConfigurationModule(@NonNull AppTemplateApplication application) {
        AppTemplateApplicationConfiguration appTemplateApplicationConfiguration
                = application.createApplicationConfiguration();
        AppTemplateAdvertisementConfiguration advertisementConfiguration
                = application.createAdvertisementConfiguration();
        AppTemplateAnalyticsConfiguration analyticsConfiguration =
                application.createAnalyticsConfiguration();
        // Assigned before the view-derived steps below, which all read it.
        viewConfiguration = application.createViewConfiguration();

        buildType = appTemplateApplicationConfiguration.getBuildType();
        versionName = appTemplateApplicationConfiguration.getVersionName();
        isPrivacyModuleSupported = appTemplateApplicationConfiguration.isPrivacyModuleSupported();
        // Must run before the getViewOrderProvider step, which hands this object to the view
        // configuration.
        appConfiguration = appTemplateApplicationConfiguration.createAppConfiguration();
        apiConfiguration = appTemplateApplicationConfiguration.createApiConfiguration();
        ocdnConfiguration = appTemplateApplicationConfiguration.createOcdnConfiguration();
        pianoConfiguration = appTemplateApplicationConfiguration.createPianoConfiguration();
        onetkontoConfiguration = appTemplateApplicationConfiguration.createOnetKontoConfiguration();
        // Uses the base context of the application, while the push settings fallback below uses
        // the application context.
        customNavigationModels = appTemplateApplicationConfiguration
                .createCustomNavigation(application.getBaseContext());
        facebook = appTemplateApplicationConfiguration.createFacebookConfiguration();
        vuukle = appTemplateApplicationConfiguration.createVuukleConfiguration();
        dradavexConfiguration = appTemplateApplicationConfiguration.createDradavexConfiguration();
        advertisement = advertisementConfiguration.createAdvertisement();
        player = advertisementConfiguration.createPlayer();
        sponsoringBanner = advertisementConfiguration.createSponsoringBanner();
        splashBanner = advertisementConfiguration.createSplashBanner();

        gemius = analyticsConfiguration.createGemius();
        appEventApi = analyticsConfiguration.createAppEventApi();

        // Each of the following steps asks the view configuration for an optional piece and passes
        // it through a helper that swaps null for a default.
        viewOrderProvider = getViewOrderProvider(viewConfiguration.createViewOrderProvider(appConfiguration));
        listStyle = getListStyle(viewConfiguration.createListStyle());
        social = getSocial(viewConfiguration.createSocial());
        extraButtonMethod = getExtraButtonMethod(viewConfiguration.createExtraButtonMethod());
        listArticleOpenerFactory = getArticleOpenerFactory(viewConfiguration.createListArticleOpenerFactory());
        relatedArticleOpenerFactory = getRelatedArticleOpenerFactory(viewConfiguration.createRelatedArticleOpenerFactory());
        articleFilterFactory = getArticleFilterFactory(viewConfiguration.createArticleFilterFactory());
        listConfiguration = getListConfiguration(viewConfiguration.createListConfiguration());
        dataRendererFactory = getDataRendererFactory(viewConfiguration.createDataRendererFactory());
        metaRendererFactory = getMetaRendererFactory(viewConfiguration.createMetaRendererFactory());
        articleMapper = getArticleMapper(viewConfiguration.createArticleMapper());
        toolbarConfiguration = getToolbarConfiguration(viewConfiguration.createToolbarConfiguration());
        aboutConfiguration = getAboutConfiguration(viewConfiguration.createAboutConfiguration());
        dateMappers = getDateMappers(viewConfiguration.createDateMappers());
        // The two item decorations skip the fallback step and may stay null.
        listDecoration = viewConfiguration.createListItemDecorator();
        navigationListDecoration = viewConfiguration.createNavigationListItemDecorator();
        // The built-in push provider is created here with the application context only when the
        // view configuration returns null.
        pushSettingsProvider = getPushSettingsProvider(application.getApplicationContext(),
                viewConfiguration.createPushSettingsProvider());
    }

    /**
     * Returns the configured value, or a freshly built default when it is null; the other get*
     * helpers follow the same null-to-default rule.
     */
    @NonNull
    private AppTemplateViewConfiguration.AboutConfiguration getAboutConfiguration(@Nullable AppTemplateViewConfiguration
                                                                                          .AboutConfiguration aboutConfiguration) {
        return aboutConfiguration == null ? AppTemplateViewConfiguration
                .AboutConfiguration.builder().build() : aboutConfiguration;
    }

    @NonNull
    private AppTemplateViewConfiguration.ArticleFilterFactory getArticleFilterFactory(@Nullable AppTemplateViewConfiguration
                                                                                              .ArticleFilterFactory articleFilterFactory) {
        return articleFilterFactory == null ? AppTemplateViewConfiguration
                .ArticleFilterFactory.DEFAULT : articleFilterFactory;
    }

    @NonNull
    private ArticleConfiguration.ArticleMapper getArticleMapper(@Nullable ArticleConfiguration.ArticleMapper articleMapper) {
        // The fallback lambda maps each article model to itself, so article data is used as
        // loaded.
        return articleMapper == null ? articleModel -> articleModel : articleMapper;
    }

    @NonNull
    private AppTemplateViewConfiguration.ListArticleOpenerFactory getArticleOpenerFactory(@Nullable AppTemplateViewConfiguration.ListArticleOpenerFactory articleOpenerFactory) {
        return articleOpenerFactory == null ? AppTemplateViewConfiguration.ListArticleOpenerFactory.EMPTY : articleOpenerFactory;
    }

    @NonNull
    private DataRendererFactory getDataRendererFactory(@Nullable DataRendererFactory dataRendererFactory) {
        return dataRendererFactory == null ? DataRendererFactory.EMPTY : dataRendererFactory;
    }

    @NonNull
    private AppTemplateViewConfiguration.DateMappers getDateMappers(@Nullable AppTemplateViewConfiguration.DateMappers dateMappers) {
        return dateMappers == null ? AppTemplateViewConfiguration.DateMappers.builder().build() : dateMappers;
    }

    /**
     * Not used by the constructor; providesDetailActivityDecorator calls it on each injection, so
     * a null decorator becomes EMPTY every time.
     */
    @NonNull
    private DetailActivity.DetailActivityDecorator getDetailActivityDecorator(@Nullable DetailActivity.DetailActivityDecorator detailActivityDecorator) {
        return detailActivityDecorator == null ? DetailActivity.DetailActivityDecorator.EMPTY : detailActivityDecorator;
    }

    @NonNull
    private AppTemplateViewConfiguration.ExtraButtonMethod getExtraButtonMethod(@Nullable AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
        return extraButtonMethod == null ? AppTemplateViewConfiguration.ExtraButtonMethod.EMPTY : extraButtonMethod;
    }

    @NonNull
    private AppTemplateViewConfiguration.ListConfiguration getListConfiguration(@Nullable AppTemplateViewConfiguration.ListConfiguration listConfiguration) {
        return listConfiguration == null ? AppTemplateViewConfiguration.ListConfiguration.builder().build() : listConfiguration;
    }

    @NonNull
    private ListStyle getListStyle(@Nullable ListStyle listStyle) {
        return listStyle == null ? ListStyle.builder().build() : listStyle;
    }

    @NonNull
    private MetaRendererFactory getMetaRendererFactory(@Nullable MetaRendererFactory metaRendererFactory) {
        return metaRendererFactory == null ? MetaRendererFactory.EMPTY : metaRendererFactory;
    }

    /**
     * Builds a new AppTemplatePushSettingsProvider on each call with a null argument; the
     * constructor calls it only once.
     */
    @NonNull
    private PushSettingsProvider getPushSettingsProvider(@NonNull Context context,
                                                         @Nullable PushSettingsProvider pushSettingsProvider) {
        return pushSettingsProvider == null ? new AppTemplatePushSettingsProvider(context) :
                pushSettingsProvider;
    }

    @NonNull
    private AppTemplateViewConfiguration.RelatedArticleOpenerFactory getRelatedArticleOpenerFactory(@Nullable AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory) {
        return relatedArticleOpenerFactory == null ? AppTemplateViewConfiguration.RelatedArticleOpenerFactory.EMPTY : relatedArticleOpenerFactory;
    }

    @NonNull
    private AppTemplateViewConfiguration.Social getSocial(@Nullable AppTemplateViewConfiguration.Social social) {
        return social == null ? AppTemplateViewConfiguration.Social.builder().build() : social;
    }

    /**
     * Used only by providesSubcategoryActivityDecorator, with the same EMPTY fallback as the
     * detail decorator.
     */
    @NonNull
    private SubcategoryActivity.SubcategoryActivityDecorator getSubcategoryActivityDecorator(@Nullable SubcategoryActivity.SubcategoryActivityDecorator subcategoryActivityDecorator) {
        return subcategoryActivityDecorator == null ? SubcategoryActivity.SubcategoryActivityDecorator.EMPTY : subcategoryActivityDecorator;
    }

    @NonNull
    private AppTemplateViewConfiguration.ToolbarConfiguration getToolbarConfiguration(@Nullable AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
        return toolbarConfiguration == null ? AppTemplateViewConfiguration.ToolbarConfiguration.builder().build() : toolbarConfiguration;
    }

    @NonNull
    private ViewOrderProvider getViewOrderProvider(@Nullable ViewOrderProvider viewOrderProvider) {
        return viewOrderProvider == null ? ViewOrderProvider.DEFAULT : viewOrderProvider;
    }

    /**
     * Reads straight from the stored app configuration, for code that holds the module rather than
     * using injection.
     */
    public boolean isDarkThemeEnabled() {
        return appConfiguration.isDarkThemeEnabled();
    }

    /**
     * Unscoped, but it always returns the same stored field, so every injection gets the same
     * instance or null.
     */
    @Provides
    @Named(DECORATION_ITEM_LIST)
    public @Nullable RecyclerView.ItemDecoration provideListDecoration() {
        return listDecoration;
    }

    @Provides
    @Named(DECORATION_ITEM_NAVIGATION)
    public @Nullable RecyclerView.ItemDecoration provideNavigationListDecoration() {
        return navigationListDecoration;
    }

    /**
     * Unscoped, yet it returns the single provider chosen in the constructor.
     */
    @Provides
    public PushSettingsProvider providePushSettingsProvider() {
        return pushSettingsProvider;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.AboutConfiguration providesAboutConfiguration() {
        return aboutConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.Advertisement providesAdvertisement() {
        return advertisement;
    }

    /**
     * Uses the Advertisement resolved from the graph, not the field. The configured list provider
     * wins only when both it and the Advertisement are non-null. Otherwise the result is a lambda
     * that builds a new AdvertisementListAdder with the injected PrivacyWrapper each time it is
     * invoked. For example, an Advertisement whose getAdvertisementListProvider() is null gets the
     * built-in adder.
     */
    @Provides
    @Singleton
    @Named(ADVERTISEMENT_LIST_PROVIDER)
    public AdvertisementListProvider providesAdvertisementListDecorator(AppTemplateAdvertisementConfiguration
                                                                                .Advertisement advertisement, final PrivacyWrapper privacyWrapper) {
        if (advertisement != null && advertisement.getAdvertisementListProvider() != null) {
            return advertisement.getAdvertisementListProvider();
        } else {
            return () -> new AdvertisementListAdder(privacyWrapper);
        }
    }

    /**
     * Same choice as the list provider, but it uses the configured magazine provider or falls back
     * to building a new AdvertisementMagazineAdder on each invocation.
     */
    @Provides
    @Singleton
    @Named(ADVERTISEMENT_MAGAZINE_PROVIDER)
    public AdvertisementListProvider providesAdvertisementMagazineDecorator(AppTemplateAdvertisementConfiguration
                                                                                    .Advertisement advertisement, final PrivacyWrapper privacyWrapper) {
        if (advertisement != null && advertisement.getAdvertisementMagazineProvider() != null) {
            return advertisement.getAdvertisementMagazineProvider();
        } else {
            return () -> new AdvertisementMagazineAdder(privacyWrapper);
        }
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.ApiConfiguration providesApiConfiguration() {
        return apiConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.AppConfiguration providesAppConfiguration() {
        return appConfiguration;
    }

    /**
     * The qualifier here is a literal string rather than a constant, so injection sites must
     * repeat "applicationHost" exactly.
     */
    @Provides
    @Singleton
    @Named("applicationHost")
    public String providesApplicationHost() {
        return appConfiguration.getPushApplicationHost();
    }

    /**
     * Adapts whichever DateMapper the graph binds (from providesDateMapper) to the
     * ArticleDateMapper interface through a method reference, so both types format dates the same
     * way.
     */
    @Provides
    @Singleton
    public ArticleDateMapper providesArticleDateMapper(@NonNull DateMapper mapper) {
        return mapper::map;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ArticleFilterFactory providesArticleFilterFactory() {
        return articleFilterFactory;
    }

    @Provides
    @Singleton
    public ArticleConfiguration.ArticleMapper providesArticleMapper() {
        return articleMapper;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ListArticleOpenerFactory providesArticleOpenerFactory() {
        return listArticleOpenerFactory;
    }

    @Provides
    @Singleton
    public AppTemplateRemoteConfig providesAtRemoteConfig(@NonNull Context context) {
        return new AppTemplateRemoteConfig(context);
    }

    @Provides
    @Singleton
    @Named(BUILD_TYPE)
    public String providesBuildType() {
        return buildType;
    }

    /**
     * A non-empty stored list is returned as the same reference. A null or empty one yields a new
     * ArrayList, so the injected list is never null. With an empty stored list, for example, the
     * caller gets a separate empty list rather than the field.
     */
    @Provides
    @Singleton
    public List<CustomNavigationModel> providesCustomNavigationModels() {
        if (customNavigationModels != null && !customNavigationModels.isEmpty()) {
            return customNavigationModels;
        } else {
            return new ArrayList<>();
        }
    }

    @Provides
    @Singleton
    public DradavexConfiguration providesDradavexConfiguration() {
        return dradavexConfiguration;
    }

    @Provides
    @Singleton
    public DataRendererFactory providesDataRendererFactory() {
        return dataRendererFactory;
    }

    /**
     * A mapper from the DateMappers wins. Otherwise a DefaultDateMapper is built with a pattern of
     * year-month-day, 24-hour time with seconds, and a numeric zone offset. The DateMappers
     * parameter comes from providesDateMappers, which never returns null.
     */
    @Provides
    @Singleton
    public DateMapper providesDateMapper(@NonNull Context context,
                                         @NonNull AppTemplateViewConfiguration.DateMappers dateMappers) {
        return dateMappers.getDateMapper() != null ? dateMappers.getDateMapper() :
                new DefaultDateMapper(context, "yyyy-MM-dd HH:mm:ssZ");
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.DateMappers providesDateMappers() {
        return dateMappers;
    }

    @Provides
    @Singleton
    @Named("DefaultTopicCodeName")
    public @Nullable String providesDefaultTopicCodeName() {
        return appConfiguration.getPushDefaultTopicCodeName();
    }

    /**
     * Unscoped, and it asks the view configuration for a decorator on each injection, so separate
     * activities may get separate decorator objects.
     */
    @Provides
    public DetailActivity.DetailActivityDecorator providesDetailActivityDecorator() {
        return getDetailActivityDecorator(viewConfiguration.createDetailActivityDecorator());
    }

    /**
     * Unscoped, so each injection builds a new DfpAdProvider from the Context, the Advertisement
     * and the Account resolved from the graph.
     */
    @Provides
    public DfpAdProvider providesDfpAdProvider(@NonNull Context context, @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisementConfiguration, Account account) {
        return new DfpAdProvider(context, advertisementConfiguration, account);
    }

    @Provides
    @Singleton
    public AppTemplateAnalyticsConfiguration.AppEventApi providesEventsApi() {
        return appEventApi;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ExtraButtonMethod providesExtraButtonMethod() {
        return extraButtonMethod;
    }

    @Provides
    @Singleton
    public FacebookConfiguration providesFacebook() {
        return facebook;
    }

    @Provides
    @Singleton
    public AppTemplateAnalyticsConfiguration.Gemius providesGemius() {
        return gemius;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ListConfiguration providesListConfiguration() {
        return listConfiguration;
    }

    @Provides
    @Singleton
    public ListStyle providesListStyle() {
        return listStyle;
    }

    @Provides
    @Singleton
    public MetaRendererFactory providesMetaRendererFactory() {
        return metaRendererFactory;
    }

    /**
     * The checks run in order. A non-null Advertisement with native ads disabled gets
     * EMPTY_PROVIDER even if it has its own native provider. Next, a configured native provider is
     * used. Otherwise, including when the Advertisement is null, the result is a lambda that
     * builds a new NativeAdvertisementListAdder each time it is invoked.
     */
    @Provides
    @Singleton
    @Named(NATIVE_ADVERTISEMENT_LIST_PROVIDER)
    public AdvertisementListProvider providesNativeAdvertisementListDecorator(AppTemplateAdvertisementConfiguration
                                                                                      .Advertisement advertisement, final PrivacyWrapper privacyWrapper) {
        if (advertisement != null && !advertisement.isNativeAdsEnabled()) {
            return AdvertisementListProvider.EMPTY_PROVIDER;
        } else if (advertisement != null && advertisement.getNativeAdvertisementListProvider() != null) {
            return advertisement.getNativeAdvertisementListProvider();
        } else {
            return () -> new NativeAdvertisementListAdder(privacyWrapper);
        }
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.OcdnConfiguration providesOcdnConfiguration() {
        return ocdnConfiguration;
    }

    /**
     * Unscoped, so each injection gets a new OnetApiConfig. It combines the URL and app name from
     * the API configuration with this module's version name.
     */
    @Provides
    public OnetApiConfig providesOnetApiConfig() {
        OnetApiConfig onetApiConfig = new OnetApiConfig();
        onetApiConfig.setUrl(apiConfiguration.getUrl());
        onetApiConfig.setAppName(apiConfiguration.getAppName());
        onetApiConfig.setAppVersion(versionName);
        return onetApiConfig;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.OnetKontoConfiguration providesOnetKontoConfiguration() {
        return onetkontoConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.PianoConfiguration providesPianoConfiguration() {
        return pianoConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.Player providesPlayer() {
        return player;
    }

    /**
     * Exposed as a primitive under its qualifier, so consumers read a value fixed at module
     * construction.
     */
    @Provides
    @Named(PRIVACY_MODULE)
    @Singleton
    public boolean providesPrivacyModuleSupported() {
        return isPrivacyModuleSupported;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.RelatedArticleOpenerFactory providesRelatedArticleOpenerFactory() {
        return relatedArticleOpenerFactory;
    }

    /**
     * The three parameters are resolved through the graph, which here means this module's own app
     * configuration, remote config and build type bindings. The result is one RemoteConfiguration
     * per component.
     */
    @Provides
    @Singleton
    public RemoteConfiguration providesRemoteConfiguration(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                                           AppTemplateRemoteConfig atRemoteConfig,
                                                           @Named(BUILD_TYPE) String buildType) {
        return new RemoteConfiguration(appConfiguration, atRemoteConfig, buildType);
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.Social providesSocial() {
        return social;
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.SplashBanner providesSplashBanner() {
        return splashBanner;
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.SponsoringBanner providesSponsoringBanner() {
        return sponsoringBanner;
    }

    /**
     * Unscoped, and it calls the view configuration on each injection, falling back to EMPTY when
     * that call returns null.
     */
    @Provides
    public SubcategoryActivity.SubcategoryActivityDecorator providesSubcategoryActivityDecorator() {
        return getSubcategoryActivityDecorator(viewConfiguration.createSubcategoryActivityDecorator());
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ToolbarConfiguration providesToolbarConfiguration() {
        return toolbarConfiguration;
    }

    @Provides
    @Singleton
    @Named(VERSION_NAME)
    public String providesVersionName() {
        return versionName;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration providesViewConfiguration() {
        return viewConfiguration;
    }

    @Provides
    @Singleton
    public ViewOrderProvider providesViewOrderProvider() {
        return viewOrderProvider;
    }

    @Provides
    @Singleton
    public VuukleConfiguration providesVuukle() {
        return vuukle;
    }

    /**
     * Unscoped, and it does the same null-to-EMPTY fallback inline instead of through a helper,
     * asking the view configuration again on each injection.
     */
    @Provides
    public WebViewActivity.WebActivityDecorator providesWebActivityDecorator() {
        WebViewActivity.WebActivityDecorator webActivityDecorator = viewConfiguration.createWebActivityDecorator();
        return webActivityDecorator == null ? WebViewActivity.WebActivityDecorator.EMPTY : webActivityDecorator;
    }
}
