package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchFragment;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PrivacyActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.push.api.PushPlatformModule;

public final class DaggerAppComponent implements AppComponent {
    public final AppTemplateApplication application;
    public final ApplicationModule applicationModule;
    public final PaywallModule paywallModule;
    public final ConfigurationModule configurationModule;
    public final OnetApiModule onetApiModule;
    /**
     * The provider fields are not final because the initialize passes assign them, and Java allows
     * final fields to be assigned only directly in a constructor. The nested subcomponent reads
     * them through DaggerAppComponent.this, so they must be set before any presenter is requested.
     */
    public Provider<ThreadExecutor> providesThreadExecutorProvider;

    public Provider<PostExecutionThread> providesPostExecutionThreadProvider;

    public Provider<FetchController> fetchControllerProvider;

    public Provider<ImageUrlProvider> providesImageUrlProvider;

    public Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

    public Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> providesSponsoringBannerProvider;

    public Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;

    public Provider<PrivacyWrapper> privacyWrapperProvider;

    public Provider<AdvertisementListProvider> providesAdvertisementMagazineDecoratorProvider;

    public Provider<DradavexConfiguration> providesDradavexConfigurationProvider;

    private DaggerAppComponent(
        ApplicationModule applicationModuleParam,
        AnalyticsModule analyticsModuleParam,
        OnetApiModule onetApiModuleParam,
        NetworkModule networkModuleParam,
        PaywallModule paywallModuleParam,
        RepositoryModule repositoryModuleParam,
        ConfigurationModule configurationModuleParam,
        PushPlatformModule pushPlatformModuleParam,
        PaidContentModule paidContentModuleParam,
        AppTemplateApplication applicationParam) {
        this.application = applicationParam;
        this.applicationModule = applicationModuleParam;
        this.paywallModule = paywallModuleParam;
        this.configurationModule = configurationModuleParam;
        this.onetApiModule = onetApiModuleParam;
        // Providers are created in three passes, always in this order and each given the same
        // module instances. The fields above are assigned first so they hold their values before
        // any pass runs.
        initialize(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, pushPlatformModuleParam, paidContentModuleParam, applicationParam);
        initialize2(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, pushPlatformModuleParam, paidContentModuleParam, applicationParam);
        initialize3(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, pushPlatformModuleParam, paidContentModuleParam, applicationParam);
    }

    /**
     * Each inject override hands its target to a matching helper that fills that type's injected
     * members. Call these only on a fully constructed component.
     */
    @Override public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override public void inject(DetailActivity detailActivity) {
        injectDetailActivity(detailActivity);
    }

    @Override public void inject(SubcategoryActivity subcategoryActivity) {
        injectSubcategoryActivity(subcategoryActivity);
    }

    @Override public void inject(BaseListActivity baseListActivity) {
        injectBaseListActivity(baseListActivity);
    }

    @Override public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override public void inject(PushOnboardingActivity pushOnboardingActivity) {
        injectPushOnboardingActivity(pushOnboardingActivity);
    }

    @Override public void inject(NewsListFragment newsListFragment) {
        injectNewsListFragment(newsListFragment);
    }

    @Override public void inject(MagazineFragment magazineFragment) {
        injectMagazineFragment(magazineFragment);
    }

    @Override public void inject(PushSettingsFragment pushSettingsFragment) {
        injectPushSettingsFragment(pushSettingsFragment);
    }

    @Override public void inject(PaywallBlockFragment paywallBlockFragment) {
        injectPaywallBlockFragment(paywallBlockFragment);
    }

    @Override public void inject(AppTemplatePushReceiver appTemplatePushReceiver) {
        injectAppTemplatePushReceiver(appTemplatePushReceiver);
    }

    @Override public void inject(PrivacyActivity privacyActivity) {
        injectPrivacyActivity(privacyActivity);
    }

