/*
 * Hosts a swipeable pager of detail pages, where each page is either a native article or a web
 * view, and routes the pages' callbacks to injected collaborators. On creation it injects its
 * fields, builds the toolbar, share button and pager, and then starts the presenter. The presenter
 * is fed either from intent extras or from an app-link URI, and it pushes pages back through
 * addDetail, addDetails and selectDetail. Page selection is reported to the presenter, the
 * share-button controller and analytics. Article events are forwarded to the paywall, comment,
 * gallery and audio components. The pageChangedByUser flag is shared between onPageSelected, which
 * sets it, and onArticleVisible, which reads it and then clears it.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import dagger.Lazy;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import webview.fragment.WebViewFragment;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerStub;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.PushInfoModel;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.conversion.ConversionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionView;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.apptemplate.view.activity.BaseActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.android.lib.data.onet.GalleryUuidExtractor;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.gallery.GalleryLauncher;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;
import pl.lordator.player.PlayerRootView;

/**
 * Detail activity's view layer.
 */
public class DetailActivity extends AppCompatActivity implements DetailPagerView, ViewPager.OnPageChangeListener, WebViewFragment.OnWebViewListener,
      ArticleFragment.OnArticleListener, SubscriptionView, AppEventReporter.ContentMetaActivityMeasurements {

   /**
    * Intent extra keys read back in getUrl, getDetailsModel and getAdsArea; when an intent carries
    * both a details model and a URL, initializeDetailPresenter uses the model.
    */
   public static final String KEY_URL = "url";
   public static final String EXTRA_DETAILS_MODEL = "details_model";
   public static final String EXTRA_ADS_AREA = "ads_area";
   /**
    * Passed to ViewPager.setOffscreenPageLimit, so three pages on each side of the current one
    * stay alive; with enough pages that is up to seven at a time.
    */
   public static final int OFFSCREEN_PAGE_LIMIT = 3;
   /**
    * Request code for the login screen started from onLoginButtonClicked; onActivityResult handles
    * only results carrying this code.
    */
   public static final int REQUEST_LOGIN_ONET_KONTO = 1;

   @Inject
   public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
   @Inject
   public Account account;
   @Inject
   public ConversionPresenter conversionPresenter;
   @Inject
   public PaywallManager paywallManager;
   @Inject
   public DetailPresenter detailPresenter;
   @Inject
   public DetailAppEventsReporter detailAnalytics;
   @Inject
   public FetchController fetchController;
   @Inject
   public FabController fabController;
   @Inject
   public FacebookComments facebookComments;
   @Inject
   public VuukleCommentsHtmlBuilder vuukleCommentsHtmlBuilder;
   @Inject
   public DetailsModelMapper detailsModelMapper;
   @Inject
   public FlingGestureDetector flingGestureDetector;
   @Inject
   public OnetAnalytics onetAnalytics;
   @Inject
   public PaywallAnalytics paywallAnalytics;
   @Inject
   public RemoteConfiguration remoteConfiguration;
   @Inject
   public ArticleBridge articleBridge;
   /**
    * Not injected: onCreate assigns it from relatedArticleOpenerFactory, and onRelatedClicked uses
    * it to open related articles.
    */
   @NonNull
   public AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpener relatedArticleOpener;
   @Inject
   public AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory;
   @Inject
   public SubscriptionPresenter subscriptionPresenter;
   @Inject
   public DetailActivityDecorator detailActivityDecorator;
   @Inject
   public AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod;
   /**
    * Lazy, so the controller is built on the first get() and the same instance is returned
    * afterwards; it is only reached through getAudioPlayer, which checks the audio-player flag
    * first.
    */
   @Inject
   public Lazy<DetailAudioController> audioController;

   /**
    * Both are assigned in initializePager, which must run before anything that reads the current
    * item or the adapter count.
    */
   public ViewPager viewPager;
   public DetailFragmentStatePagerAdapter detailPagerAdapter;

   /**
    * Set to true by every onPageSelected and cleared by onArticleVisible right after the decorator
    * has received it, so the decorator learns whether the newly visible article followed a page
    * selection.
    */
   public boolean pageChangedByUser;

   /**
    * Builds a launch intent that names a single URL; the presenter then starts from that URL.
    */
   public static Intent createIntent(@NonNull Context context, @NonNull String url, @NonNull String adsArea) {
      Intent intent = new Intent(context, DetailActivity.class);
      intent.putExtra(KEY_URL, url);
      intent.putExtra(EXTRA_ADS_AREA, adsArea);
      return intent;
   }

   /**
    * Builds a launch intent that carries a full details model; getDetailsModel reads it back with
    * getSerializableExtra.
    */
   public static Intent createIntent(@NonNull Context context, @NonNull DetailsModel detailsModel, @NonNull String adsArea) {
      Intent intent = new Intent(context, DetailActivity.class);
      intent.putExtra(EXTRA_DETAILS_MODEL, detailsModel);
      intent.putExtra(EXTRA_ADS_AREA, adsArea);
      return intent;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_detail);
      // Injection has to come first, because every later step reads injected fields.
      initializeComponent();
      initializeToolbar();
      initializeFab();
      // The pager and its adapter must exist before the presenter starts, since the presenter
      // delivers pages through addDetail and addDetails, which write to the adapter.
      initializePager();
      // Intents whose data URI uses the app-link scheme are parsed from that URI; all others are
      // read from the extras.
      if (isDetailFromAppLink()) {
         processDetailFromAppLink();
      } else {
         initializeDetailPresenter();
      }
      subscriptionPresenter.setView(this);
      sendAnalytics();
      detailActivityDecorator.onCreate(this);
      // The opener is created after the presenter has started, and it is only needed once the user
      // clicks a related article.
      relatedArticleOpener = relatedArticleOpenerFactory.createRelatedArticleOpener();
      // The audio setup runs only when the app configuration enables the audio player;
      // getAudioPlayer would return empty otherwise.
      if (appConfiguration.isAudioPlayerEnabled()) {
         AudioPlayerStub.replaceByAudioPlayer(this);
         final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
         // The orElse(null) != null test is the presence check used for the audio controller
         // throughout this class.
         if (audioPlayerOptional.orElse(null) != null) {
            audioPlayerOptional.orElse(null).subscribeAudioButtonStateChange();
         }
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_article, menu);
      return true;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only results from the login request are handled here; every result, handled or not, is
      // still passed to super.
      if (requestCode == REQUEST_LOGIN_ONET_KONTO) {
         handleSignInResult(resultCode, data);
      }
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      final int itemId = item.getItemId();
      // For the toolbar's up arrow, this clears the fling flag that onPageSelected reads, logs the
      // event and closes the screen.
      if (itemId == android.R.id.home) {
         flingGestureDetector.setUserFling(false);
         onetAnalytics.trackEvent(Event.builder()
               .name("DETAIL_BACK_TOOLBAR")
               .build());
         this.finish();
      } else if (itemId == R.id.action_share) {
         onetAnalytics.trackEvent(Event.builder()
               .name("MENU_SHARE_ARTICLE")
               .build());
         share();
      }
      // Returns true for every item, including unknown ids, so super never sees a menu selection.
      return true;
   }

   @Override
   public void onDestroy() {
      // Tear-down: the decorator first, then the page listener, then both presenters and paywall
      // analytics, and last the audio controller when it is enabled.
      detailActivityDecorator.onDestroy();
      viewPager.removeOnPageChangeListener(this);
      subscriptionPresenter.destroy();
      detailPresenter.destroy();
      paywallAnalytics.clean();
      final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
      if (audioPlayerOptional.orElse(null) != null) {
         audioPlayerOptional.orElse(null).destroy();
      }
      super.onDestroy();
   }

   @Override
   public void onBackPressed() {
      // Back first leaves a fullscreen player; only when the player is not fullscreen does it act
      // as a normal back, which clears the fling flag and logs the hardware-back event.
      final PlayerRootView playerRootView = PlayerRootView.findView(DetailActivity.this);

      if (playerRootView.isFullscreen()) {
         playerRootView.exitFullscreen();
      } else {
         super.onBackPressed();
         flingGestureDetector.setUserFling(false);
         onetAnalytics.trackEvent(Event.builder()
               .name("DETAIL_BACK_HARDWARE")
               .build());
      }
   }

   @Override
   public void addDetail(@NonNull DetailModel detailModel) {
      // The adapter only changes its list, so notifyDataSetChanged is needed for the ViewPager to
      // pick up the new pages.
      detailPagerAdapter.addDetail(detailModel);
      detailPagerAdapter.notifyDataSetChanged();
   }

   @Override
   public void addDetails(@NonNull List<DetailModel> detailModels, int selected) {
      // selected is handed to the adapter together with the list; the page itself is chosen
      // separately through selectDetail.
      detailPagerAdapter.addDetails(detailModels, selected);
      detailPagerAdapter.notifyDataSetChanged();
   }

   @Override
   public void selectDetail(int selected) {
      // Jumps to the page without animation, refreshes the adapter, and reports the selection to
      // the presenter directly, together with the current page count.
      viewPager.setCurrentItem(selected, false);
      detailPagerAdapter.notifyDataSetChanged();
      detailPresenter.onDetailSelected(selected, detailPagerAdapter.getCount());
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      // Pauses the shown article when a drag starts and resumes it once the pager is idle. For
      // example, dragging from page 2 to page 3 pauses page 2 at DRAGGING, ignores SETTLING, and
      // resumes page 3 at IDLE, because by then the current item is the new page.
      if (isArticleFragment(viewPager.getCurrentItem())) {
         final ArticleFragment articleFragment = (ArticleFragment) getActiveFragment(detailPagerAdapter, viewPager);
         updateFragmentState(articleFragment, state);
      }
   }

   private void updateFragmentState(ArticleFragment articleFragment, int state) {
      if (state == ViewPager.SCROLL_STATE_DRAGGING) {
         articleFragment.onPause();
      } else if (state == ViewPager.SCROLL_STATE_IDLE) {
         articleFragment.onResume();
      }
   }

   @Override
   public void onPageSelected(int position) {
      // The swipe is logged only when the fling detector recorded a user fling. PAGE_NUMBER is the
      // zero-based position as text, so the third page is sent as "2".
      if (flingGestureDetector.isUserFling()) {
         onetAnalytics.trackEvent(Event.builder()
               .name("DETAIL_SWIPE")
               .parameter("PAGE_NUMBER", Integer.toString(position))
               .build());
      }
      detailPresenter.onDetailSelected(position, detailPagerAdapter.getCount());
      fabController.onPageSelected();
      pageChangedByUser = true;
   }

   @Override
   public void onPageUrlClicked(@NonNull String url, boolean externalUrl) {
      // Paywall URLs open the paywall with the application context. Any other URL either leaves
      // the app through launchUrl or opens as an article with this screen's ads area. The last
      // focused content is cleared in every case.
      if (paywallManager.isPaywallUrl(url)) {
         paywallManager.showPaywall(this.getApplicationContext());
      } else {
         if (externalUrl) {
            articleBridge.launchUrl(this, url);
         } else {
            articleBridge.openArticle(this, url, getAdsArea());
         }
      }
      detailAnalytics.clearLastContentFocused();
   }

   @Override
   public void onImageClickedTargetUrl(@NonNull String targetUrl) {
      articleBridge.openArticle(this, targetUrl, getAdsArea());
   }

   @Override
   public void onImageClicked(@NonNull String uuid, @NonNull String targetUrl) {
      // Does nothing unless image zoom is enabled. It keeps analytics tracking across the gallery
      // screen and builds the gallery's article id from the image uuid combined with the target
      // URL.
      if (appConfiguration.isImageZoomEnabled()) {
         detailAnalytics.keepTrackingGalleryActivity();
         GalleryLauncher.startWithoutDescriptionContainer(this, new GalleryUuidExtractor(uuid).withImageUUid(targetUrl).getArticleId());
      }
   }

   @Override
   public void onRelatedClicked(@Nullable ArticleModel parentArticle, @NonNull RelatedModel relatedModel, int widgetHashCode) {
      // Bundles everything the opener needs: the remotely configured countries, the related item,
      // the parent's geo code (null when there is no parent article), the ads area and the app
      // flag for opening related articles on the web.
      relatedArticleOpener.open(articleBridge,
            this,
            AppTemplateViewConfiguration.RelatedArticleOpenerFactory.RelatedArticleOpenerData.builder()
                  .enableInCountries(remoteConfiguration.getCountriesOpeningRelatedArticlesInWeb())
                  .relatedModel(relatedModel)
                  .geoCode(parentArticle == null ? null : parentArticle.getGeoCode())
                  .adsArea(getAdsArea())
                  .openUrlRelatedArticlesInWeb(appConfiguration.isOpenUrlRelatedArticlesInWeb())
                  .build());
   }

   @Override
   public void onArticleVisible(@NonNull ArticleModel articleModel) {
      // The decorator must receive pageChangedByUser before the flag is reset; the reset makes the
      // next visible article count as user-driven only if a new page selection happens first.
      detailActivityDecorator.onArticleChanged(articleModel, pageChangedByUser);
      paywallAnalytics.onArticleChanged(articleModel);
      pageChangedByUser = false;
      detailAnalytics.onArticleVisible(articleModel);
      final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
      if (audioPlayerOptional.orElse(null) != null) {
         forwardArticleChanged(articleModel, audioPlayerOptional.orElse(null));
      }
   }

   /**
    * Plain pass-through to the audio controller; the callers have already checked that the
    * controller is present.
    */
   public static void forwardArticleChanged(final ArticleModel articleModel, final DetailAudioController audioController) {
      audioController.articleChanged(articleModel);
   }

   @Override
   public void onArticleNotVisible(@NonNull ArticleModel articleModel) {
      // Passes false, whereas onStop passes isFinishing(), so a hidden article is treated like a
      // stop of a screen that is not finishing.
      detailAnalytics.stopTracking(false);
   }

   @Override
   public void onPurchaseButtonClicked(@NonNull String productId) {
      paywallAnalytics.onPurchaseButtonClicked(productId);
      subscriptionPresenter.buy(this, productId);
   }

   @Override
   public void onPaywallVisibleToUser(@NonNull String paywallScreenTitle) {
      // Reports the paywall title with the fixed placement label "Inline".
      paywallAnalytics.onPianoTemplateShown(paywallScreenTitle, "Inline");
   }

   @Override
   public void onLoginButtonClicked() {
      paywallAnalytics.onPianoLoginClicked();
      // The result comes back in onActivityResult under REQUEST_LOGIN_ONET_KONTO.
      startActivityForResult(LoginActivity.createIntent(this), REQUEST_LOGIN_ONET_KONTO);
   }

   @Override
   public void onExtraButtonClicked() {
      // Equivalent to a null check on the injected method; when no method was provided, the click
      // is ignored.
      final AppTemplateViewConfiguration.ExtraButtonMethod method = Optional.ofNullable(extraButtonMethod).orElse(null);
      if (method != null) {
         invokeExtraButtonMethod(method);
      }
   }

   public void invokeExtraButtonMethod(@NonNull AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
      // The method receives this activity and the configuration currently held by fetchController.
      extraButtonMethod.invoke(this, fetchController.getConfig());
   }

   private void handleSignInResult(int resultCode, Intent data) {
      // Acts only when login returned RESULT_OK and its data holds the "onetkontouserprofile"
      // extra. It then reloads the paid content of the current article before running the
      // conversion with true.
      if (resultCode == RESULT_OK) {
         if (data != null && data.hasExtra("onetkontouserprofile")) {
            refreshPayableContent();
            conversionPresenter.executeConversion(true);
         }
      }
   }

   @Override
   public void refreshPayableContent() {
      // Only article pages have payable content; a web-view page or an empty pager leaves this as
      // a no-op.
      if (isArticleFragment(viewPager.getCurrentItem())) {
         final ArticleFragment articleFragment = (ArticleFragment) getActiveFragment(detailPagerAdapter, viewPager);
         articleFragment.refreshPayableContent();
      }
   }

   @Override
   public void showError(@NonNull Object error) {
   }

   @Override
   public void onShowAllCommentsClicked(ArticleModel articleModel) {
      // The article's comments on the web view screen: Vuukle's when its settings name a host,
      // Facebook's otherwise.
      String url = articleModel.getArticleUrl();
      // The screen title is the default comment-button text, and the page title comes from the
      // article's own title.
      String title = getString(R.string.article_button_comment_default);
      String pageTitle = articleModel.getTitle().getTitle();
      if (!android.text.TextUtils.isEmpty(vuukleCommentsHtmlBuilder.vuukleComments.configuration.getHost())) {
         startActivity(WebViewActivity.createIntentVuukleComment(this, url, title, pageTitle,
               vuukleCommentsHtmlBuilder.createHtml(articleModel)));
      } else {
         startActivity(WebViewActivity.createIntentFacebookComment(this, url, false, title, pageTitle,
               facebookComments.createFacebookCommentHtmlFromUrl(getAssets(), url, pageTitle)));
      }
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // Every touch reaches the fling detector before normal dispatch, including touches that
      // child views later consume; overriding onTouchEvent would only see touches that nothing
      // else handled.
      flingGestureDetector.onTouchEvent(ev);
      return super.dispatchTouchEvent(ev);
   }

   @Override
   public void onPause() {
      // On pause, the decorator and tracking stop before super.onPause; onResume restarts them
      // after super.onResume, which mirrors this order.
      detailActivityDecorator.onPause();
      detailAnalytics.pauseTracking();
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      detailAnalytics.resumeTracking();
      detailActivityDecorator.onResume();
   }

   @Override
   public void onStop() {
      super.onStop();
      // isFinishing() tells the tracker whether the screen is closing for good or only going to
      // the background.
      detailAnalytics.stopTracking(isFinishing());
   }

   private void initializeComponent() {
      Injector.obtain()
            .component()
            .inject(this);
   }

   private void initializeToolbar() {
      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);

      ActionBar actionBar = getSupportActionBar();
      // The action bar can be null, so the back icon is set only when it exists; the title is
      // hidden so the toolbar shows just navigation and menu.
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setDisplayShowTitleEnabled(false);
         toolbar.setNavigationIcon(R.drawable.ic_action_back);
      }
   }

   private void initializeFab() {
      FloatingActionButton fab = findViewById(R.id.fab);
      // The floating button logs its own share event and then shares the same way as the menu
      // item.
      fab.setOnClickListener(view -> {
               onetAnalytics.trackEvent(Event.builder()
                     .name("FAB_SHARE")
                     .build());
               share();
            }
      );

      // fabController later reacts to page selection and vertical scrolling through onPageSelected
      // and onVerticalScrollChanged.
      fabController.setFab(fab);
   }

   private void initializePager() {
      // The login state is read once, when the adapter is built; after a later login only
      // refreshPayableContent updates the current article.
      detailPagerAdapter = new DetailFragmentStatePagerAdapter(getSupportFragmentManager(), account.isLogged());
      detailPagerAdapter.setAdsArea(getAdsArea());
      viewPager = findViewById(R.id.detail_pager);
      viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
      viewPager.setAdapter(detailPagerAdapter);
      viewPager.addOnPageChangeListener(this);
      // Analytics gets the adapter and the pager after both are wired, so it can inspect the
      // current page.
      detailAnalytics.initialize(detailPagerAdapter, viewPager);
   }

   private void initializeDetailPresenter() {
      initializeDetailPresenter(getDetailsModel(), getUrl());
   }

   private boolean isDetailFromAppLink() {
      final Uri intentData = getIntent().getData();
      final String apptemplateAppLinkScheme = getString(R.string.apptemplate_applink_scheme);
      // A URI counts as an app link only when its scheme equals the scheme string in the app's
      // resources; intents without data fall back to the extras.
      return intentData != null && intentData.getScheme()
            .equals(apptemplateAppLinkScheme);
   }

   private void processDetailFromAppLink() {
      String urlHost = getIntent().getData()
            .getHost();
      // The host picks the mode. A URL host treats the path as the article URL. An article-id host
      // treats the path as an id, and UuidExtractor splits it into article and service uuids that
      // form a single-page details model. Any other host uses the whole data string as the URL.
      final boolean isHostUrl = urlHost.equals(getString(R.string.apptemplate_applink_host_url));
      final boolean isHostArticleId = urlHost.equals(getString(R.string.apptemplate_applink_host_articleid));

      if (isHostUrl) {
         // substring(1) drops the path's leading slash, so "/some/path" becomes "some/path".
         final String urlFromApplink = getIntent().getData()
               .getPath()
               .substring(1);

         initializeDetailPresenter(null, urlFromApplink);
      } else if (isHostArticleId) {
         final String articleIdFromApplink = getIntent().getData()
               .getPath()
               .substring(1);
         final UuidExtractor extractor = new UuidExtractor(articleIdFromApplink);
         final DetailModel detail = DetailModel.builder()
               .articleUuid(extractor.getArticleUuid())
               .serviceUuid(extractor.getServiceUuid())
               .build();
         final List<DetailModel> allDetail = new ArrayList<>();
         allDetail.add(detail);
         final DetailsModel detailsModel = DetailsModel.builder()
               .currentDetail(detail)
               .allDetails(allDetail)
               .build();
         initializeDetailPresenter(detailsModel, null);
      } else {
         final String urlFromApplink = getIntent().getDataString();
         initializeDetailPresenter(null, urlFromApplink);
      }
   }

   private void initializeDetailPresenter(DetailsModel detailsModel, String url) {
      // The presenter is bound to this activity's lifecycle before it gets its view and starts.
      // With neither a model nor a URL there is nothing to show, so the screen closes.
      new PresenterLifecycleBinder(this)
            .attach(detailPresenter);
      detailPresenter.setView(this);
      if (detailsModel != null) {
         detailPresenter.initialize(detailsModel);
      } else if (url != null) {
         detailPresenter.initialize(url);
      } else {
         this.finish();
      }
   }

   @Nullable
   private DetailsModel getDetailsModel() {
      // Returns null when there is no intent or no model extra.
      return getIntent() == null ? null : (DetailsModel) getIntent().getSerializableExtra(EXTRA_DETAILS_MODEL);
   }

   @Nullable
   private String getUrl() {
      return getIntent() == null ? null : getIntent().getStringExtra(KEY_URL);
   }

   @NonNull
   private String getAdsArea() {
      // Returns "" only when there is no intent at all.
      return getIntent() == null ? "" : getIntent().getStringExtra(EXTRA_ADS_AREA);
   }

   @Override
   public boolean canCreateNativeArticle(ArticleFragment articleFragment, Article article) {
      // Native article rendering is allowed for every article.
      return true;
   }

   @Override
   public void onContentRendered(@NonNull ArticleFragment articleFragment) {
   }

   private boolean isEnterFromNotification() {
      // An entry counts as coming from a notification when the details model carries push info.
      return (getDetailsModel() != null) && (getDetailsModel().getPushInfoModel() != null);
   }

   private void sendAnalytics() {
      if (isEnterFromNotification()) {
         sendAnalyticsOnNotificationEnter();
      }
   }

   private void sendAnalyticsOnNotificationEnter() {
      // Logs PUSH_OPEN with the push title and date, and checks the push info again before reading
      // from it.
      final PushInfoModel pushInfoModel = getDetailsModel().getPushInfoModel();
      if (pushInfoModel != null) {
         onetAnalytics.trackEvent(Event.builder()
               .name("PUSH_OPEN")
               .parameter("TITLE", pushInfoModel.getTitle())
               .parameter("DATE", pushInfoModel.getDate())
               .build());
      }
   }

   private void share() {
      // Sharing goes to the current fragment's own share action for article and web-view pages;
      // any other page type does nothing.
      if (isArticleFragment(viewPager.getCurrentItem())) {
         shareArticle();
      } else if (isWebViewFragment(viewPager.getCurrentItem())) {
         shareWebView();
      }
   }

   // type 0 marks an article page
   public boolean isArticleFragment(int viewPagerCurrentItem) {
      // The count check returns false for an empty pager instead of asking the adapter for a
      // model.
      return detailPagerAdapter.getCount() > 0 && detailPagerAdapter.getDetailModel(viewPagerCurrentItem)
            .getType() == 0;
   }

   // type 1 marks a web view page
   public boolean isWebViewFragment(int viewPagerCurrentItem) {
      return detailPagerAdapter.getCount() > 0 && detailPagerAdapter.getDetailModel(viewPagerCurrentItem)
            .getType() == 1;
   }

   private void shareArticle() {
      final ArticleFragment articleFragment = (ArticleFragment) getActiveFragment(detailPagerAdapter, viewPager);
      articleFragment.onShareAction();
   }

   private void shareWebView() {
      final WebViewFragment webViewFragment = (WebViewFragment) getActiveFragment(detailPagerAdapter, viewPager);
      webViewFragment.onShareAction();
   }

   private Fragment getActiveFragment(@NonNull PagerAdapter pagerAdapter, @NonNull ViewPager viewPager) {
      // On a fragment pager adapter, instantiateItem returns the fragment already held for the
      // current position and creates one only when none exists yet.
      return (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
   }

   @Override
   public ContentMetaActivityInfo getContentMetaActivityInfo() {
      // Article pages report their scroll offset and maximum scroll range; every other page
      // reports 0 and 0.
      if (isArticleFragment(viewPager.getCurrentItem())) {
         final ArticleFragment articleFragment = (ArticleFragment) getActiveFragment(detailPagerAdapter, viewPager);
         return ContentMetaActivityInfo.builder(articleFragment.getArticleScrollY(), articleFragment.getArticleMaximumScrollRange())
               .build();
      } else {
         return ContentMetaActivityInfo.builder(0, 0)
               .build();
      }
   }

   @Override
   public void onVerticalScrollChanged(int scrollY, int diff) {
      fabController.onVerticalScrolled(scrollY, diff);
   }

   @Override
   public void onShareClicked(@NonNull ArticleFragment.ShareModel shareModel) {
      // Related-article shares use this same path, so both kinds of share start the same
      // link-share intent.
      LinkShare.startIntent(this, shareModel.getTitle(), shareModel.getUrl());
   }

   @Override
   public void onShareRelatedClicked(@NonNull ArticleFragment.ShareModel shareModel) {
      onShareClicked(shareModel);
   }

   @Override
   public void onRetryButtonClicked() {

   }

   @Override
   public void redirectUrl(@NonNull String url) {
      // Opens the URL through the bridge and then closes this screen.
      articleBridge.launchUrl(this, url);
      this.finish();
   }

   @Override
   public void onNotifyToolbarThatArticleLoadedSuccess(String url) {
   }

   @Override
   public void onNotifyToolbarThatArticleLoadedError(String url) {
   }

   @Override
   public void onWebViewStartLoading(@NonNull String url) {
   }

   @Override
   public void onWebViewLoadedSuccess(@NonNull String url) {
   }

   @Override
   public void onWebViewLoadedError(@NonNull String url) {
   }

   @Override
   public void onWebViewFinishLoading() {
   }

   @Override
   public void onTextToSpeechButtonCreated(@NonNull String articleId, @NonNull TextToSpeechButton ttsButton) {
      // Registers the article's text-to-speech button with the audio controller under its article
      // id; onTextToSpeechButtonDestroyed removes it using the same id.
      final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
      if (audioPlayerOptional.orElse(null) != null) {
         forwardAddAudioButton(articleId, ttsButton, audioPlayerOptional.orElse(null));
      }
   }

   @Override
   public void onAudioFromVideoManagerCreated(@NonNull String articleId, @NonNull AudioFromVideoManager audioFromVideoManager) {
   }

   @Override
   public void onTextToSpeechButtonDestroyed(@NonNull String articleId) {
      final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
      if (audioPlayerOptional.orElse(null) != null) {
         forwardRemoveAudioButton(articleId, audioPlayerOptional.orElse(null));
      }
   }

   @Override
   public void onAudioFromVideoManagerDestroyed(@NonNull String articleId) {
   }

   @Override
   public void onAudioFromVideoButtonClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel videoBlockModel) {
   }

   @Override
   public void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel textToSpeechModel, boolean premium) {
      // When the remote premium lock is on and premium is false, a snackbar is shown and the
      // inactive-play event is logged with the article id. Otherwise the click goes to the audio
      // controller.
      if (remoteConfiguration.isAudioPlayerPremiumLock() && !premium) {
         Snackbar.make(findViewById(android.R.id.content), R.string.audio_player_disabled, Snackbar.LENGTH_SHORT).show();
         onetAnalytics.trackEvent(Event.builder()
               .name("AUDIO_ARTICLE_PLAY_INACTIVE")
               .parameter("ARTICLE_UUID", textToSpeechModel.getArticleId())
               .build());
      } else {
         final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
         if (audioPlayerOptional.orElse(null) != null) {
            forwardAudioButtonClicked(textToSpeechModel, audioPlayerOptional.orElse(null));
         }
      }
   }

   public static void forwardAddAudioButton(final String articleId, final TextToSpeechButton ttsButton, final DetailAudioController audioController) {
      audioController.addAudioButton(articleId, ttsButton);
   }

   public static void forwardRemoveAudioButton(final String articleId, final DetailAudioController audioController) {
      audioController.removeAudioButton(articleId);
   }

   public static void forwardAudioButtonClicked(final TextToSpeechModel textToSpeechModel, final DetailAudioController audioController) {
      audioController.audioButtonClicked(textToSpeechModel);
   }

   @Override
   public void onTextToSpeechVisibilityChanged(final boolean textToSpeechVisibility) {
      final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
      if (audioPlayerOptional.orElse(null) != null) {
         // A change in text-to-speech visibility only refreshes the audio button icon.
         audioPlayerOptional.orElse(null).updateAudioButtonIcon();
      }
   }

   @Override
   public void onAudioFromVideoVisibilityChanged(final boolean audioFromVideoVisibility) {
   }

   @Override
   public void onPlayerStarted() {
      // The audio controller is stopped whenever the media player starts.
      final Optional<DetailAudioController> audioPlayerOptional = getAudioPlayer();
      if (audioPlayerOptional.orElse(null) != null) {
         audioPlayerOptional.orElse(null).stop();
      }
   }

   @Override
   public void onPlayerStopped() {
   }

   @Override
   public void onGalleryClicked(@NonNull String url, @NonNull String copyright) {
   }

   @NonNull
   @SuppressWarnings("unchecked")
   private Optional<DetailAudioController> getAudioPlayer() {
      // Returns empty when the audio player is disabled, so the Lazy is never resolved; ofNullable
      // also covers a null provision.
      if (appConfiguration.isAudioPlayerEnabled()) {
         return Optional.<DetailAudioController>ofNullable(audioController.get());
      }
      return Optional.<DetailAudioController>empty();
   }

   /**
    * Extension point that receives the activity's lifecycle calls and every article-visible event
    * together with the page-changed flag.
    */
   public interface DetailActivityDecorator extends BaseActivityDecorator {

      void onArticleChanged(@NonNull ArticleModel articleModel, boolean pageChangedByUser);

      /**
       * No-op implementation whose methods all ignore their calls.
       */
      DetailActivityDecorator EMPTY = new DetailActivityDecorator() {

         @Override
         public void onArticleChanged(@NonNull final ArticleModel articleModel, boolean pageChangedByUser) {
         }

         @Override
         public void onCreate(@NonNull Activity activity) {
         }

         @Override
         public void onPause() {
         }

         @Override
         public void onResume() {
         }

         @Override
         public void onDestroy() {
         }
      };
   }

}
