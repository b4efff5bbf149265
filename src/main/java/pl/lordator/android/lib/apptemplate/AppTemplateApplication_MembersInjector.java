/*
 * Fills the injected fields of an AppTemplateApplication from Dagger providers, as the
 * dagger.MembersInjector for that class. The static create method builds one injector holding a
 * provider for each of the 22 target fields. injectMembers then takes a value for every field and
 * assigns it through a static setter per field. Eighteen fields get their value straight from
 * provider.get() during injection. The four Lazy fields instead get a DoubleCheck wrapper, whose
 * provider is not consulted until that field's first get(). Nothing is cached across calls to
 * injectMembers, apart from whatever the providers themselves return.
 */
package pl.lordator.android.lib.apptemplate;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.BranchIoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.GalleryConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OnetAccountConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RemoteConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.lib.push.api.PushPlatform;

/**
 * One instance serves any number of applications. Every injectMembers call asks the providers
 * again, and it only writes fields, never reads them.
 */
public final class AppTemplateApplication_MembersInjector implements MembersInjector<AppTemplateApplication> {
  /**
   * This supplies remoteConfig. injectMembers calls its get() first, before any other provider.
   */
  public final Provider<AppTemplateRemoteConfig> remoteConfigProvider;

  /**
   * This supplies the strict mode controller that onCreate starts, and it is resolved eagerly
   * during injection.
   */
  public final Provider<StrictModeConfigurationController> strictModeConfigurationControllerProvider;

  /**
   * Its name carries the Lazy suffix of its target field. injectMembers wraps this provider in
   * DoubleCheck.lazy instead of calling get(), so no sneak peek controller is requested during
   * injection.
   */
  public final Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazyProvider;

  /**
   * This supplies the article controller, which is resolved eagerly, unlike the gallery and sneak
   * peek controllers.
   */
  public final Provider<ArticleConfigurationController> articleConfigurationControllerProvider;

  /**
   * This provider is wrapped, not called, so the gallery controller is first requested when the
   * application's galleryConfigurationControllerLazy.get() runs.
   */
  public final Provider<GalleryConfigurationController> galleryConfigurationControllerLazyProvider;

  public final Provider<OcdnConfigurationController> ocdnConfigurationControllerProvider;

  public final Provider<FrescoConfigurationController> frescoConfigurationControllerProvider;

  public final Provider<RealmConfigurationController> realmConfigurationControllerProvider;

  /**
   * The analytics controller comes from here, resolved once per injectMembers call.
   */
  public final Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider;

  public final Provider<BranchIoConfigurationController> branchIoConfigurationControllerProvider;

  public final Provider<AdvertisementConfigurationController> advertisementConfigurationControllerProvider;

  /**
   * This provider is wrapped with DoubleCheck.lazy, so the web view controller is only resolved on
   * the first get() of the application's Lazy field.
   */
  public final Provider<WebViewConfigurationController> webViewConfigurationControllerLazyProvider;

  /**
   * This provider is wrapped with DoubleCheck.lazy, so the widget controller is only resolved on
   * the first get() of the application's Lazy field.
   */
  public final Provider<WidgetConfigurationController> widgetConfigurationControllerLazyProvider;

  public final Provider<RemoteConfigurationController> remoteConfigurationControllerProvider;

  /**
   * This is resolved eagerly. Its value ends up in a field the application's own methods never
   * read, but injection still calls get() for it.
   */
  public final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public final Provider<SpringbokController> springbokControllerProvider;

  public final Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  /**
   * The push platform is obtained during injection like the other eager fields, so any work its
   * provider does happens at application start.
   */
  public final Provider<PushPlatform> pushPlatformProvider;

  public final Provider<OnetAccountConfigurationController> onetAccountConfigurationControllerProvider;

