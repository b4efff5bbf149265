/*
 * Provides an abstract Android application base. On process start it builds a Dagger component,
 * injects its own controller fields and starts those controllers in a fixed order. Afterwards it
 * answers configuration requests by forwarding each one to an injected controller. onCreate must
 * finish before any other method here is used, because every @Inject field stays null until
 * initializeComponent has run inject. Four controllers sit behind Dagger Lazy wrappers and are
 * only created when their configuration is first requested; the rest are built during injection.
 * The dark-theme flag from the configuration module is read both for the night-mode choice and for
 * the web view configuration.
 */
package pl.lordator.android.lib.apptemplate;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import dagger.Lazy;

import javax.inject.Inject;

import app.webview.config.WebViewConfiguration;
import app.webview.config.WebViewConfigurationProvider;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateConfigurationProvider;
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
import pl.lordator.android.lib.apptemplate.internal.AppStart;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.ioc.component.DaggerAppComponent;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.GalleryConfigurationProvider;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfigurationProvider;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.WidgetConfigurationProvider;
import pl.lordator.lib.push.api.PushPlatform;

/**
 * Each provider override below only forwards to one injected controller and adds no logic of its
 * own. The one exception is createWebViewConfiguration, which also passes in the dark-theme flag.
 */
public abstract class AppTemplateApplication extends MultiDexApplication
        implements AppTemplateConfigurationProvider, ArticleConfigurationProvider, SneakPeekListConfigurationProvider,
                GalleryConfigurationProvider, WebViewConfigurationProvider, WidgetConfigurationProvider,
                PrivacyWrapper.PrivacyWrapperCallback, OnetAccountConfigurationProvider {

    /**
     * This field is not injected: initializeComponent creates it before the component is built,
     * because createAppComponent hands it to the Dagger builder. It is null until onCreate has
     * run.
     */
    public ConfigurationModule configurationModule;

    @Inject
    public AppTemplateRemoteConfig remoteConfig;

    @Inject
    public StrictModeConfigurationController strictModeConfigurationController;

    /**
     * This is a Lazy wrapper, so the controller is created on the first get() in
     * createSneakPeekListConfiguration, and that same instance is returned on later calls.
     */
    @Inject
    public Lazy<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazy;

    @Inject
    public ArticleConfigurationController articleConfigurationController;

    /**
     * This is also Lazy, so no gallery controller exists until createGalleryConfiguration first
     * calls get().
     */
    @Inject
    public Lazy<GalleryConfigurationController> galleryConfigurationControllerLazy;

    @Inject
    public OcdnConfigurationController ocdnConfigurationController;

    @Inject
    public FrescoConfigurationController frescoConfigurationController;

    @Inject
    public RealmConfigurationController realmConfigurationController;

    @Inject
    public AnalyticsConfigurationController analyticsConfigurationController;

    @Inject
    public BranchIoConfigurationController branchIoConfigurationController;

    @Inject
    public AdvertisementConfigurationController advertisementConfigurationController;

    /**
     * This is Lazy, so the web view controller is only built when createWebViewConfiguration is
     * first called.
     */
    @Inject
    public Lazy<WebViewConfigurationController> webViewConfigurationControllerLazy;

    /**
     * This is Lazy, so the widget controller is only built when widgetConfiguration is first
     * called.
     */
    @Inject
    public Lazy<WidgetConfigurationController> widgetConfigurationControllerLazy;

    @Inject
    public RemoteConfigurationController remoteConfigurationController;

    @Inject
    public ApplicationLifecycle applicationLifecycle;

    @Inject
    public SpringbokController springbokController;

    @Inject
    public ApplicationPrefetchController applicationPrefetchController;

    @Inject
    public OnetAnalytics onetAnalytics;

    @Inject
    public PrivacyWrapper privacyWrapper;

    @Inject
    public PushPlatform pushPlatform;

    @Inject
    public OnetAccountConfigurationController onetAccountConfigurationController;

    @Inject
    public AudioPlayerConfigurationController audioPlayerConfigurationController;

    /**
     * Lifecycle overrides
     */
    @Override
    public void onCreate() {
        // The base class setup runs first, before anything in this method touches injected state.
        super.onCreate();

        // AppStart is set up before component creation so that it is ready for the AppStart.log
        // call at the end of this method.
        AppStart.initialize(this, logAppStartTime());

        // This must precede every controller call below: until inject runs, all @Inject fields are
        // null and the next line would throw a NullPointerException.
        initializeComponent();
        // The controllers start one after another on the main thread, in this order. Analytics
        // only gets its event API here; its full initialize() and the advertisement setup are left
        // to the initialize() override.
        branchIoConfigurationController.initialize();
        strictModeConfigurationController.initialize();
        remoteConfigurationController.initialize();
        realmConfigurationController.initialize();
        ocdnConfigurationController.initialize();
        frescoConfigurationController.initialize();
        springbokController.initialize();
        analyticsConfigurationController.initializeEventApi();
        // This passes the application itself, which implements
        // PrivacyWrapper.PrivacyWrapperCallback.
        privacyWrapper.initialize(this);
        audioPlayerConfigurationController.initialize();

        // Only the disabled case is acted on. With dark theme off, the app is pinned to light
        // mode; with it on, the default night mode is left as it is.
        if (!configurationModule.isDarkThemeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        AppStart.log("App initialized");
    }

    /**
     * The order here is required. The module must exist before createAppComponent reads it, the
     * component must be registered with Injector before obtain() can return it, and inject then
     * fills this object's fields from that component.
     */
    private void initializeComponent() {
        configurationModule = new ConfigurationModule(this);
        Injector.initialize(createAppComponent());
        Injector.obtain().component().inject(this);
    }

    /**
     * This method is public and not final, so a subclass can return a different component. It
     * reads configurationModule, so calling it before that field is assigned would pass null to
     * the builder.
     */
    public AppTemplateComponent createAppComponent() {
        return DaggerAppComponent.builder().application(this).configurationModule(configurationModule).build();
    }

    /**
     * Nothing in this class calls this method. The analytics controller gets initialize() here,
     * which is separate from the initializeEventApi() call made in onCreate, and the advertisement
     * controller is only started here.
     */
    @Override
    public void initialize() {
        analyticsConfigurationController.initialize();
        advertisementConfigurationController.initialize();
    }

    @Override
    @NonNull
    public OnetAnalytics getAnalytics() {
        // The @NonNull promise holds only once onCreate has injected this field; before that, this
        // returns null.
        return onetAnalytics;
    }

    /**
     * ArticleConfigurationProvider
     */
    @Override
    @NonNull
    public ArticleConfiguration createArticleConfiguration() {
        // The article controller is built eagerly during injection, so this call never triggers
        // its creation.
        return articleConfigurationController.createArticleConfiguration();
    }

    /**
     * GalleryConfigurationProvider
     */
    @Override
    @NonNull
    public GalleryConfiguration createGalleryConfiguration() {
        // The first call creates the gallery controller through the Lazy wrapper; later calls
        // reuse it.
        return galleryConfigurationControllerLazy.get().createGalleryConfiguration();
    }

    /**
     * SneakPeekListConfigurationProvider
     */
    @Override
    @NonNull
    public SneakPeekListConfiguration createSneakPeekListConfiguration() {
        return sneakPeekConfigurationControllerLazy.get().createSneakPeekListConfiguration();
    }

    /**
     * WebViewConfigurationProvider
     */
    @Override
    @NonNull
    public WebViewConfiguration createWebViewConfiguration() {
        // The dark-theme flag is read on every call, so the web view configuration follows the
        // same setting that onCreate used for night mode.
        return webViewConfigurationControllerLazy
                .get()
                .createWebViewConfiguration(configurationModule.isDarkThemeEnabled());
    }

    /**
     * WidgetConfigurationProvider
     */
    @Override
    @NonNull
    public WidgetConfiguration widgetConfiguration() {
        // The first call creates the widget controller through the Lazy wrapper, and the same
        // instance serves later calls.
        return widgetConfigurationControllerLazy.get().createWidgetConfiguration();
    }

    /**
     * OnetAccountConfigurationProvider
     */
    @Override
    @NotNull
    public OnetAccountConfiguration createOnetAccountConfiguration() {
        // The account controller is injected eagerly, so this call only forwards to it and creates
        // nothing new.
        return onetAccountConfigurationController.createOnetAccountConfiguration();
    }
}