    @Override public void inject(WebViewActivity webViewActivity) {
        injectWebViewActivity(webViewActivity);
    }

    @Override public void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    @Override public void inject(PaidActivity paidActivity) {
        injectPaidActivity(paidActivity);
    }

    @Override public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override public void inject(AgreementActivity agreementActivity) {
        injectAgreementActivity(agreementActivity);
    }

    @Override public void inject(PushRedirectingActivity pushRedirectingActivity) {
        injectPushRedirectingActivity(pushRedirectingActivity);
    }

    @Override public void inject(MainNavigationView mainNavigationView) {
        injectMainNavigationView(mainNavigationView);
    }

    @Override public void inject(SearchActivity searchActivity) {
        injectSearchActivity(searchActivity);
    }

    @Override public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    /**
     * This subcomponent has no state of its own. Every dependency comes from the enclosing
     * component's providers at the moment a presenter is requested.
     */
    public final class MagazineListSubcomponentImpl implements MagazineListSubcomponent {
        private MagazineListSubcomponentImpl() {

        }

        /**
         * A new use case is built on every call, pairing the current thread executor with the
         * post-execution thread.
         */
        private pl.lordator.android.lib.apptemplate.internal.ObservableUseCase getObservableUseCase() {
            return new pl.lordator.android.lib.apptemplate.internal.ObservableUseCase(DaggerAppComponent.this.providesThreadExecutorProvider.get(), DaggerAppComponent.this.providesPostExecutionThreadProvider.get());
        }

        /**
         * The decorator is set after construction, so the presenter's constructor cannot rely on
         * it being present.
         */
        private MagazinePresenter injectMagazinePresenter(MagazinePresenter instance) {
            MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, DaggerAppComponent.this.getPaidContentListItemDecorator());
            return instance;
        }

        /**
         * Each call builds a new presenter and calls get() on every provider again. Whether those
         * dependencies are shared between presenters depends on the provider, not on this method.
         */
        @Override public MagazinePresenter magazineListPresenter() {
            return injectMagazinePresenter(MagazinePresenter_Factory.newInstance(DaggerAppComponent.this.fetchControllerProvider.get(), DaggerAppComponent.this.providesImageUrlProvider.get(), getObservableUseCase(), DaggerAppComponent.this.providesAdvertisementProvider.get(), DaggerAppComponent.this.providesSponsoringBannerProvider.get(), DaggerAppComponent.this.providesListConfigurationProvider.get(), DaggerAppComponent.this.privacyWrapperProvider.get(), DaggerAppComponent.this.providesAdvertisementMagazineDecoratorProvider.get(), DaggerAppComponent.this.providesDradavexConfigurationProvider.get()));
        }
    }

    /**
     * Only the application and the configuration module come from outside. Every other module is
     * created with its no-argument constructor in build().
     */
    public static final class Builder implements AppComponent.Builder {
        public AppTemplateApplication application;

        public ConfigurationModule configurationModule;

        private Builder() {
        }

        @Override
        public Builder application(AppTemplateApplication application) {
            // Null is rejected here, at the call, rather than later in build().
            if (application == null) {
                throw new NullPointerException();
            }
            this.application = application;
            return this;
        }

        @Override
        public Builder configurationModule(
                ConfigurationModule configurationModule) {
            if (configurationModule == null) {
                throw new NullPointerException();
            }
            this.configurationModule = configurationModule;
            return this;
        }

        @Override
        public AppComponent build() {
            // build() throws if either required value was never set. A failed build therefore
            // never reaches the constructor.
            Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
            Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
            // Each call to build() makes a new component with its own new module instances, so two
            // builds share only the application and the configuration module passed in.
            return new DaggerAppComponent(new ApplicationModule(), new AnalyticsModule(), new OnetApiModule(), new NetworkModule(), new PaywallModule(), new RepositoryModule(), configurationModule, new PushPlatformModule(), new PaidContentModule(), application);
        }
    }
}
