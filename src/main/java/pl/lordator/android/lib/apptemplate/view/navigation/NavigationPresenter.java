/*
 * Builds the navigation drawer's section list from a cached Config and turns drawer clicks into
 * view navigation, analytics events and account actions. fetchData subscribes a
 * NavigationViewSubscriber to the cache, and its onNext calls fillViewWithData. That method stores
 * the built list in navigationItems, copies the rules link into the login agreements, and renders
 * the list when a view is attached. Clicks are dispatched first by group id and then by fixed item
 * ids: 54, 57 and 44 in the other section, and 58, 59 and 60 in the account section. The account
 * section's sub-item list lives inside navigationItems and is refilled in place on resume and
 * logout.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.DrawerGroupId;
import pl.lordator.android.lib.apptemplate.model.DrawerSubGroup;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public class NavigationPresenter extends AppTemplateNavigationPresenter {

    @NonNull
    public final Context context;
    @NonNull
    public final FetchController fetchController;

    @NonNull
    public final OnetAnalytics onetAnalytics;
    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    public final RemoteConfiguration remoteConfiguration;
    @NonNull
    public final Account account;
    @NonNull
    public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
    /**
     * Extra sections that addCustom splices into the built list at each model's own section index;
     * null means there are none.
     */
    @Nullable
    public List<CustomNavigationModel> customNavigationModels;

    /**
     * Last section list built from config. It stays null until the first onNext, which is why
     * resume checks it before touching the account section.
     */
    public List<NavigationViewModel> navigationItems;

    @NonNull
    public final PostExecutionThread postExecutionThread;

    /**
     * Read once from the app configuration. When it is null, the more-apps entry is never built
     * and a click on it does nothing.
     */
    @Nullable
    public String playStoreMoreApplicationLink;

    @NonNull
    public PaywallManager paywallManager;

    /**
     * Only stores its arguments and starts no fetch, so the drawer stays empty until fetchData is
     * called.
     */
    @Inject
    public NavigationPresenter(@NonNull Context context,
                               @NonNull FetchController fetchController,
                               @NonNull OnetAnalytics onetAnalytics,
                               @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                               @NonNull RemoteConfiguration remoteConfiguration,
                               @NonNull Account account,
                               @NonNull PostExecutionThread postExecutionThread,
                               @NonNull AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration,
                               @Nullable List<CustomNavigationModel> customNavigationModels,
                               @NonNull PaywallManager paywallManager) {
        this.context = context;
        this.fetchController = fetchController;
        this.onetAnalytics = onetAnalytics;
        this.appConfiguration = appConfiguration;
        this.remoteConfiguration = remoteConfiguration;
        this.account = account;
        this.postExecutionThread = postExecutionThread;
        this.onetKontoConfiguration = onetKontoConfiguration;
        this.customNavigationModels = customNavigationModels;
        this.paywallManager = paywallManager;
        this.playStoreMoreApplicationLink = appConfiguration.getPlayStoreMoreApplicationLink();
    }

    /**
     * Login state may have changed while the screen was away. The account rows are rebuilt only
     * when accounts are enabled and a list already exists, because updateLoginNavigationItem
     * iterates navigationItems.
     */
    @Override
    public void resume() {
        super.resume();
        if (appConfiguration.isOnetAccountEnabled() && navigationItems != null) {
            updateLoginNavigationItem();
        }
    }

    /**
     * Reads the config from the cache and delivers it on the post-execution thread's scheduler, so
     * render is called on that thread.
     */
    @Override
    public void fetchData() {
        fetchController.getConfigFromCache()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new NavigationViewSubscriber());

    }

    /**
     * Returns true for every item in a known group, even when nothing happens, such as item 60 or
     * a click with no view attached. It returns false only for an unknown group id.
     */
    @Override
    public boolean clickMenuItem(NavigationViewModel menuItem) {
        final int groupId = menuItem.getGroupId();

        switch (groupId) {
            // categories
            case DrawerGroupId.CATEGORIES: {
                trackBurgerMenuEvents(menuItem, "BURGER_OPEN_CATEGORY");
                clickCategoriesMenuItem(menuItem);
                return true;
            }
            // applications
            case DrawerGroupId.APPLICATIONS: {
                trackBurgerMenuEvents(menuItem, "BURGER_OPEN_APP");
                clickApplicationsMenuItem(menuItem);
                return true;
            }
            // other
            case DrawerGroupId.OTHER: {
                // Items in the other section need an attached view; without one, the click is
                // consumed with no action.
                if (mView != null) {
                    ((NavigationView) mView).hideNavigationView();

                    // Item id 54 is the push settings entry added by getItemForOtherSection when
                    // push is enabled.
                    if (menuItem.getItemId() == 54) {
                        trackBurgerMenuEvents(menuItem, "BURGER_OPEN_OTHER");
                        ((NavigationView) mView).gotoNavigationPushSetting();
                        return true;
                    }

                    // The url check comes before ids 57 and 44 because config settings links carry
                    // a url and no item id, while the privacy and about items are built without a
                    // url. For example, a settings link with a null title opens with the title "".
                    if (menuItem.getUrl() != null) {
                        Uri uriPage = Uri.parse(menuItem.getUrl());
                        String title = menuItem.getTitle();
                        title = (title == null) ? "" : title;

                        ((NavigationView) mView).gotoNavigationOther(uriPage, title);
                        return true;
                    }

                    if (menuItem.getItemId() == 57) {
                        trackBurgerMenuEvents(menuItem, "BURGER_OPEN_OTHER");
                        goToPrivacy((NavigationView) mView);
                        return true;
                    }

                    if (menuItem.getItemId() == 44) {
                        trackBurgerMenuEvents(menuItem, "BURGER_OPEN_OTHER");
                        ((NavigationView) mView).gotoAboutApplication();
                        return true;
                    }
                }
                return true;
            }
            // account
            case DrawerGroupId.ACCOUNT: {
                // Ids 58 and 59 come from buildLoginNavigationItem, meaning login when logged out
                // and logout when logged in. Id 60 is the e-mail row from buildLoginUserItem, and
                // clicking it does nothing.
                if (menuItem.getItemId() == 58) {
                    ((NavigationView) mView).login();
                    return true;
                } else if (menuItem.getItemId() == 59) {
                    // Logout must run before updateLoginNavigationItem, which reads
                    // account.isLogged to choose the rows. After that, paywallManager.onResume is
                    // called.
                    account.logout();
                    updateLoginNavigationItem();
                    paywallManager.onResume();
                    return true;
                } else if (menuItem.getItemId() == 60) {
                    return true;
                }
                // any other account item is handled like a category item
                trackBurgerMenuEvents(menuItem, "BURGER_OPEN_CATEGORY");
                clickCategoriesMenuItem(menuItem);
                return true;
            }
            // custom sections
            case DrawerGroupId.CUSTOM: {
                // Only item id 61 in a custom section closes the drawer, forwards the click and
                // sends a custom analytics event. Other custom items are consumed silently.
                if (menuItem.getItemId() == 61) {
                    if (mView != null) {
                        ((NavigationView) mView).hideNavigationView();
                        customItemClick((NavigationView) mView, menuItem);
                    }
                    trackBurgerCustomEvents(menuItem, "BURGER_OPEN_CUSTOM_ITEM");
                }
                return true;
            }
        }

        menuItem.getGroupId();
        menuItem.getTitle();

        return false;
    }

    /**
     * Adds the account section only when accounts are enabled, with rows for the current login
     * state. getNavigationItems calls this first, so the section heads the drawer and counts
     * toward custom section indexes.
     */
    private void addAccountInformationCategory(ArrayList<NavigationViewModel> result) {
        if (appConfiguration.isOnetAccountEnabled()) {
            List<NavigationViewModel> itemForOtherAccount = getItemForAccountSection();
            result.add(NavigationViewModel
                    .builder()
                    .title(context.getString(R.string.apptemplate_navigation_view_account))
                    .groupId(DrawerGroupId.ACCOUNT)
                    .isCheckable(true)
                    .subItems(itemForOtherAccount)
                    .build());
        }
    }

    /**
     * Looks up the account section by its group id. Its sub-item list is cleared and
     * refilled in place, then the whole list is rendered again.
     */
    private void updateLoginNavigationItem() {
        // When no section has the account group id, nothing is rebuilt, but the list is still
        // rendered again.
        for (NavigationViewModel section : navigationItems) {
            if (section.getGroupId() == DrawerGroupId.ACCOUNT) {
                addAccountSubItems(section.getSubItems());
                break;
            }
        }
        if (mView != null) {
            ((NavigationView) mView).render(navigationItems);
        }

    }

    /**
     * Clears the list first, so repeated calls replace the rows rather than append. A logged-in
     * user gets two rows, the e-mail and logout; a logged-out user gets one, login.
     */
    private void addAccountSubItems(List<NavigationViewModel> accountItems) {
        accountItems.clear();
        if (isUserLoggedIn()) {
            accountItems.add(buildLoginUserItem());
            addAccountSubItem(accountItems, true);
        } else {
            addAccountSubItem(accountItems, false);
        }
    }

    private boolean isUserLoggedIn() {
        return account.isLogged();
    }

    private void addAccountSubItem(List<NavigationViewModel> accountItems, boolean isUserLogged) {
        accountItems.add(buildLoginNavigationItem(isUserLogged));
    }

    /**
     * Title and id both follow the login state: 59 means logout and 58 means login, matching the
     * account branch of clickMenuItem.
     */
    private NavigationViewModel buildLoginNavigationItem(boolean isUserLogged) {
        return NavigationViewModel.builder().title(isUserLogged ? context.getResources()
                .getString(R.string.apptemplate_navigation_view_logout) : context.getResources()
                .getString(R.string.apptemplate_navigation_view_login))
                .groupId(DrawerGroupId.ACCOUNT).itemId(isUserLogged ? 59 : 58)
                .build();
    }

    /**
     * Row showing the account's e-mail, flagged with logInUserInfo. Its id 60 is ignored on click.
     */
    private NavigationViewModel buildLoginUserItem() {
        return NavigationViewModel.builder()
                .title(account.getEmail())
                .groupId(DrawerGroupId.ACCOUNT)
                .itemId(60)
                .logInUserInfo(true)
                .build();
    }

    /**
     * The view is passed to its own customItemClick as the first argument as well as being the
     * receiver.
     */
    public void customItemClick(@NonNull NavigationView navigationView, NavigationViewModel menuItem) {
        navigationView.customItemClick(navigationView, menuItem);
    }

    public void goToPrivacy(@NonNull NavigationView navigationView) {
        navigationView.gotoPrivacySettings();
    }

    /**
     * The list is built and stored before rendering, and the agreements are updated from the same
     * config.
     */
    private void fillViewWithData(@NonNull Config config) {
        navigationItems = getNavigationItems(config);
        updateAccountRegulationsConfiguration(config);

        if (mView != null) {
            ((NavigationView) mView).render(navigationItems);
        }
    }

    /**
     * Section order is the account section when enabled, then categories even when empty, then
     * applications and other only when non-empty, then custom sections inserted at their indexes.
     */
    @NonNull
    private List<NavigationViewModel> getNavigationItems(@NonNull Config config) {
        ArrayList<NavigationViewModel> navigationItems = new ArrayList<>();

        addAccountInformationCategory(navigationItems);

        List<NavigationViewModel> categoryItems = getCategoriesSectionItemsFromConfig(config);
        navigationItems.add(NavigationViewModel
                .builder()
                .title(context.getString(R.string.apptemplate_navigation_view_categories))
                .groupId(DrawerGroupId.CATEGORIES)
                .isCheckable(true)
                .subItems(categoryItems)
                .build());

        List<NavigationViewModel> applicationsItems = getItemsForApplicationSection(config);
        if (!applicationsItems.isEmpty()) {
            navigationItems.add(NavigationViewModel
                    .builder()
                    .title(config.getPromotedLinksTitle())
                    .groupId(DrawerGroupId.APPLICATIONS)
                    .isCheckable(false)
                    .subItems(applicationsItems)
                    .build());
        }

        List<NavigationViewModel> itemForOtherSection = getItemForOtherSection(config);
        if (!itemForOtherSection.isEmpty()) {
            navigationItems.add(NavigationViewModel
                    .builder()
                    .title(context.getString(R.string.apptemplate_navigation_view_other))
                    .groupId(DrawerGroupId.OTHER)
                    .isCheckable(false)
                    .subItems(itemForOtherSection)
                    .build());
        }

        // Custom sections are inserted in list order, so each later index counts every section
        // already present, including earlier custom ones.
        if (customNavigationModels != null) {
            for (CustomNavigationModel customSection : customNavigationModels) {
                addCustomSection(navigationItems, customSection);
            }
        }

        return navigationItems;
    }

    /**
     * Null promoted links give an empty list, which drops the whole applications section even when
     * a more-apps link exists. Otherwise the more-apps entry, if any, goes after all links.
     */
    @NonNull
    private List<NavigationViewModel> getItemsForApplicationSection(@NonNull Config config) {
        List<NavigationViewModel> subItems = new ArrayList<>();
        if (config.getPromotedLinks() == null) {
            return subItems;
        } else if (canAddMoreAppsButton()) {
            addSubMenuItems(config, subItems);
            subItems.add(NavigationViewModel.builder()
                    .title(context.getString(R.string.apptemplate_navigation_view_more_apps))
                    .groupId(DrawerGroupId.APPLICATIONS)
                    .itemId(DrawerSubGroup.MORE_APPS)
                    .build());
        } else {
            addSubMenuItems(config, subItems);
        }
        return subItems;
    }

    private void addSubMenuItems(@NonNull Config config, @NonNull List<NavigationViewModel> subItems) {
        for (PromotedLink item : config.getPromotedLinks()) {
            addApplicationItem(subItems, item);
        }
    }

    private boolean canAddMoreAppsButton() {
        return playStoreMoreApplicationLink != null;
    }

    public void addCustomSection(ArrayList<NavigationViewModel> subItems, CustomNavigationModel customNavigationModel) {
        addCustom(subItems, customNavigationModel);
    }

    /**
     * Item order is push (when enabled), then config settings links, then privacy (id 57), then
     * about (id 44).
     */
    @NonNull
    private List<NavigationViewModel> getItemForOtherSection(@NonNull Config config) {
        List<NavigationViewModel> subItems = new ArrayList<>();
        if (appConfiguration.isPushEnabled()) {
            subItems.add(NavigationViewModel
                    .builder()
                    .title(context.getResources().getString(R.string.apptemplate_navigation_view_push))
                    .groupId(DrawerGroupId.OTHER)
                    .itemId(54)
                    .build());
        }
        if (config.getSettingsLinks() != null) {
            for (PromotedLink item : config.getSettingsLinks()) {
                addOtherItem(subItems, item);
            }
        }
        subItems.add(NavigationViewModel
                .builder()
                .title(context.getString(R.string.apptemplate_privacy_settings))
                .groupId(DrawerGroupId.OTHER)
                .itemId(57)
                .build());

        subItems.add(NavigationViewModel
                .builder()
                .title(context.getString(R.string.apptemplate_about))
                .groupId(DrawerGroupId.OTHER)
                .itemId(44)
                .build());
        return subItems;
    }

    /**
     * Item ids are positions among the shown categories only. For example, categories A, hidden B
     * and C get ids 0 and 1, and that filtered index is what gotoNavigationCategory receives.
     */
    @NonNull
    private List<NavigationViewModel> getCategoriesSectionItemsFromConfig(@NonNull Config config) {
        List<NavigationViewModel> navigationItems = new ArrayList<>();
        int pos = 0;

        for (Category item : config.getCategories()) {
            if (remoteConfiguration.isCategorySupported(item) && !item.isHidden()) {
                navigationItems.add(NavigationViewModel
                        .builder()
                        .title(item.getTitle())
                        .groupId(DrawerGroupId.CATEGORIES)
                        .itemId(pos++)
                        .codename(item.getCodename())
                        .build());
            }
        }

        return navigationItems;
    }

    @NonNull
    private List<NavigationViewModel> getItemForAccountSection() {
        List<NavigationViewModel> navigationItems = new ArrayList<>();

        addAccountSubItems(navigationItems);

        return navigationItems;
    }

    /**
     * Unlike trackBurgerMenuEvents, this also sends the item's code name as ITEM_ID.
     */
    private void trackBurgerCustomEvents(NavigationViewModel item, String eventValue) {
        onetAnalytics.trackEvent(Event.builder()
                .name(eventValue)
                .parameter("ITEM_NAME", item.getTitle())
                .parameter("ITEM_ID", item.getCodeName()).build()
        );
    }

    /**
     * Sends the event name with the item title as ITEM_NAME and nothing else.
     */
    private void trackBurgerMenuEvents(NavigationViewModel item, String eventValue) {
        onetAnalytics.trackEvent(Event.builder()
                .name(eventValue)
                .parameter("ITEM_NAME", item.getTitle())
                .build()
        );
    }

    /**
     * Navigates first and then closes the drawer, passing the item id, which for categories is the
     * filtered position.
     */
    private void clickCategoriesMenuItem(NavigationViewModel categoriesMenuItem) {
        if (mView != null) {
            ((NavigationView) mView).gotoNavigationCategory(categoriesMenuItem.getItemId());
            ((NavigationView) mView).hideNavigationView();
        }
    }

    /**
     * Each settings link with code name "rulesLink" replaces the login agreements with a new list.
     * That list holds one formatted string, or is empty when the link's url is empty. If several
     * links match, the last one wins; with no match, the agreements are left untouched.
     */
    private void updateAccountRegulationsConfiguration(Config config) {
        List<PromotedLink> items = config.getSettingsLinks();

        if (items == null) {
            return;
        }
        for (PromotedLink item : items) {
            if ("rulesLink".equals(item.getCodeName())) {
                final ArrayList<String> agreementsAfterLogin = new ArrayList<>();
                final String link = item.getUrl();
                if (!TextUtils.isEmpty(link)) {
                    agreementsAfterLogin.add(context.getString(R.string.text_agreements_after_login, link));
                }
                onetKontoConfiguration.setAgreementsAfterLogin(agreementsAfterLogin);
            }
        }
    }

    /**
     * An entry with a url opens through gotoNavigationApplication. The more-apps entry has no url
     * and instead opens the stored store link, provided it is non-null.
     */
    private void clickApplicationsMenuItem(NavigationViewModel applicationsMenuItem) {
        if (mView != null) {
            ((NavigationView) mView).hideNavigationView();

            if (applicationsMenuItem.getUrl() != null) {
                Uri uriPage = Uri.parse(applicationsMenuItem.getUrl());
                ((NavigationView) mView).gotoNavigationApplication(uriPage);
            } else {
                if (applicationsMenuItem.getItemId() == DrawerSubGroup.MORE_APPS
                        && playStoreMoreApplicationLink != null) {
                    ((NavigationView) mView).goToMoreApps(Uri.parse(playStoreMoreApplicationLink));
                }
            }
        }
    }


    /**
     * Builds an other-section row with a url and no item id, so clickMenuItem routes it by url.
     */
    public static void addOtherItem(List<NavigationViewModel> subItems, PromotedLink item) {
        subItems.add(NavigationViewModel.builder()
                .title(item.getTitle())
                .groupId(DrawerGroupId.OTHER)
                .url(item.getUrl())
                .iconUrl(item.getIconUrl())
                .build()
        );
    }

    /**
     * Builds an application row with a url and no item id, so clickApplicationsMenuItem opens it
     * by url.
     */
    public static void addApplicationItem(List<NavigationViewModel> subItems, PromotedLink item) {
        subItems.add(NavigationViewModel.builder()
                .title(item.getTitle())
                .groupId(DrawerGroupId.APPLICATIONS)
                .url(item.getUrl())
                .iconUrl(item.getIconUrl())
                .build()
        );
    }


    /**
     * The section is skipped when the list is empty, the name is empty, or the index is beyond the
     * current size; an index equal to the size appends. For example, with three sections, index 3
     * appends and index 4 is skipped.
     */
    private void addCustom(ArrayList<NavigationViewModel> result, CustomNavigationModel item) {
        int pos = item.sectionIndex;

        if (result.isEmpty()
                || TextUtils.isEmpty(item.sectionName)
                || item.sectionIndex > result.size()) {
            return;
        }

        result.add(pos, NavigationViewModel.builder()
                .title(item.sectionName)
                .groupId(DrawerGroupId.CUSTOM)
                .isCheckable(true)
                .subItems(item.customItems)
                .build());
    }

    /**
     * Inner class that reaches the presenter's state; its private constructor keeps creation
     * inside the presenter.
     */
    public class NavigationViewSubscriber extends DefaultSubscriber<Config> {
        private NavigationViewSubscriber() {}

        @Override
        public void onNext(Config config) {
            // Null configs are ignored, leaving any previously built list in place.
            if (config != null) {
                fillViewWithData(config);
            }
        }
    }

}
