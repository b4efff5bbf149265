/*
 * Turns a detail URL into a DetailModel for the pager view. initialize looks up the article id off
 * the main flow on the thread executor and delivers the result on the post-execution scheduler. On
 * success, UuidExtractor splits the id into article and service UUIDs, which are sent to the view
 * together with the URL. On failure the error is logged, and the URL is either passed to the view
 * for redirecting when custom tabs are enabled, or added as a detail that carries only the URL.
 * The view may detach while the lookup runs, so each delivery checks mView first.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class DetailUrlPresenter extends BasePresenter<DetailPagerView, DetailModel> {

  public static final String TAG = DetailUrlPresenter.class.getSimpleName();

  @NonNull
  public final GetArticleId getArticleId;

  @NonNull
  public final ThreadExecutor threadExecutor;

  @NonNull
  public final PostExecutionThread postExecutionThread;

  @NonNull
  public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

  @Inject
  public DetailUrlPresenter(@NonNull GetArticleId getArticleId,
      @NonNull ThreadExecutor threadExecutor,
      @NonNull PostExecutionThread postExecutionThread,
      @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    this.getArticleId = getArticleId;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.appConfiguration = appConfiguration;
  }

  public void initialize(@NonNull String url) {
    // Unchecked.cast treats the interactor's observable as emitting Strings. subscribe has no
    // error handler, and it relies on onErrorReturn further down to turn any failure into a normal
    // item.
    Unchecked.cast(String.class, getArticleId.bareObservable(url))
      .subscribeOn(Schedulers.from(threadExecutor))
      .observeOn(postExecutionThread.getScheduler())
      .doOnNext(articleId -> {
        L.flow(TAG);

        UuidExtractor uuidExtractor = new UuidExtractor(articleId);
        if (mView != null) {
          mView.addDetail(DetailModel.builder()
            .articleUuid(uuidExtractor.getArticleUuid())
            .serviceUuid(uuidExtractor.getServiceUuid())
            .url(url)
            .build());
        }
      })
      .onErrorReturn(throwable -> {
        L.flow(TAG).e("Article ID", throwable);
        if(mView != null) {
          // With custom tabs on, the view redirects the URL instead of showing a detail that has
          // no UUIDs.
          if (appConfiguration.isCustomTabsEnabled()) {
            mView.redirectUrl(url);
          } else {
            mView.addDetail(DetailModel.builder().url(url).build());
          }
        }
        // This null item is emitted after doOnNext in the chain, so it is never turned into a
        // DetailModel. It just lets the stream end without an error.
        return null;
      })
      .subscribe();
  }
}
