/*
 * Supplies the recommended list as an Rx Observable built from the list id in
 * ArticleConfiguration. An empty id, or a failure to build the JSON query, yields an empty
 * SneakPeekList with no repository call. Otherwise a list held in the shared RecommendedCache is
 * emitted while it is still fresh. Failing that, the repository is asked, and each emitted list is
 * stored in the cache, while an error clears it. fetch() subscribes to the base class's
 * bareObservable with that list id, on io threads, and hands the results to a DefaultSubscriber.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

@Singleton
public class GetRecommended extends UseCase {

  public static final String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";

  /**
   * Set by field injection after the constructor returns, so it is still null inside the
   * constructor and must be set before buildUseCaseObservable reaches the repository call.
   */
  @Inject @NonNull public SneakPeekRepository sneakPeekRepository;
  @NonNull public final ThreadExecutor threadExecutor;
  @NonNull public final ArticleConfiguration articleConfiguration;
  /**
   * Process-wide cache shared by every GetRecommended; it is not keyed by list id.
   */
  @NonNull public final RecommendedCache recommendedCache;

  @Inject
  public GetRecommended(
      @NonNull ThreadExecutor threadExecutor,
      @NonNull PostExecutionThread postExecutionThread,
      @NonNull ArticleConfiguration articleConfiguration) {
    super(threadExecutor, postExecutionThread);
    this.threadExecutor = threadExecutor;
    this.articleConfiguration = articleConfiguration;
    // getInstance overwrites the shared cache's max age, so the value from the most recently
    // constructed instance is the one in force.
    recommendedCache =
        RecommendedCache.getInstance(articleConfiguration.getRecommendedListCacheTimeInMs());
  }

  @NonNull
  @Override
  public Observable buildUseCaseObservable(Object... objects) {
    final String listId = articleConfiguration.getRecommendedListId();
    if (TextUtils.isEmpty(listId)) {
      // The empty list is emitted synchronously, and the cache is not touched.
      return ScalarSynchronousObservable.create(
          SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
    }
    final JSONObject jsonObject;
    try {
      // Produces a query such as {"listId":"<id>"} for the predefined-list method.
      jsonObject = new JSONObject().putOpt("listId", listId);
    } catch (JSONException e) {
      L.e(StringConcat.concatTwo("Cannot create json for list: ", listId));
      return ScalarSynchronousObservable.create(
          SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
    }
    final NextQuery nextQuery =
        NextQuery.builder()
            .method(METHOD_GET_PREDEFINED_LIST)
            .query(jsonObject.toString())
            .build();
    // The cache is checked only after the query is built, so the JSON step runs even on a cache
    // hit.
    final SneakPeekList cachedList = recommendedCache.getCachedList();
    if (cachedList != null) {
      return ScalarSynchronousObservable.create(cachedList);
    }
    // doOnNext overwrites the cache with every emitted list. clean() resets cacheTime to 0, so the
    // next getCachedList returns null and the repository is asked again.
    return sneakPeekRepository
        .sneakPeekList(nextQuery, true)
        .doOnNext(recommendedCache::cache)
        .doOnError(throwable -> recommendedCache.clean());
  }

  public void fetch() {
    if (!TextUtils.isEmpty(articleConfiguration.getRecommendedListId())) {
      // observeOn moves delivery onto the injected executor, while subscribeOn runs the
      // subscription on Schedulers.io().
      Unchecked.cast(SneakPeekList.class, bareObservable(articleConfiguration.getRecommendedListId()))
          .observeOn(Schedulers.from(threadExecutor))
          .subscribeOn(Schedulers.io())
          .subscribe(new DefaultSubscriber());
    }
  }
}
