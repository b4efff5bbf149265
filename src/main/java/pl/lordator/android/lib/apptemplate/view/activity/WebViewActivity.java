/*
 * Hosts a web page or a comments page inside a WebViewFragment, with a toolbar whose title,
 * subtitle and share icon come from Intent extras. Callers build the Intent with one of the static
 * factories. onCreate injects dependencies, sets up the toolbar, reads the share flag, then reuses
 * a restored fragment or creates one whose kind is chosen by the webview-type extra, giving it the
 * Intent's extras as arguments. As the fragment reports loading through OnWebViewListener, the
 * activity hides or restores the share icon and forwards start and load events to the injected
 * decorator, which also receives the lifecycle steps. Analytics events mark comment screens,
 * hardware back and toolbar back.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import webview.fragment.WebViewFragment;

import pl.lordator.android.comments.blic.view.CustomWebVIewFragment;
import pl.lordator.android.comments.facebook.FacebookCommentWebViewFragment;
import pl.lordator.android.comments.vuukle.VuukleCommentWebViewFragment;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

public class WebViewActivity extends AppCompatActivity implements WebViewFragment.OnWebViewListener{

    /**
     * Extra keys shared by the static Intent factories and the readers in this class; the fragment
     * sees them too, because initializeFragment hands it all extras as arguments.
     */
    public static final String BUNDLE_TITLE_TOOLBAR = "title-toolbar";
    public static final String BUNDLE_SHOW_SHARE_BUTTON = "show_share_button";
    public static final String BUNDLE_WEBVIEW_TYPE = "webview-type";
    public static final String BUNDLE_SUBTITLE = "subtitle";

    /**
     * Adds web hooks to the base lifecycle hooks: onWebCreated fires once per newly created
     * fragment, and onWebStart and onWebLoaded follow the fragment's load reports.
     */
    public interface WebActivityDecorator extends BaseActivityDecorator {
        /**
         * No-op implementation for setups that need no hooks.
         */
        WebActivityDecorator EMPTY = new WebActivityDecorator() {
            @Override
            public void onCreate(@NonNull Activity webViewActivity) { }

            @Override
            public void onResume() {}

            @Override
            public void onPause() {}

            @Override
            public void onDestroy() {}

            @Override
            public void onWebCreated(@WebViewType int type, @NonNull String url) {

            }

            @Override
            public void onWebStart(String url) {

            }

            @Override
            public void onWebLoaded(String url) {

            }


        };

        void onWebCreated(@WebViewType int type, @NonNull String url);
        void onWebStart(String url);
        void onWebLoaded(String url);
    }

    @Inject public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject public OnetAnalytics onetAnalytics;
    @Inject public WebActivityDecorator decorator;
    @Inject public AppEventsReporter appEventReporter;

    @Inject public VuukleCommentsFragmentHelper vuukleCommentsFragmentHelper;

    /**
     * Null until initializeFragment runs; afterwards it holds either the restored fragment or the
     * newly added one.
     */
    @Nullable
    public WebViewFragment webViewFragment;
    /**
     * Starts as false, so without the show_share_button extra the share icon stays hidden.
     */
    public boolean shareIconVisible;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the toolbar and subtitle views are looked up by id.
        setContentView(R.layout.activity_web_view);
        // Injection must precede initializeFragment and the steps after it, which use
        // onetAnalytics, decorator, appEventReporter, appConfiguration and the Vuukle helper.
        initializeComponent();
        initializeToolbar();
        initializeSubtitle();
        // Read here so prepareIconsOnToolbar sees the Intent's value when the options menu is
        // created.
        prepareIconShareVisibility();
        initializeFragment();
        appEventReporter.setAreaToDefault();
        // Runs after initializeFragment, so the decorator's onWebCreated call from
        // createWebViewFragment reaches it before its onCreate does.
        decorator.onCreate(this);

        if(appConfiguration.isAudioPlayerEnabled()){
            AudioPlayerStub.replaceByAudioPlayer(this);
        }
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The Vuukle helper sees the result before the default handling in super, together with
        // the current fragment, which can be of any WebViewFragment type.
        vuukleCommentsFragmentHelper.onActivityResult(
                requestCode, resultCode,data, webViewFragment);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        decorator.onResume();
    }

    @Override
    public void onPause() {
        // Decorator hooks run before super when pausing or destroying, and after super when
        // resuming.
        decorator.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        decorator.onDestroy();
        // Disposes the Vuukle helper together with the activity.
        vuukleCommentsFragmentHelper.dispose();
        super.onDestroy();
    }

    private void initializeFragment() {
        // After a configuration change the fragment manager has already re-added the fragment, so
        // it is reused instead of stacking a second one in the container.
        final Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (existing instanceof WebViewFragment) {
            webViewFragment = (WebViewFragment) existing;
            if (existing instanceof VuukleCommentWebViewFragment) {
                // A restored Vuukle fragment still needs its login hookup with this new activity
                // instance.
                vuukleCommentsFragmentHelper.initLogin(this, (VuukleCommentWebViewFragment) existing);
            }
            return;
        }
        webViewFragment = createWebViewFragment();
        // The fragment receives every Intent extra, including the url, the title and the arguments
        // placed by the factories.
        webViewFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.fragment_container, webViewFragment)
                .commit();
    }


    @NonNull
    private WebViewFragment createWebViewFragment() {
        final WebViewFragment frag;
        // A missing or unknown type falls into the default branch, which creates a plain
        // WebViewFragment and tracks no analytics event. For example, createIntent sets no type,
        // so the lookup returns 0, which is DEFAULT.
        switch (getIntent().getIntExtra(BUNDLE_WEBVIEW_TYPE, WebViewType.DEFAULT)) {
            case WebViewType.FACEBOOK_COMMENTS:
                frag = new FacebookCommentWebViewFragment();
                onetAnalytics.trackEvent(
                        Event.builder()
                                .name("FACEBOOK_COMMENTS")
                                .parameter("URL", getUrlFromBundle())
                                .build()
                );
                decorator.onWebCreated(WebViewType.FACEBOOK_COMMENTS, getUrlFromBundle());
                break;
            case WebViewType.VUUKLE_COMMENTS:
                final VuukleCommentWebViewFragment vuukleFragment = new VuukleCommentWebViewFragment();
                frag = vuukleFragment;
                // Login is wired as soon as the fragment is created, matching the restore path in
                // initializeFragment.
                vuukleCommentsFragmentHelper.initLogin(this, vuukleFragment);

                onetAnalytics.trackEvent(Event.builder()
                        .name("VUUKLE_COMMENTS")
                        .parameter("URL", getUrlFromBundle())
                        .build()
                );
                decorator.onWebCreated(WebViewType.VUUKLE_COMMENTS, getUrlFromBundle());
                break;
            default:
                frag = new WebViewFragment();
                decorator.onWebCreated(WebViewType.DEFAULT, getUrlFromBundle());
        }

        return frag;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Tracked after super, so the event is recorded whether super finished the activity or
        // only popped a back-stack entry.
        onetAnalytics.trackEvent(
                Event.builder()
                .name("WEBVIEW_BACK_HARDWARE")
                .build()
        );
    }

    /**
     * Shortcut that passes true, so the share icon is requested.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final String url) {
        return createIntent(context, url, true);
    }

    /**
     * The isAdvertisement argument is stored as the share-icon flag. The URL and page id go in
     * through WebViewFragment.createArguments, whose extras are merged into the Intent.
     */
    public static Intent createIntentFacebookComment(@NonNull final Context context, @NonNull final String url, boolean isAdvertisement,
                                                     @NonNull String title, @NonNull String pageTitle, @NonNull String pageId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(BUNDLE_SHOW_SHARE_BUTTON, isAdvertisement);
        intent.putExtra(BUNDLE_TITLE_TOOLBAR, title);
        intent.putExtra(BUNDLE_SUBTITLE, pageTitle);
        intent.putExtra(BUNDLE_WEBVIEW_TYPE, WebViewType.FACEBOOK_COMMENTS);

        intent.putExtras(WebViewFragment.createArguments(
                url, false, false, false, pageId, true));
        return intent;
    }

    /**
     * Like the Facebook factory, but the share flag is fixed to false and the type is
     * VUUKLE_COMMENTS.
     */
    public static Intent createIntentVuukleComment(@NonNull final Context context,
                                                   @NonNull final String url, @NonNull String title,
                                                   @NonNull String pageTitle,
                                                   @NonNull String pageId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(BUNDLE_SHOW_SHARE_BUTTON,false);
        intent.putExtra(BUNDLE_TITLE_TOOLBAR, title);
        intent.putExtra(BUNDLE_SUBTITLE, pageTitle);
        intent.putExtra(BUNDLE_WEBVIEW_TYPE, WebViewType.VUUKLE_COMMENTS);

        intent.putExtras(WebViewFragment.createArguments(
                url, false, false, false, pageId, true));
        return intent;
    }

    /**
     * Stores the URL under "url", the key getUrlFromBundle reads. No type extra is set, so the
     * DEFAULT fragment is used.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final String url, boolean isAdvertisement) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(BUNDLE_SHOW_SHARE_BUTTON, isAdvertisement);
        return intent;
    }


    /**
     * Sets the FACEBOOK_COMMENTS type, so createWebViewFragment builds a
     * FacebookCommentWebViewFragment, with its arguments taken from
     * CustomWebVIewFragment.createArguments. No share flag is put, so the icon starts hidden.
     */
    public static Intent createWebViewComment(
            @NonNull final Context context, @NonNull final String url,
                                              @NonNull String title, @NonNull String pageTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(BUNDLE_TITLE_TOOLBAR, title);
        intent.putExtra(BUNDLE_SUBTITLE,pageTitle);
        intent.putExtra(BUNDLE_WEBVIEW_TYPE, WebViewType.FACEBOOK_COMMENTS);

        intent.putExtras(CustomWebVIewFragment.createArguments(url));
        return intent;
    }

    private void initializeToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // An empty or missing title hides the title area instead of showing an empty string.
            if(TextUtils.isEmpty(getTitleFromBundle())){
                actionBar.setDisplayShowTitleEnabled(false);
            } else {
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setTitle(getTitleFromBundle());
            }
        }
    }

    private void initializeSubtitle() {
        final TextView toolbarSubTitle = findViewById(R.id.subtitle);
        // The subtitle view is made visible only when there is text; otherwise its visibility from
        // the layout is left unchanged.
        if(!TextUtils.isEmpty(getSubtitle())){
            toolbarSubTitle.setVisibility(View.VISIBLE);
            toolbarSubTitle.setText(getSubtitle());
        }
    }

    @Nullable
    private String getSubtitle() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(BUNDLE_SUBTITLE)) {
            return extras.getString(BUNDLE_SUBTITLE);
        }
        return null;
    }

    private String getUrlFromBundle() {
        // Reads the "url" extra as a CharSequence and converts it to a String; createIntent stores
        // the URL under this key.
        return getIntent().getCharSequenceExtra("url").toString();
    }

    @Nullable
    private String getTitleFromBundle() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(BUNDLE_TITLE_TOOLBAR)) {
            return extras.getString(BUNDLE_TITLE_TOOLBAR);
        }
        return null;
    }

    private void prepareIconShareVisibility() {
        final Bundle extras = getIntent().getExtras();
        // The flag changes only when the extra is present; otherwise the current value is kept,
        // which matters when this runs again after a successful load.
        if (extras != null && extras.containsKey(BUNDLE_SHOW_SHARE_BUTTON)) {
            shareIconVisible = extras.getBoolean(BUNDLE_SHOW_SHARE_BUTTON, true);
        }
    }

    private void prepareIconsOnToolbar(Menu menu) {
        final MenuItem menuItemShare = menu.findItem(R.id.action_share);
        // Runs each time the menu is rebuilt, so a new flag value becomes visible only after
        // invalidateOptionsMenu.
        menuItemShare.setVisible(shareIconVisible);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article, menu);
        prepareIconsOnToolbar(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("WEBVIEW_BACK_TOOLBAR")
                        .parameter("URL", getUrlFromBundle())
                    .build()
            );
            finish();
        } else if (itemId == R.id.action_share) {
            LinkShare.startIntent(this, getUrlFromBundle());
        }

        // Returns true for every item, so items not handled above are also reported as consumed.
        return true;
    }

    @Override
    public void onWebViewStartLoading(@NonNull String url) {
        // The share icon is hidden while a page loads and again on error.
        setIconsStateOnToolbar(false);
        decorator.onWebStart(url);
    }

    /**
     * Load completion needs no action here; the success and error callbacks drive the icon.
     */
    @Override
    public void onWebViewFinishLoading() {

    }

    @Override
    public void onWebViewLoadedSuccess(@NonNull String url) {
        // Re-reads the extra so a successful load restores what the Intent asked for. With
        // show_share_button true, start sets the flag false and success sets it back to true and
        // redraws. With the extra false or absent, the flag stays false from the start callback.
        prepareIconShareVisibility();
        if (shareIconVisible) {
            setIconsStateOnToolbar(true);
        }

        decorator.onWebLoaded(url);
    }

    @Override
    public void onWebViewLoadedError(@NonNull String url) {
        setIconsStateOnToolbar(false);
    }

    /**
     * Ustawia widoczność ikony udostępniania i odświeża menu paska narzędzi.
     */
    public void setIconsStateOnToolbar(boolean enabled) {
        // Also called with false on load start and error, so the field reflects the latest load
        // state, not only the Intent extra.
        shareIconVisible = enabled;
        invalidateOptionsMenu();
    }

    /**
     * With SOURCE retention the constants are plain ints at runtime, and the annotation only
     * supports lint checks; the Intent carries the int value.
     */
    @IntDef({WebViewType.DEFAULT, WebViewType.FACEBOOK_COMMENTS, WebViewType.VUUKLE_COMMENTS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WebViewType {
        int DEFAULT = 0;
        int FACEBOOK_COMMENTS = 1;
        int VUUKLE_COMMENTS = 2;
    }}