  /**
   * This is the last provider consulted by injectMembers.
   */
  public final Provider<AudioPlayerConfigurationController> audioPlayerConfigurationControllerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building an injector
   * creates no controllers. The parameter order must match the order used by create.
   */
  public AppTemplateApplication_MembersInjector(
      Provider<AppTemplateRemoteConfig> remoteConfigProvider,
      Provider<StrictModeConfigurationController> strictModeConfigurationControllerProvider,
      Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazyProvider,
      Provider<ArticleConfigurationController> articleConfigurationControllerProvider,
      Provider<GalleryConfigurationController> galleryConfigurationControllerLazyProvider,
      Provider<OcdnConfigurationController> ocdnConfigurationControllerProvider,
      Provider<FrescoConfigurationController> frescoConfigurationControllerProvider,
      Provider<RealmConfigurationController> realmConfigurationControllerProvider,
      Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider,
      Provider<BranchIoConfigurationController> branchIoConfigurationControllerProvider,
      Provider<AdvertisementConfigurationController> advertisementConfigurationControllerProvider,
      Provider<WebViewConfigurationController> webViewConfigurationControllerLazyProvider,
      Provider<WidgetConfigurationController> widgetConfigurationControllerLazyProvider,
      Provider<RemoteConfigurationController> remoteConfigurationControllerProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<SpringbokController> springbokControllerProvider,
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<PushPlatform> pushPlatformProvider,
      Provider<OnetAccountConfigurationController> onetAccountConfigurationControllerProvider,
      Provider<AudioPlayerConfigurationController> audioPlayerConfigurationControllerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.strictModeConfigurationControllerProvider = strictModeConfigurationControllerProvider;
    this.sneakPeekConfigurationControllerLazyProvider = sneakPeekConfigurationControllerLazyProvider;
    this.articleConfigurationControllerProvider = articleConfigurationControllerProvider;
    this.galleryConfigurationControllerLazyProvider = galleryConfigurationControllerLazyProvider;
    this.ocdnConfigurationControllerProvider = ocdnConfigurationControllerProvider;
    this.frescoConfigurationControllerProvider = frescoConfigurationControllerProvider;
    this.realmConfigurationControllerProvider = realmConfigurationControllerProvider;
    this.analyticsConfigurationControllerProvider = analyticsConfigurationControllerProvider;
    this.branchIoConfigurationControllerProvider = branchIoConfigurationControllerProvider;
    this.advertisementConfigurationControllerProvider = advertisementConfigurationControllerProvider;
    this.webViewConfigurationControllerLazyProvider = webViewConfigurationControllerLazyProvider;
    this.widgetConfigurationControllerLazyProvider = widgetConfigurationControllerLazyProvider;
    this.remoteConfigurationControllerProvider = remoteConfigurationControllerProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.springbokControllerProvider = springbokControllerProvider;
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.pushPlatformProvider = pushPlatformProvider;
    this.onetAccountConfigurationControllerProvider = onetAccountConfigurationControllerProvider;
    this.audioPlayerConfigurationControllerProvider = audioPlayerConfigurationControllerProvider;
  }

  /**
   * This is the factory path to the constructor, with the same 22 providers in the same order.
   * Swapping two providers of the same type here would silently inject the wrong values, since the
   * types alone cannot catch it.
   */
  public static MembersInjector<AppTemplateApplication> create(
      Provider<AppTemplateRemoteConfig> remoteConfigProvider,
      Provider<StrictModeConfigurationController> strictModeConfigurationControllerProvider,
      Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazyProvider,
      Provider<ArticleConfigurationController> articleConfigurationControllerProvider,
      Provider<GalleryConfigurationController> galleryConfigurationControllerLazyProvider,
      Provider<OcdnConfigurationController> ocdnConfigurationControllerProvider,
      Provider<FrescoConfigurationController> frescoConfigurationControllerProvider,
      Provider<RealmConfigurationController> realmConfigurationControllerProvider,
      Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider,
      Provider<BranchIoConfigurationController> branchIoConfigurationControllerProvider,
      Provider<AdvertisementConfigurationController> advertisementConfigurationControllerProvider,
      Provider<WebViewConfigurationController> webViewConfigurationControllerLazyProvider,
      Provider<WidgetConfigurationController> widgetConfigurationControllerLazyProvider,
      Provider<RemoteConfigurationController> remoteConfigurationControllerProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<SpringbokController> springbokControllerProvider,
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<PushPlatform> pushPlatformProvider,
      Provider<OnetAccountConfigurationController> onetAccountConfigurationControllerProvider,
      Provider<AudioPlayerConfigurationController> audioPlayerConfigurationControllerProvider) {
    return new AppTemplateApplication_MembersInjector(remoteConfigProvider, strictModeConfigurationControllerProvider, sneakPeekConfigurationControllerLazyProvider, articleConfigurationControllerProvider, galleryConfigurationControllerLazyProvider, ocdnConfigurationControllerProvider, frescoConfigurationControllerProvider, realmConfigurationControllerProvider, analyticsConfigurationControllerProvider, branchIoConfigurationControllerProvider, advertisementConfigurationControllerProvider, webViewConfigurationControllerLazyProvider, widgetConfigurationControllerLazyProvider, remoteConfigurationControllerProvider, applicationLifecycleProvider, springbokControllerProvider, applicationPrefetchControllerProvider, onetAnalyticsProvider, privacyWrapperProvider, pushPlatformProvider, onetAccountConfigurationControllerProvider, audioPlayerConfigurationControllerProvider);
  }

