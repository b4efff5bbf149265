/*
 * Drives the main tabbed screen. fetchContent reads the config from the fetch controller's cache
 * and hands it to ConfigSubscriber on the post-execution scheduler. ConfigSubscriber either
 * renders the config or shows an error. render filters and cleans the config's categories, stores
 * them in the categories field and gives them to the view as tabs. prefetch, notifyCategoryChanged
 * and pageChanged all index into that list, so they expect render to have run first. On each
 * resume, a hard or soft kill-switch dialog is shown when the remote kill switch is on and its
 * version is new enough.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.apptemplate.model.MainModel;
import pl.lordator.android.lib.apptemplate.view.MainView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import rx.Observable;
import rx.internal.operators.EmptyObservableHolder;

public class MainPresenter extends BasePresenter<MainView, MainModel> {

  @NonNull
  public final ApplicationPrefetchController applicationPrefetchController;

  @NonNull
  public final FetchController fetchController;

  @NonNull
  public final PrefetchUtil prefetchUtil;

  @NonNull
  public final RemoteConfiguration remoteConfiguration;

  @NonNull
  public final PostExecutionThread postExecutionThread;

  public List<Category> categories;

  public MainPresenter(@NonNull ApplicationPrefetchController applicationPrefetchController,
      @NonNull FetchController fetchController, @NonNull PrefetchUtil prefetchUtil,
      @NonNull RemoteConfiguration remoteConfiguration,
      @NonNull PostExecutionThread postExecutionThread) {
    this.applicationPrefetchController = applicationPrefetchController;
    this.fetchController = fetchController;
    this.prefetchUtil = prefetchUtil;
    this.remoteConfiguration = remoteConfiguration;
    this.postExecutionThread = postExecutionThread;
  }

  public void onBackPressed() {
    applicationPrefetchController.release();
  }

  /**
   * Retry and initialize do the same thing: both just refetch the cached config, with no separate
   * retry state.
   */
  public void retry() {
    fetchContent();
  }

  public void initialize() {
    fetchContent();
  }

  public void fetchContent() {
    fetchController.getConfigFromCache()
      .observeOn(postExecutionThread.getScheduler())
      .subscribe(new ConfigSubscriber());
  }

  public boolean isNewUpdate(KillSwitchModel killSwitchModel) {
    // Compares the kill-switch version against 4532 inclusively. For example, 4532 and 5000 count
    // as new, and 4531 does not.
    return 4532L <= killSwitchModel.getVersion();
  }

  public void killSwitchDialog() {
    KillSwitchModel killSwitchModel = remoteConfiguration.getKillSwitch();
    // The switch must be on, the version check must pass and a view must be attached. The hard
    // option selects the hard dialog; otherwise the soft one is shown.
    if (killSwitchModel.isOn() && isNewUpdate(killSwitchModel) && mView != null) {
      if (killSwitchModel.isHardOptionOn()) {
        mView.showHardKillSwitchDialog(killSwitchModel);
      } else {
        mView.showSoftKillSwitchDialog(killSwitchModel);
      }
    }
  }

  @Override
  public void resume() {
    super.resume();
    killSwitchDialog();
  }

  @NonNull
  public Observable prefetch(int index) {
    // A missing list, an out-of-range index, a null category or a null query each yield an empty
    // observable. That way callers can subscribe without checking first.
    if (categories != null && index >= 0 && index < categories.size()) {
      Category category = categories.get(index);
      if (category != null && category.getQuery() != null) {
        L.flow(FetchController.TAG);
        category.getTitle();
        // type 6 marks a magazine category
        return category.getType() == 6 ?
          fetchController.fetchMagazine(category.getQuery()) :
          fetchController.fetchList(category.getQuery());
      } else {
        L.flow(FetchController.TAG);
        return EmptyObservableHolder.instance();
      }
    } else {
      L.flow(FetchController.TAG);
      return EmptyObservableHolder.instance();
    }
  }

  public void render(@NonNull Config config) {
    if (mView != null) {

      // The filters run in order. First null or untitled categories are dropped, then those the
      // remote configuration does not support, then hidden ones and those without a query or inner
      // query string. PrefetchUtil then trims subcategories and the scheme id of the remaining
      // categories. The result replaces categories before the view renders the tabs.
      categories = Stream.of(config.getCategories())
        .filter(category -> category != null && category.getTitle() != null)
        .filter(remoteConfiguration::isCategorySupported)
        .filter(category -> category != null
          && category.getQuery() != null
          && category.getQuery().getQuery() != null
          && !category.isHidden())
        .map(prefetchUtil::filterSubcategories)
        .map(prefetchUtil::filterSchemeId)
        .collect(Collectors.toList());

      mView.renderTabs(categories);
    }
  }

  public void notifyCategoryChanged(int index) {
    if (categories != null && index >= 0 && index < categories.size()) {
      Category category = categories.get(index);
      if (mView != null && category != null) {
        mView.onCategoryChanged(category);
      }
    }
  }

  public void pageFinishChanged(int index) {
    notifyCategoryChanged(index);
  }

  public void pageChanged(int index) {
    release();

    // Prefetches the pages two positions away on each side, not the direct neighbours. For
    // example, index 3 prefetches 1 and 5. Index 1 prefetches only 3, and only if there are at
    // least four tabs.
    final int indexBack = index - 1 - 1;
    final int indexNext = index + 1 + 1;

    if (indexBack >= 0) {
      prefetch(indexBack).subscribe();
    }

    if (indexNext < categories.size()) {
      prefetch(indexNext).subscribe();
    }
  }

  /**
   * Receives the cached config. Both a failure and a null config end in showError on the attached
   * view.
   */
  public class ConfigSubscriber extends DefaultSubscriber<Config> {

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      if (mView != null) {
        L.flow("getContent").e("Error on presenter:", e);
        mView.showError(e);
      }
    }

    @Override
    public void onNext(Config config) {
      super.onNext(config);
      if (config != null) {
        MainPresenter.this.render(config);
      } else {
        // A null config goes through onError as an "Empty config" throwable, so the view shows the
        // same error state as for a failed fetch.
        onError(new Throwable("Empty config"));
      }
    }
  }
}
