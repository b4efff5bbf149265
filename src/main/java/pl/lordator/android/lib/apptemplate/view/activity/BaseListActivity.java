/*
 * Base list screen that wires navigation callbacks from news, magazine and sneak-peek fragments to
 * concrete actions. Subclasses supply the layout through `getContentView`. Article opening goes
 * through an opener built in `onCreate` from the injected factory, together with the injected
 * `articleBridge`. Fields are injected but never injected here, so a subclass must inject them
 * before `onCreate` reaches the opener factory.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import pl.lordator.player.PlayerRootView;

import rx.functions.Action2;

public abstract class BaseListActivity extends AppCompatActivity implements SneakPeekListNavigation,
    NewsListFragment.OnNewsListFragmentListener,
    MagazineFragment.OnMagazineFragmentListener,
    SneakPeekListFragment.AudioVideoConverter {

  /**
   * Null until `onCreate` builds it, so `openArticle` must not be called before then.
   */
  public AppTemplateViewConfiguration.ListArticleOpenerFactory.ListArticleOpener listArticleOpener;

  @Inject
  public OnetAnalytics onetAnalytics;

  @Inject
  public AppTemplateAdvertisementConfiguration.Advertisement advertisement;

  @Inject
  public AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory;

  @Inject
  public ArticleBridge articleBridge;

  /**
   * A first back press while the player is fullscreen only leaves fullscreen; a later press
   * performs the normal back navigation.
   */
  @Override
  public void onBackPressed() {
    PlayerRootView playerRootView = PlayerRootView.findView(this);
    if (playerRootView != null && playerRootView.isFullscreen()) {
      playerRootView.exitFullscreen();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout comes from the subclass. `listArticleOpenerFactory` must already be injected here
    // or the next line throws a `NullPointerException`.
    setContentView(getContentView());
    listArticleOpener = listArticleOpenerFactory.createArticleOpener();
  }

  /**
   * Opens the banner's click URL with a `VIEW` intent, so whichever app handles that URL receives
   * it.
   */
  @Override
  public void onSponsoringBannerClicked(@NonNull SponsoringBannerModel sponsoringBannerModel) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(sponsoringBannerModel.getOnClickUrl()));
    startActivity(intent);
  }

  @Override
  public void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel) {
    // Starts the subcategory screen, passing the clicked model into its intent.
    startActivity(SubcategoryActivity.createIntent(this, subcategoryModel));
  }

  /**
   * Layout resource id that `onCreate` passes to `setContentView`.
   */
  @LayoutRes
  public abstract int getContentView();

  /**
   * Converter creation, destruction and list-touch callbacks are received but ignored here;
   * subclasses may override them.
   */
  @Override
  public void onAudioFromVideoConverterCreated(int position, Action2<String, Integer> audioFromVideo) {
  }

  @Override
  public void onAudioFromVideoConverterDestroyed(int position) {
  }

  @Override
  public void onListTouched() {
  }

  /**
   * The two `openArticle` overloads differ only in source: a concrete article list here, a
   * `NextQuery` in the other. Both pass the bridge and this activity to the same opener, and the
   * clicked view is not used.
   */
  @Override
  public void openArticle(@NonNull View view, List<SelectedArticle> selectedArticleList,
      @NonNull SelectedArticle selectedArticle) {
    listArticleOpener.open(articleBridge, this, selectedArticleList, selectedArticle);
  }

  @Override
  public void openArticle(@NonNull View view, NextQuery nextQuery,
      @NonNull SelectedArticle selectedArticle) {
    listArticleOpener.open(articleBridge, this, nextQuery, selectedArticle);
  }

  /**
   * Delegates sharing of the URL and title to `LinkShare` with this activity as the context.
   */
  @Override
  public void shareArticle(String url, String title) {
    LinkShare.startIntent(this, url, title);
  }

  /**
   * Empty here; audio or video playback requests have no effect unless a subclass overrides this.
   */
  @Override
  public void playAudioVideo(SneakPeekVideoModel sneakPeekVideoModel) {
  }
}