  /**
   * Each static setter writes one public field directly and does no check, so a null argument
   * leaves that field null. Other code can call them to set a single field without building a
   * whole injector.
   */
  public static void injectAdvertisementConfigurationController(
      AppTemplateApplication instance,
      AdvertisementConfigurationController advertisementConfigurationController) {
    instance.advertisementConfigurationController = advertisementConfigurationController;
  }

  public static void injectAnalyticsConfigurationController(
      AppTemplateApplication instance,
      AnalyticsConfigurationController analyticsConfigurationController) {
    instance.analyticsConfigurationController = analyticsConfigurationController;
  }

  public static void injectApplicationLifecycle(AppTemplateApplication instance,
      ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  public static void injectApplicationPrefetchController(AppTemplateApplication instance,
      ApplicationPrefetchController applicationPrefetchController) {
    instance.applicationPrefetchController = applicationPrefetchController;
  }

  public static void injectArticleConfigurationController(AppTemplateApplication instance,
      ArticleConfigurationController articleConfigurationController) {
    instance.articleConfigurationController = articleConfigurationController;
  }

  public static void injectAudioPlayerConfigurationController(AppTemplateApplication instance,
      AudioPlayerConfigurationController audioPlayerConfigurationController) {
    instance.audioPlayerConfigurationController = audioPlayerConfigurationController;
  }

  public static void injectBranchIoConfigurationController(AppTemplateApplication instance,
      BranchIoConfigurationController branchIoConfigurationController) {
    instance.branchIoConfigurationController = branchIoConfigurationController;
  }

  public static void injectFrescoConfigurationController(AppTemplateApplication instance,
      FrescoConfigurationController frescoConfigurationController) {
    instance.frescoConfigurationController = frescoConfigurationController;
  }

  /**
   * This stores a Lazy, not a controller. The caller decides whether the value is a DoubleCheck
   * wrapper or any other Lazy, and injectMembers always passes DoubleCheck.lazy.
   */
  public static void injectGalleryConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<GalleryConfigurationController> galleryConfigurationControllerLazy) {
    instance.galleryConfigurationControllerLazy = galleryConfigurationControllerLazy;
  }

  public static void injectOcdnConfigurationController(AppTemplateApplication instance,
      OcdnConfigurationController ocdnConfigurationController) {
    instance.ocdnConfigurationController = ocdnConfigurationController;
  }

  public static void injectOnetAccountConfigurationController(AppTemplateApplication instance,
      OnetAccountConfigurationController onetAccountConfigurationController) {
    instance.onetAccountConfigurationController = onetAccountConfigurationController;
  }

