/*
 * Drawer view that lists menu items from a presenter and turns each choice into a call on the
 * hosting ActivityContract. The constructor injects the configuration, picks a layout with or
 * without a search button and attaches a NavigationAdapter. setNavigationPresenter,
 * setOnNavigationListener and setDrawerLayout must be called afterwards to connect the presenter,
 * host and drawer. A tap goes from the adapter to onItemClick and then to the presenter's
 * clickMenuItem. The goto methods here forward to the contract only when one is set, so until
 * setOnNavigationListener runs those choices are dropped.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.CustomActions;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;

public class MainNavigationView extends com.google.android.material.navigation.NavigationView
        implements NavigationView, NavigationAdapter.OnNavigationListener {

    /**
     * Compared case-insensitively with a URI's scheme to mark store links.
     */
    public static final String MARKET_SCHEMA = "market";

    @NonNull
    public final NavigationAdapter adapter;

    @Inject
    @Named("itemDecorationNavigation")
    @Nullable
    public RecyclerView.ItemDecoration listDecoration;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Nullable
    public ActivityContract activityContract;

    @Nullable
    public AppTemplateNavigationPresenter navigationPresenter;

    @Nullable
    public DrawerLayout drawerLayout;


    public MainNavigationView(Context context) {
        this(context, null);
    }

    public MainNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run before appConfiguration is read on the next line, because until then that field
        // is null.
        Injector.obtain().component().inject(this);

        int layoutResId = appConfiguration.isSearchEnabled() ? R.layout.view_navigation_search : R.layout.view_navigation;
        inflate(context, layoutResId, this);

        adapter = new NavigationAdapter(context, this);
        RecyclerView navigationRecyclerView = findViewById(R.id.navigation_recycler_view);
        navigationRecyclerView.setHasFixedSize(false);
        navigationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        navigationRecyclerView.setAdapter(adapter);
        // The decoration is added only when injection supplied one and an AppTemplateApplication
        // is found in the context chain.
        if (listDecoration != null && getActivity() != null) {
            navigationRecyclerView.addItemDecoration(listDecoration);
        }
    }

    private void initSearch() {
        if (appConfiguration.isSearchEnabled()) {
            // The search_button exists only in view_navigation_search, which the constructor
            // inflates under the same condition, so this check also avoids a null lookup. The
            // drawer is closed before SearchActivity starts.
            findViewById(R.id.search_button).setOnClickListener(v -> {
                hideNavigationView();
                getContext().startActivity(new Intent(getContext(),
                        SearchActivity.class));
            });
        }
    }

    @Override
    public void checkNavigationItem(int position) {
        // The value is stored as the adapter's selected id and compared with each item's
        // getItemId, not its list position. The full rebind redraws both the old and the new
        // highlight.
        adapter.selectItem(position);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void customAction(@CustomActions Integer action) {
    }

    @Override
    public void customItemClick(@NonNull pl.lordator.android.lib.apptemplate.view.navigation.NavigationView view,
            NavigationViewModel itemViewModel) {
        if (activityContract != null)
            activityContract.customItemClick(view, itemViewModel);
    }

    @Override
    public void goToMoreApps(Uri uri) {
        if (activityContract != null)
            activityContract.startNavigationMoreApps(uri);
    }

    @Override
    public void gotoAboutApplication() {
        if (activityContract != null) {
            activityContract.startAboutApplication();
        }
    }

    @Override
    public void gotoNavigationApplication(Uri uri) {
        // The flag is true for a "market" scheme in any letter case, such as "MARKET". A URI
        // without a scheme yields null, which gives false.
        if (activityContract != null)
            activityContract.startNavigationApplications(uri, MARKET_SCHEMA.equalsIgnoreCase(uri.getScheme()));
    }

    @Override
    public void gotoNavigationCategory(int categoryId) {
        // Highlights the item whose id equals categoryId, even when no contract is set.
        checkNavigationItem(categoryId);

        if (activityContract != null)
            activityContract.startNavigationApplications(categoryId);
    }

    @Override
    public void gotoNavigationOther(Uri intentUri, String title) {
        if (activityContract != null) {
            // Checked in this order: a mailto URI becomes an email, a market-scheme URI becomes a
            // rating request, and anything else goes to startNavigationOthers.
            if (MailTo.isMailTo(intentUri.toString())) {
                activityContract.createEmailMessage(intentUri, title);
            } else if (MARKET_SCHEMA.equalsIgnoreCase(intentUri.getScheme())) {
                activityContract.rateApplication(intentUri, title);
            } else {
                activityContract.startNavigationOthers(intentUri);
            }
        }
    }

    @Override
    public void gotoNavigationPushSetting() {
        if (activityContract != null) {
            activityContract.startNavigationPushSetting();
        }
    }

    @Override
    public void hideNavigationView() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Override
    public void showError(@NonNull Object error) {

    }

    @Override
    public void gotoPrivacySettings() {
        if (activityContract != null)
            activityContract.startPrivacySettings();
    }

    @Override
    public void gotoSubscription() {
        if (activityContract != null)
            activityContract.startGooglePlaySubscriptions();
    }

    @Override
    public void login() {
        if (activityContract != null)
            activityContract.startLoginForm();
    }

    @Nullable
    public AppTemplateApplication getActivity() {
        Context context = getContext();
        // Walks from the view's context through each wrapper's base context and returns the first
        // AppTemplateApplication. It returns null once the chain reaches a context that is not a
        // wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof AppTemplateApplication)
                return (AppTemplateApplication) context;
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    @Override
    public void onItemClick(@NonNull NavigationViewModel navigationViewModel) {
        // Without a presenter, taps on menu rows are ignored.
        if (navigationPresenter != null)
            navigationPresenter.clickMenuItem(navigationViewModel);
    }

    @Override
    public void render(@NonNull List<NavigationViewModel> items) {
        adapter.render(items);
        adapter.notifyDataSetChanged();
        // The search button is wired only here, on each render, so it becomes active once items
        // arrive; a later render just replaces the same listener.
        initSearch();
    }

    public void setDrawerLayout(@NonNull DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setNavigationPresenter(@NonNull AppTemplateNavigationPresenter navigationPresenter) {
        this.navigationPresenter = navigationPresenter;
        // Registers this view with the presenter so the presenter can call render and the goto
        // methods back.
        this.navigationPresenter.setView(this);
    }

    public void setOnNavigationListener(@NonNull ActivityContract activityContract) {
        this.activityContract = activityContract;
    }

    /**
     * Implemented by the host. Each method is the end point of one navigation choice above and is
     * reached only after setOnNavigationListener.
     */
    public interface ActivityContract {
        void customItemClick(@NonNull NavigationView view, NavigationViewModel itemViewModel);

        void startAboutApplication();

        void startNavigationApplications(Uri uri, boolean isMarket);

        void startNavigationApplications(int categoryId);

        void rateApplication(Uri uri, String title);

        void createEmailMessage(Uri intentUri, String title);

        void startNavigationOthers(Uri uri);

        void startNavigationPushSetting();

        void startNavigationMoreApps(Uri uri);

        void startPrivacySettings();

        void startGooglePlaySubscriptions();

        void startLoginForm();
    }
}
