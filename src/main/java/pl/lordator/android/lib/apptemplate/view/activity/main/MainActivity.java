/*
 * Runs the main screen: a drawer with navigation items, a toolbar with configured buttons, and a
 * tabbed pager with one page per category. Dependencies are injected in the constructor. onCreate
 * then wires views, toolbar, navigation, drawer toggle, pager, kill-switch listener and presenters
 * in that order, and last hands the built views and presenters to a pluggable decorator. The main
 * presenter drives the screen through the MainView callbacks such as renderTabs, showError and the
 * kill-switch dialogs, and the navigation view calls the start methods to open screens, URLs or
 * pager pages. The pager listener, drawer selection and saved state all share the current page
 * index.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.WebViewIntent;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.apptemplate.paywall.GooglePlaySubscriptions;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter;
import pl.lordator.android.lib.apptemplate.view.MainView;
import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.ToolbarView;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PrivacyActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewModel;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.functions.Action1;
import rx.functions.Action2;

public class MainActivity extends BaseListActivity implements MainView, RecyclerViewPoolProvider, MainNavigationView.ActivityContract, TypefaceTabLayout.AppTemplateTabLayoutListener, KillSwitchDialog.KillSwitchListener, ToolbarView, ToolbarButtonsContainer.OnToolbarActionListener {

    /**
     * Bundle key that onSaveInstanceState writes currentPage under and onRestoreInstanceState
     * reads it back from.
     */
    public static final String EXTRA_CURRENT_PAGE = "currentPage";

    /**
     * Keeps one page on each side of the visible page alive in the pager.
     */
    public static final int VIEW_PAGER_OFFSCREEN_LIMIT = 1;

    /**
     * Lets a host app extend the main screen. It gets this activity's create, resume, pause and
     * destroy calls and category changes, and, once during onCreate, the views and presenters
     * built here.
     */
    public interface MainActivityDecorator extends BaseActivityDecorator {

        /**
         * No-op decorator for when nothing extends the screen; each of its methods does nothing.
         */
        MainActivityDecorator EMPTY = new MainActivityDecorator() {

            @Override
            public void onCreate(@NonNull Activity activity) {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onDestroy() {
            }

            @Override
            public void onCategoryChanged(@NonNull Category category, boolean userSelected) {
            }

            @Override
            public void transferViewsAndPresenters(@NonNull TransferView view, @NonNull TransferPresenter presenter) {
            }

        };

        /**
         * userSelected is true when the navigation listener reports a choice through
         * onCategoryChanged, and false when renderTabs reports the first category after loading.
         */
        void onCategoryChanged(@NonNull Category category, boolean userSelected);

        /**
         * Called once, at the end of onCreate, after every view and presenter has been set up.
         */
        void transferViewsAndPresenters(@NonNull TransferView view, @NonNull TransferPresenter presenter);

    }

    /**
     * All injected fields are filled by initializeComponent from the constructor, so they are set
     * before onCreate runs.
     */
    @Inject
    public KillSwitchDialog killSwitchDialog;

    @Inject
    public MainActivityAdapterBuilder adapterBuilder;

    @Inject
    public MainActivityDecorator mainActivityDecorator;

    @Inject
    public OnetAnalytics onetAnalytics;

    @Inject
    public PaywallAnalytics paywallAnalytics;

    @Inject
    public MainPresenter mainPresenter;

    @Inject
    public ToolbarPresenter toolbarPresenter;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public AppTemplateNavigationPresenter navigationPresenter;

    @Inject
    public ConversionPresenter conversionPresenter;

    @Inject
    public PaywallManager paywallManager;

    /**
     * Created in the constructor; getRecyclerViewPool hands out the pool from this provider.
     */
    public RecyclerViewPoolProvider recyclerViewPoolProvider;

    /**
     * The view fields stay null until initializeViews runs at the start of onCreate, so every
     * later initialize step depends on that order.
     */
    public ErrorView errorView;

    public MainNavigationView navigationView;

    public PreviewViewPager viewPager;

    public DrawerLayout drawerLayout;

    public ToolbarButtonsContainer toolbarButtonsContainer;

    public ActionBarDrawerToggle drawerToggle;

    /**
     * Index of the selected pager page. onPageSelected sets it, onRestoreInstanceState restores
     * it, and renderTabs applies it again after rebuilding the adapter.
     */
    public int currentPage;

    /**
     * Set by startNavigationApplications(int) just before it moves the pager, and cleared in
     * onPageSelected, so a page change started from the drawer is not logged as a swipe.
     */
    public boolean isCategorySelectedFromDrawer;

    public MainActivity() {
        this.recyclerViewPoolProvider = new AppTemplateRecyclerViewPoolProvider();
        // Injection runs here rather than in onCreate, so the injected fields exist as soon as the
        // object does.
        initializeComponent();
    }

    private void initializeActionBarDrawerToggle() {
        // The two string ids are the open and close descriptions the constructor requires, and
        // both use the app name.
        this.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.app_name, R.string.app_name) {

            // Becomes false on the first positive slide offset and true again when the offset
            // returns to 0.
            public boolean isClosed = true;

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                if (isClosed && slideOffset > 0) {
                    isClosed = false;
                } else if (slideOffset == 0) {
                    isClosed = true;
                }
            }
        };
        // Registers the toggle for drawer events; syncState then matches its indicator to the
        // drawer's current state.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Must run after the other initialize steps, because the transfer objects capture the view and
     * presenter references as they are at this point, including drawerToggle.
     */
    private void initializeActivityDecorator() {
        mainActivityDecorator.onCreate(this);
        TransferView transferView = TransferView.builder().viewPager(viewPager).errorView(errorView)
                .drawerToggle(drawerToggle).drawerLayout(drawerLayout).navigationView(navigationView)
                .toolbarButtonsContainer(toolbarButtonsContainer).build();
        TransferPresenter transferPresenter = TransferPresenter.builder().mainPresenter(mainPresenter)
                .navigationPresenter(navigationPresenter).toolbarPresenter(toolbarPresenter).build();
        mainActivityDecorator.transferViewsAndPresenters(transferView, transferPresenter);
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializeListener() {
        // Cleared again in onDestroy so the dialog keeps no listener pointing at a destroyed
        // activity.
        killSwitchDialog.setKillSwitchListener(this);
    }

    private void initializeNavigation() {
        navigationView.setItemIconTintList(null);
        navigationView.setOnNavigationListener(this);
        navigationView.setDrawerLayout(drawerLayout);
        navigationView.setNavigationPresenter(navigationPresenter);
        // Starts loading the navigation items; the error view's retry button calls this again.
        navigationPresenter.fetchData();
    }

    private void initializePager() {
        viewPager.setOffscreenPageLimit(VIEW_PAGER_OFFSCREEN_LIMIT);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // Reports the page only once scrolling has settled, using the currentPage that
                // onPageSelected recorded, so pageFinishChanged comes after pageChanged for a
                // move.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mainPresenter.pageFinishChanged(currentPage);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Example: a drawer tap on index 3 calls startNavigationApplications(3), which
                // sets the flag; onPageSelected(3) then skips LIST_SWIPE and clears the flag, and
                // a later swipe to page 4 sends LIST_SWIPE with PAGE_NUMBER "4".
                currentPage = position;
                mainPresenter.pageChanged(position);
                navigationView.checkNavigationItem(position);

                if (!isCategorySelectedFromDrawer) {
                    onetAnalytics.trackEvent(Event.builder()
                            .name("LIST_SWIPE")
                            .parameter("PAGE_NUMBER", Integer.toString(position))
                            .build());
                }
                // Reset on every selection, so only the selection right after a drawer tap is left
                // out of the swipe events.
                isCategorySelectedFromDrawer = false;
            }
        });

        // renderTabs looks up the same tabs view to give it the categories; here it is bound to
        // the pager and sends its clicks back to onTabSelectedByClick.
        AppTemplateTabLayout tabLayoutIndicator = (AppTemplateTabLayout) findViewById(R.id.tabs);
        tabLayoutIndicator.setupWithViewPager(viewPager);
        tabLayoutIndicator.setAppTemplateTabLayoutListener(this);
    }

    private void initializePresenter() {
        PresenterLifecycleBinder presenterLifecycleBinder = new PresenterLifecycleBinder(this);
        presenterLifecycleBinder.attach(mainPresenter);
        presenterLifecycleBinder.attach(navigationPresenter);

        mainPresenter.setView(this);
        // Retry reloads both the main data and the navigation items, because showError hides the
        // whole drawer layout that holds both.
        errorView.setRetryButtonCallback(() -> {
            mainPresenter.retry();
            navigationPresenter.fetchData();
        });
        // Called after setView so the presenter already has this activity to render into.
        mainPresenter.initialize();
    }

    private void initializeToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title is hidden; the toolbar shows the buttons that renderToolbar adds.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Logs BURGER_OPEN and then opens the drawer from the start edge.
        findViewById(R.id.toolbar_navigation_button).setOnClickListener(view -> {
            onetAnalytics.trackEvent(Event.builder().name("BURGER_OPEN").build());
            drawerLayout.openDrawer(Gravity.START);
        });
        toolbarButtonsContainer.setOnToolbarActionListener(this);

        toolbarPresenter.setView(this);
        // Called after setView, since the presenter sends its buttons back through renderToolbar.
        toolbarPresenter.initialize();

        // The paywall manager gets the buy button here, and it also gets onResume and onDestroy
        // from this activity.
        paywallManager.setBuySubscriptionButton((Button) findViewById(R.id.buy_a_subscription_button));
    }

    private void initializeViews() {
        errorView = (ErrorView) findViewById(R.id.error_view);
        navigationView = (MainNavigationView) findViewById(R.id.navigation_view);
        viewPager = (PreviewViewPager) findViewById(R.id.view_pager);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolbarButtonsContainer = (ToolbarButtonsContainer) findViewById(R.id.toolbar_buttons_container);
    }

    private void launchUrl(String url, boolean inAppWebview) {
        // inAppWebview picks the in-app web view, and the custom tabs flag comes from the app
        // configuration.
        WebViewIntent.builder()
                .inAppWebView(inAppWebview)
                .customTabs(appConfiguration.isCustomTabsEnabled())
                .build()
                .launchUrl(this, url);

        // The WEBVIEW event is sent only when custom tabs are disabled.
        if (!appConfiguration.isCustomTabsEnabled()) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("WEBVIEW")
                    .parameter("URL", url)
                    .build());
        }
    }

    private void startActionViewActivity(Uri uri) {
        // If no installed app can handle the URI, resolveActivity returns null and nothing
        // happens, with no message; the catch handles a start that still fails after that check.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                L.e("Couldn't open activity", e);
                Toast.makeText(MainActivity.this, R.string.apptemplate_error_could_not_open_url, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void closeApplication() {
        finish();
    }

    @Override
    public void createEmailMessage(Uri uri, String itemName) {
        try {
            // The event is logged before the start attempt, so it is sent even when no mail app
            // exists and the toast is shown instead.
            onetAnalytics.trackEvent(Event.builder().name("BURGER_OPEN_OTHER").parameter("ITEM_NAME", itemName).build());
            startActivity(new Intent(Intent.ACTION_SENDTO, uri));
        } catch (ActivityNotFoundException e) {
            L.e("Couldn't open activity", e);
            Toast.makeText(MainActivity.this, R.string.apptemplate_error_no_mail_app_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void customItemClick(@NonNull NavigationView navigationView, NavigationViewModel navigationViewModel) {
        // Runs the action carried by the clicked item's model.
        navigationViewModel.clickAction.call();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recyclerViewPoolProvider.getRecyclerViewPool();
    }

    @Override
    public View getToolbarView() {
        return findViewById(R.id.toolbar_layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // request code 1 is the login form started in startLoginForm()
        if (requestCode == 1
                && resultCode == RESULT_OK
                && data != null
                && data.hasExtra("onetkontouserprofile")) {
            // With the login result accepted, the drawer closes and conversion runs with true.
            drawerLayout.closeDrawer(Gravity.START);
            conversionPresenter.executeConversion(true);
        }
        // Called in every case, after the login check, so the base class still handles the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed is the presenter told
        // and the default back handling run.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            mainPresenter.onBackPressed();
            super.onBackPressed();
        }
    }

    @Override
    public void onCategoryChanged(@NonNull Category category) {
        mainActivityDecorator.onCategoryChanged(category, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // drawerToggle is only created in onCreate, so it can still be null here.
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must be looked up first, the toggle needs drawerLayout, and the
        // decorator step needs everything set up before it.
        initializeViews();
        initializeToolbar();
        initializeNavigation();
        initializeActionBarDrawerToggle();
        initializePager();
        initializeListener();
        initializePresenter();
        initializeActivityDecorator();
        if (appConfiguration.isAudioPlayerEnabled())
        {
            // Only done when the app configuration turns the audio player on.
            AudioPlayerStub.replaceByAudioPlayer(this);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener and releases the pager and decorator before super.onDestroy.
        killSwitchDialog.setKillSwitchListener(null);
        viewPager.release();
        mainActivityDecorator.onDestroy();
        paywallManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onListTouched() {
        // A touch on a list stops the pager's preview, which renderTabs starts.
        viewPager.stopPreview();
    }

    @Override
    public void onPause() {
        mainActivityDecorator.onPause();
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            // Syncs the toggle indicator again after the drawer layout has restored its state.
            drawerToggle.syncState();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored page is applied when renderTabs next builds the adapter.
        currentPage = savedInstanceState.getInt(EXTRA_CURRENT_PAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivityDecorator.onResume();
        paywallManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_CURRENT_PAGE, currentPage);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelectedByClick(TabLayout.Tab tab) {
        // Tabs with no text are not logged.
        if (tab.getText() != null) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("LIST_SELECTED")
                    .parameter("LIST_NAME", tab.getText().toString())
                    .build());
        }
    }

    @Override
    public void onToolbarActionInvoked(@NonNull Action1<Activity> action) {
        // Each toolbar button carries an action, and this runs it with this activity.
        action.call(this);
    }

    @Override
    public void rateApplication(Uri uri, String itemName) {
        try {
            onetAnalytics.trackEvent(Event.builder()
                    .name("BURGER_OPEN_OTHER")
                    .parameter("ITEM_NAME", itemName)
                    .build());
            // Same pattern as createEmailMessage: the event is logged first, then a failed start
            // shows a toast, here using the application context.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            L.e("Couldn't open activity", e);
            Toast.makeText(getApplicationContext(), R.string.apptemplate_error_could_not_open_url, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void renderTabs(@NonNull List<Category> categoryList) {
        // Undoes showError: hides the error view and shows the drawer layout again.
        errorView.setVisibility(View.GONE);
        drawerLayout.setVisibility(View.VISIBLE);
        ((AppTemplateTabLayout) findViewById(R.id.tabs)).setCategory(categoryList);

        // A new adapter is built on each call, and setCurrentItem then restores the saved
        // position. For example, a restored currentPage of 2 with five categories opens the third
        // tab.
        viewPager.setAdapter(adapterBuilder.fragmentManager(getSupportFragmentManager()).categoryList(categoryList).build());
        viewPager.setCurrentItem(currentPage);
        viewPager.initializePreview();

        // The decorator is always told about the first category with userSelected false, even when
        // currentPage points at another page.
        if (!categoryList.isEmpty()) {
            mainActivityDecorator.onCategoryChanged(categoryList.get(0), false);
        }
    }

    @Override
    public void renderToolbar(@NonNull List<AppTemplateViewConfiguration.ToolbarConfiguration.Button> buttons) {
        // Adds the buttons in list order; buttons already in the container are not removed.
        Stream.of(buttons).forEach(toolbarButtonsContainer::addButton);
    }

    @Override
    public void showError(@NonNull Object error) {
        // The error object is not used; only the error view's visibility changes.
        errorView.setVisibility(View.VISIBLE);
        drawerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showHardKillSwitchDialog(@NonNull KillSwitchModel killSwitchModel) {
        // Both kill-switch dialogs are shown with this activity, and the dialog reports back
        // through the listener set in initializeListener.
        killSwitchDialog.hardDialog(this, killSwitchModel);
    }

    @Override
    public void showSoftKillSwitchDialog(@NonNull KillSwitchModel killSwitchModel) {
        killSwitchDialog.softDialog(this, killSwitchModel);
    }

    @Override
    public void startAboutApplication() {
        startActivity(AboutActivity.createIntent(this));
    }

    @Override
    public void startGooglePlaySubscriptions() {
        GooglePlaySubscriptions.open(this);
    }

    @Override
    public void startLoginForm() {
        paywallAnalytics.onMenuLoginClicked();
        // Request code 1 is what onActivityResult checks for a finished login.
        startActivityForResult(LoginActivity.createIntent(this), 1);
    }

    @Override
    public void startNavigationApplications(Uri uri, boolean forceUseDefaultApplication) {
        // Uses the in-app web view only when the configuration allows it and the caller doesn't
        // force the default app. For example, config true and force true give false, so the URL
        // opens outside the app.
        launchUrl(uri.toString(), appConfiguration.isNavigationLinksInInternalWebViewForApplications() && !forceUseDefaultApplication);
    }

    @Override
    public void startNavigationMoreApps(Uri uri) {
        startActionViewActivity(uri);
    }

    @Override
    public void startNavigationOthers(Uri uri) {
        launchUrl(uri.toString(), appConfiguration.isNavigationLinksInInternalWebViewForOthers());
    }

    @Override
    public void startNavigationPushSetting() {
        startActivity(PushSettingsActivity.createIntent(this));
    }

    @Override
    public void startPrivacySettings() {
        startActivity(PrivacyActivity.createIntent(this, false));
    }

    @Override
    public void startNavigationApplications(int index) {
        // The flag must be set before setCurrentItem, because onPageSelected reads it and clears
        // it.
        isCategorySelectedFromDrawer = true;
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onAudioFromVideoConverterCreated(int id, Action2<String, Integer> listener) {
    }

    @Override
    public void onAudioFromVideoConverterDestroyed(int id) {
    }

    @Override
    public void playAudioVideo(SneakPeekVideoModel video) {
    }
}
