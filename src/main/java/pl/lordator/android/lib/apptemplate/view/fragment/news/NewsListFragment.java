/*
 * Shows a paged list of news teasers on top of the base sneak-peek list fragment, adding ads, a
 * host listener and per-category arguments. createArguments writes query, method, names, area,
 * keyword and flags into a Bundle, and createPresenter later reads the same keys back to configure
 * the injected presenter before returning it. The host activity supplies the listener and a shared
 * view pool in onAttach, onViewCreated hangs an ad scroll listener and that pool on the list, and
 * onDestroy tears the ad objects down. Visibility hints are stored and replayed to the ad listener
 * once the first page has rendered, because that listener only exists after the view does.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppStart;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.WebViewIntent;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dradavex.DradavexWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.AreaBundler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.KeywordBundler;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

public class NewsListFragment extends SneakPeekListFragment {

  /**
   * Argument keys written by both createArguments overloads and read back in createPresenter.
   * EXTRA_SUBCATEGORIES is written only by the Category overload, so a subcategory screen reads it
   * back as null, and a missing EXTRA_NATIVE_ADS_DISABLED reads as false.
   */
  public static final String EXTRA_QUERY = "EXTRA_QUERY";
  public static final String EXTRA_METHOD = "EXTRA_METHOD";
  public static final String EXTRA_SUBCATEGORIES = "EXTRA_SUBCATEGORIES";
  public static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
  public static final String EXTRA_CATEGORY_CODENAME = "EXTRA_CATEGORY_CODENAME";
  public static final String EXTRA_NATIVE_ADS_DISABLED = "EXTRA_NATIVE_ADS_DISABLED";

  @Inject
  public OnetAnalytics analytics;
  @Inject
  public DfpAdProvider dfpAdProvider;
  @Inject
  public NativeAdProvider nativeAdProvider;
  @Inject
  public DateMapper articleDateMapper;
  @Inject
  public DataRendererFactory dataRendererFactory;
  @Inject
  public NewsListPresenter newsListPresenter;
  @Inject
  public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
  @Inject
  @NonNull
  public AudioVideoMediator audioVideoMediator;
  @Inject
  @Named("versionName")
  public String versionName;
  @Inject
  @Nullable
  @Named("itemDecorationList")
  public RecyclerView.ItemDecoration listDecoration;
  @Inject
  public AppEventsReporter appEventReporter;
  @Inject
  public PaidContentVerifier paidContentVerifier;

  /**
   * Taken from the host in onAttach and set on the list in onViewCreated, so the host decides
   * which lists share recycled views.
   */
  public RecyclerView.RecycledViewPool recyclerViewPool;

  /**
   * Copied into the presenter only inside createPresenter, so setDisplayType must run before the
   * presenter is created to have any effect.
   */
  @BaseSneakPeekModel.DisplayType
  public int displayType = 1;
  public boolean forceRefresh;

  /**
   * Guards the one-time posted visibility check in renderSneakPeekList; later pages do not repost
   * it.
   */
  public boolean firstListRendered;
  /**
   * Last hint from setUserVisibleHint, kept so the posted check can replay it after the ad
   * listener exists.
   */
  public boolean isVisibleToUser;
  /**
   * Null until onViewCreated and again after onDestroy; every use checks for null first.
   */
  @Nullable
  public AdOnScrollListener adOnScrollListener;
  @Nullable
  public OnNewsListFragmentListener onNewsListFragmentListener;

  public NewsListFragment() {
    Injector.obtain().component().inject(this);
  }

  public void setDfpContext(FragmentActivity activity) {
    dfpAdProvider.setContext(activity);
  }

  /**
   * Returns false so the touch is not consumed and the list still scrolls; the host is only told
   * that a touch happened.
   */
  public boolean handleListTouch(View view, MotionEvent motionEvent) {
    Object listener = Optional.ofNullable(onNewsListFragmentListener).orElse(null);
    if (listener != null) {
      ((OnNewsListFragmentListener) listener).onListTouched();
    }
    return false;
  }

  /**
   * Posting defers the check until the view has been laid out, and it reads isVisibleToUser when
   * it runs, not when it is posted.
   */
  public void postVisibilityCheck(View view) {
    view.post(() -> handleVisibilityChange(isVisibleToUser));
  }

  @NonNull
  @Override
  public PlayerItemController createPlayerItemController() {
    // The lambda asks the mediator on every check instead of capturing one answer, so auto-play
    // follows the mediator's current state.
    return new VideoPlayerItemController(() -> audioVideoMediator.canVideoAutoPlay());
  }

  @Override
  public SneakPeekListPresenter createPresenter(Bundle args, SneakPeekListConfiguration sneakPeekListConfiguration) {
    newsListPresenter.setContext(getContext());
    newsListPresenter.setPreferredDisplayType(displayType);
    newsListPresenter.setInitQuery(createQueryFromArguments(args));
    newsListPresenter.setArea(AreaBundler.get(args));
    newsListPresenter.setKeyword(KeywordBundler.get(args));
    newsListPresenter.setCategoryName(args.getString(EXTRA_CATEGORY_NAME));
    newsListPresenter.setDradavexConfigurationByCategoryName(args.getString(EXTRA_CATEGORY_CODENAME));
    newsListPresenter.setSubcategories((SubcategoriesModel) args.getSerializable(EXTRA_SUBCATEGORIES));
    newsListPresenter.setForceRefresh(forceRefresh);
    newsListPresenter.setNativeAdsDisabled(args.getBoolean(EXTRA_NATIVE_ADS_DISABLED));
    return newsListPresenter;
  }

  @NonNull
  @Override
  public RendererBuilder<BaseSneakPeekModel> createSneakPeekRendererBuilder() {
    return new NewsListRendererBuilder(analytics, articleDateMapper,
        dataRendererFactory, appConfiguration, versionName, paidContentVerifier);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    onNewsListFragmentListener = (OnNewsListFragmentListener) context;
    recyclerViewPool = ((RecyclerViewPoolProvider) context).getRecyclerViewPool();
  }

  @Override
  public void onDestroy() {
    // The scroll listener is destroyed before the ad provider it holds. After this method
    // dfpAdProvider is null, so nothing that uses it may run on this instance again.
    Object listener = Optional.ofNullable(adOnScrollListener).orElse(null);
    if (listener != null) {
      ((AdOnScrollListener) listener).destroy();
    }
    adOnScrollListener = null;

    dfpAdProvider.destroy();
    dfpAdProvider = null;
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    onNewsListFragmentListener = null;
    super.onDetach();
  }

  @Override
  public void onPlayerStarted() {
    audioVideoMediator.onPlayerStarted();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupArea();

    Object activity = Optional.ofNullable(getActivity()).orElse(null);
    if (activity != null) {
      setDfpContext((FragmentActivity) activity);
    }

    adOnScrollListener = new AdOnScrollListener(dfpAdProvider, nativeAdProvider,
        binding.sneakPeakList);
    binding.sneakPeakList.addOnScrollListener(adOnScrollListener);
    binding.sneakPeakList.setRecycledViewPool(recyclerViewPool);
    if (listDecoration != null) {
      binding.sneakPeakList.addItemDecoration(listDecoration);
    }
    binding.sneakPeakList.setOnTouchListener(this::handleListTouch);
  }

  @Override
  public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> models, boolean firstPage) {
    if (firstPage) {
      dfpAdProvider.clear();
    }
    super.renderSneakPeekList(models, firstPage);

    AppStart.log("Full view rendered");
    if (!firstListRendered) {
      firstListRendered = true;
      Object view = Optional.ofNullable(getView()).orElse(null);
      if (view != null) {
        postVisibilityCheck((View) view);
      }
    }
  }

  public void setDisplayType(@BaseSneakPeekModel.DisplayType int displayType) {
    this.displayType = displayType;
  }

  /**
   * The value is stored for the next createPresenter call and also pushed to the presenter at
   * once, so a change after creation still reaches it.
   */
  public void setForceRefresh(boolean forceRefresh) {
    this.forceRefresh = forceRefresh;

    if (null != newsListPresenter) {
      newsListPresenter.setForceRefresh(forceRefresh);
    }
  }

  @Override
  public void setUpCallbacks(Renderer renderer) {
    super.setUpCallbacks(renderer);
    if (renderer instanceof DfpAdRenderer) {
      ((DfpAdRenderer) renderer).setUp(dfpAdProvider);
    } else if (renderer instanceof NativeAdRenderer) {
      ((NativeAdRenderer) renderer).setUp(nativeAdProvider);
    } else if (renderer instanceof SponsoringBannerRenderer) {
      ((SponsoringBannerRenderer) renderer).setUp(this::openBannerWebsite);
    } else if (renderer instanceof SubcategoriesRenderer) {
      ((SubcategoriesRenderer) renderer).setUp(this::openSubcategory);
    } else if (renderer instanceof DradavexWebViewRenderer) {
      ((DradavexWebViewRenderer) renderer).setUp(this::openWidgetLink);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
    handleVisibilityChange(isVisibleToUser);
    newsListPresenter.onUserVisibleHintChanged(isVisibleToUser);
  }

  private void handleVisibilityChange(boolean isVisibleToUser) {
    Object listener = Optional.ofNullable(adOnScrollListener).orElse(null);
    if (listener != null) {
      dispatchAdVisibilityChange(isVisibleToUser, (AdOnScrollListener) listener);
    }
  }

  /**
   * Static so the forwarding step can be invoked without a fragment instance; the listener must be
   * non-null.
   */
  public static void dispatchAdVisibilityChange(boolean isVisibleToUser, AdOnScrollListener listener) {
    listener.handleVisibilityChange(isVisibleToUser);
  }

  @Override
  public void shareArticle(@NonNull BaseSneakPeekModel baseSneakPeekModel) {
    LinkShare.startIntent(getContext(), baseSneakPeekModel.getTitle(),
        baseSneakPeekModel.getArticleUrl());
  }

  /**
   * Clicks are dropped while no host listener is attached, for example after onDetach.
   */
  private void openBannerWebsite(@NonNull SponsoringBannerModel bannerModel) {
    Object listener = Optional.ofNullable(onNewsListFragmentListener).orElse(null);
    if (listener != null) {
      dispatchSponsoringBannerClick(bannerModel, (OnNewsListFragmentListener) listener);
    }
  }

  /**
   * Static forwarding step; the listener must be non-null.
   */
  public static void dispatchSponsoringBannerClick(SponsoringBannerModel bannerModel, OnNewsListFragmentListener listener) {
    listener.onSponsoringBannerClicked(bannerModel);
  }

  private void openSubcategory(@NonNull SubcategoriesModel.SubcategoryModel model) {
    Object listener = Optional.ofNullable(onNewsListFragmentListener).orElse(null);
    if (listener != null) {
      dispatchSubcategoryClick(model, (OnNewsListFragmentListener) listener);
    }
  }

  /**
   * Static forwarding step; the listener must be non-null.
   */
  public static void dispatchSubcategoryClick(SubcategoriesModel.SubcategoryModel model, OnNewsListFragmentListener listener) {
    listener.onSubcategoryClicked(model);
  }

  /**
   * Does nothing while detached from an activity; otherwise opens the widget's callback URL, using
   * custom tabs when the app configuration enables them.
   */
  private void openWidgetLink(WidgetActionCallback widgetCallback) {
    if (getActivity() != null) {
      WebViewIntent.builder()
          .customTabs(appConfiguration.isCustomTabsEnabled())
          .build()
          .launchUrl(getActivity(), widgetCallback.getCallbackUrl());
    }
  }

  private NextQuery createQueryFromArguments(Bundle arguments) {
    return NextQuery.builder()
        .query(arguments.getString(EXTRA_QUERY))
        .method(arguments.getString(EXTRA_METHOD))
        .build();
  }

  /**
   * One area string read from the arguments is given to the event reporter and to both ad
   * providers, so analytics and ad requests share the same area.
   */
  private void setupArea() {
    String area = AreaBundler.get(getArguments());
    appEventReporter.updateArea(area);
    dfpAdProvider.setDefaultArea(area);
    nativeAdProvider.setDefaultArea(area);
  }

  public interface OnNewsListFragmentListener {

    void onSponsoringBannerClicked(@NonNull SponsoringBannerModel bannerModel);

    void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel model);

    void onListTouched();
  }

  /**
   * subcategories may be null; it is stored as is and read back as null by createPresenter.
   */
  public static Bundle createArguments(@NonNull Category category, @Nullable SubcategoriesModel subcategories) {
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_QUERY, category.getQuery().getQuery());
    bundle.putString(EXTRA_METHOD, category.getQuery().getMethod());
    bundle.putString(EXTRA_CATEGORY_NAME, category.getTitle());
    bundle.putString(EXTRA_CATEGORY_CODENAME, category.getCodename());
    bundle.putBoolean(EXTRA_NATIVE_ADS_DISABLED, category.isNativeAdsDisabled());
    bundle.putSerializable(EXTRA_SUBCATEGORIES, subcategories);
    AreaBundler.put(bundle, category.getArea());
    KeywordBundler.put(bundle, category.getKeyword());
    return bundle;
  }

  /**
   * Writes the same keys as the Category overload except EXTRA_SUBCATEGORIES, so a subcategory
   * list shows no nested subcategories.
   */
  public static Bundle createArguments(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_QUERY, subcategory.getQuery().getQuery());
    bundle.putString(EXTRA_METHOD, subcategory.getQuery().getMethod());
    bundle.putString(EXTRA_CATEGORY_NAME, subcategory.getTitle());
    bundle.putString(EXTRA_CATEGORY_CODENAME, subcategory.getCodename());
    bundle.putBoolean(EXTRA_NATIVE_ADS_DISABLED, subcategory.isNativeAdsDisabled());
    AreaBundler.put(bundle, subcategory.getArea());
    KeywordBundler.put(bundle, subcategory.getKeyword());
    return bundle;
  }
}
