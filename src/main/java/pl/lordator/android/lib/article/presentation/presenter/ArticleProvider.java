/*
 * Loads an article from local storage first, then decides for each loaded article whether to swap
 * it for a network refresh. provideArticle builds a non-refreshing fetch and flat-maps each
 * emitted article into refreshIfOutdated. That method refreshes when the list's last-modified date
 * is newer than the article's own, or when the stored copy is older than the configured cache age.
 * Every fetch runs on the thread executor and delivers on the post-execution scheduler. A failed
 * refresh falls back to the local fetch.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ArticleProvider {

  /**
   * Read by toMillis; the trailing Z expects a numeric zone offset such as +0200 placed directly
   * after the seconds, with no space.
   */
  public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ssZ";

  @NonNull
  public final ArticleConfiguration articleConfiguration;
  @NonNull
  public final GetArticle getArticle;
  @NonNull
  public final ThreadExecutor threadExecutor;
  @NonNull
  public final PostExecutionThread postExecutionThread;
  @NonNull
  public final GetArticle.GetPaidArticle getPaidArticle;

  @Inject
  public ArticleProvider(
      @NonNull GetArticle getArticle,
      @NonNull ThreadExecutor threadExecutor,
      @NonNull PostExecutionThread postExecutionThread,
      @NonNull ArticleConfiguration articleConfiguration
  ) {
    this.getArticle = getArticle;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.articleConfiguration = articleConfiguration;

    final ArticleConfiguration.PaidContentDelegate delegate = articleConfiguration.getPaidContentDelegate();
    // With no delegate configured, every article counts as not paid; otherwise the paid check goes
    // to the delegate's isPaid.
    this.getPaidArticle = delegate == null ? article -> false : delegate::isPaid;
  }

  @SuppressWarnings("unchecked")
  private Observable<Article> bareObservable(@NonNull String id, boolean refresh) {
    // The use case's observable is cast to Article; the source is subscribed on the thread
    // executor and results are observed on the post-execution scheduler.
    return Unchecked
        .cast(Article.class, getArticle.bareObservable(id, refresh, getPaidArticle))
        .subscribeOn(Schedulers.from(threadExecutor))
        .observeOn(postExecutionThread.getScheduler());
  }

  public Observable<Article> refreshIfOutdated(String dateLastModifiedFromList, String id, Observable<Article> local, Article detail) {

    final String dateLastModifiedFromDetail = this.getDateLastModifiedFromDetail(detail.getMeta());

    // The list comparison is checked first, and the cache age only when it does not trigger; both
    // branches issue the same refresh.
    if (shouldUpdateDetailCompareWithList(dateLastModifiedFromList, dateLastModifiedFromDetail)) {
      // On a refresh error, defer subscribes to the local fetch only at that moment, so the caller
      // still receives the stored article.
      return bareObservable(id, true).onErrorResumeNext(Observable.defer(() -> local));
    } else if (shouldUpdateDetailCompareWithCache(detail.getStoreTime())) {
      return bareObservable(id, true).onErrorResumeNext(Observable.defer(() -> local));
    }

    // This returns the local observable itself, not the already loaded detail, so subscribing to
    // it runs a second local load.
    return local;
  }

  @Nullable
  private String getDateLastModifiedFromDetail(@Nullable Meta meta) {
    return meta != null ? meta.getDateLastModified() : null;
  }

  /**
   * storeTime is taken as seconds. Example: stored at minute 1000 with a 60-minute limit; at
   * minute 1061 the result is 1000+60-1061 = -1, so it refreshes; at minute 1060 the result is 0,
   * so it does not.
   */
  private boolean shouldUpdateDetailCompareWithCache(long storeTime) {
    final long storeMinutes = TimeUnit.SECONDS.toMinutes(storeTime);
    final long maxTime = articleConfiguration.getDetailCacheMaxTimeInMinutes();
    final long now = TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().getTimeInMillis());
    return (storeMinutes + maxTime - now) < 0;
  }

  private boolean shouldUpdateDetailCompareWithList(@Nullable String fromList, @Nullable String fromDetail) {
    // A null or empty date on either side skips the comparison and means no refresh.
    if (TextUtils.isEmpty(fromList) || TextUtils.isEmpty(fromDetail)) {
      return false;
    }

    try {
      final long millisFromList = toMillis(fromList);
      final long millisFromDetail = toMillis(fromDetail);
      // Only a strictly newer list date triggers a refresh; equal timestamps keep the stored copy.
      return millisFromList > millisFromDetail;
    } catch (ParseException e) {
      // An unparseable date is logged and treated as not outdated.
      L.e("ParseException", e);
      return false;
    }
  }

  @SuppressLint("SimpleDateFormat")
  private long toMillis(@NonNull String date) throws ParseException {
    // A new formatter is created for each call because SimpleDateFormat is not thread-safe.
    return new SimpleDateFormat(DATE_PATTERN).parse(date).getTime();
  }

  public Observable<Article> provideArticle(@NonNull String id, @Nullable String dateLastModifiedFromList) {
    // The same local observable is both the first source and the fallback or fresh result inside
    // refreshIfOutdated.
    final Observable<Article> local = bareObservable(id, false);
    return local
        .flatMap(article -> refreshIfOutdated(dateLastModifiedFromList, id, local, article));
  }
}