  public static void injectOnetAnalytics(AppTemplateApplication instance,
      OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPrivacyWrapper(AppTemplateApplication instance,
      PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }

  /**
   * This has the same shape as the other setters: one direct assignment, so the latest call wins
   * if it is invoked twice.
   */
  public static void injectPushPlatform(AppTemplateApplication instance, PushPlatform pushPlatform) {
    instance.pushPlatform = pushPlatform;
  }

  public static void injectRealmConfigurationController(AppTemplateApplication instance,
      RealmConfigurationController realmConfigurationController) {
    instance.realmConfigurationController = realmConfigurationController;
  }

  public static void injectRemoteConfig(AppTemplateApplication instance,
      AppTemplateRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRemoteConfigurationController(AppTemplateApplication instance,
      RemoteConfigurationController remoteConfigurationController) {
    instance.remoteConfigurationController = remoteConfigurationController;
  }

  /**
   * This is the Lazy-typed setter for the sneak peek field. Passing a Lazy whose get() is never
   * called means that controller is never built.
   */
  public static void injectSneakPeekConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazy) {
    instance.sneakPeekConfigurationControllerLazy = sneakPeekConfigurationControllerLazy;
  }

  public static void injectSpringbokController(AppTemplateApplication instance,
      SpringbokController springbokController) {
    instance.springbokController = springbokController;
  }

  public static void injectStrictModeConfigurationController(AppTemplateApplication instance,
      StrictModeConfigurationController strictModeConfigurationController) {
    instance.strictModeConfigurationController = strictModeConfigurationController;
  }

  /**
   * This takes a Lazy for the web view field. The application reads it through get() in
   * createWebViewConfiguration.
   */
  public static void injectWebViewConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WebViewConfigurationController> webViewConfigurationControllerLazy) {
    instance.webViewConfigurationControllerLazy = webViewConfigurationControllerLazy;
  }

  /**
   * This takes a Lazy for the widget field. The application reads it through get() in
   * widgetConfiguration.
   */
  public static void injectWidgetConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WidgetConfigurationController> widgetConfigurationControllerLazy) {
    instance.widgetConfigurationControllerLazy = widgetConfigurationControllerLazy;
  }

  /**
   * The fields are filled in the order they are declared in AppTemplateApplication, not in the
   * alphabetical order of the setters above. Any side effects of eager providers therefore happen
   * in this sequence, starting with remoteConfig and ending with the audio player controller.
   */
  @Override
  public void injectMembers(AppTemplateApplication instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectStrictModeConfigurationController(instance, strictModeConfigurationControllerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and keeps the
    // result. It uses locking, so concurrent first calls still share one instance and later calls
    // return it without calling the provider again.
    injectSneakPeekConfigurationControllerLazy(instance, DoubleCheck.lazy(sneakPeekConfigurationControllerLazyProvider));
    // This is an eager get(), so the article controller exists as soon as injection finishes,
    // before onCreate reaches its configuration methods.
    injectArticleConfigurationController(instance, articleConfigurationControllerProvider.get());
    injectGalleryConfigurationControllerLazy(instance, DoubleCheck.lazy(galleryConfigurationControllerLazyProvider));
    injectOcdnConfigurationController(instance, ocdnConfigurationControllerProvider.get());
    injectFrescoConfigurationController(instance, frescoConfigurationControllerProvider.get());
    injectRealmConfigurationController(instance, realmConfigurationControllerProvider.get());
    injectAnalyticsConfigurationController(instance, analyticsConfigurationControllerProvider.get());
    injectBranchIoConfigurationController(instance, branchIoConfigurationControllerProvider.get());
    injectAdvertisementConfigurationController(instance, advertisementConfigurationControllerProvider.get());
    // This and the next line wrap their providers like the sneak peek and gallery lines do, so
    // only four fields are deferred.
    injectWebViewConfigurationControllerLazy(instance, DoubleCheck.lazy(webViewConfigurationControllerLazyProvider));
    injectWidgetConfigurationControllerLazy(instance, DoubleCheck.lazy(widgetConfigurationControllerLazyProvider));
    injectRemoteConfigurationController(instance, remoteConfigurationControllerProvider.get());
    // This eager lookup resolves the lifecycle object during injection, even though the
    // application never reads the field itself.
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectSpringbokController(instance, springbokControllerProvider.get());
    injectApplicationPrefetchController(instance, applicationPrefetchControllerProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    injectPushPlatform(instance, pushPlatformProvider.get());
    injectOnetAccountConfigurationController(instance, onetAccountConfigurationControllerProvider.get());
    // Once this line returns, every field the application's onCreate reads has been assigned,
    // provided no provider returned null.
    injectAudioPlayerConfigurationController(instance, audioPlayerConfigurationControllerProvider.get());
  }
}
