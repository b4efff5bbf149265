/*
 * Contract of the shared dependency graph: the inject methods fill the @Inject members of objects
 * that Android creates itself, such as activities, fragments, views, the application and a push
 * receiver, and the remaining methods hand out single graph objects to code that is not injected.
 * Dagger picks the inject overload by the static type of the argument.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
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
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.lib.push.api.PushPlatform;

public interface AppTemplateComponent {

    void inject(AppTemplateApplication application);

    void inject(DetailActivity detailActivity);

    void inject(MainNavigationView mainNavigationView);

    void inject(MainActivity mainActivity);

    void inject(PushRedirectingActivity pushRedirectingActivity);

    void inject(SubcategoryActivity subcategoryActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(SplashActivity splashActivity);

    void inject(PaywallBlockFragment paywallBlockFragment);

    void inject(MagazineFragment paperFragment);

    void inject(NewsListFragment newsListFragment);

    void inject(SearchActivity searchActivity);

    void inject(SearchFragment searchFragment);

    void inject(PushOnboardingActivity pushOnboardingActivity);

    void inject(PushSettingsFragment pushSettingsFragment);

    void inject(LoginActivity loginActivity);

    void inject(AgreementActivity agreementActivity);

    void inject(PaidActivity publicLinkActivity);

    void inject(BaseListActivity baseListActivity);

    void inject(AboutActivity aboutActivity);

    void inject(PrivacyActivity privacyActivity);

    void inject(AppTemplatePushReceiver appTemplatePushReceiver);

    /**
     * Each call builds a new MagazineListSubcomponent that can reach this graph's bindings.
     */
    MagazineListSubcomponent magazineListSubcomponent();

    /**
     * ApplicationModule's paywall executor lambda calls this through
     * Injector.obtain().component(), so it resolves only after Injector has been initialized.
     */
    ComposerUseCase composerUseCase();

    /**
     * Returns the anonymous PaywallAccount from ApplicationModule, which forwards email, user id
     * and login state to the Account binding.
     */
    PaywallAccount paywallAccount();

    OnetAnalytics onetAnalytics();

    /**
     * AppComponent redeclares this with the same signature, so a reference of either type returns
     * the same binding.
     */
    PushPlatform pushPlatform();

    PrivacyWrapper privacyWrapper();
}
