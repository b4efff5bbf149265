/*
 * Loads articles related to an article, optionally narrowed by a category id, and renders them or
 * hides the section in a RelatedView. The list is split by configured limits into a lifestyle
 * segment mapped with 1 and a normal segment mapped with 0. renderPlaceholder builds matching type
 * codes: 1 for lifestyle, 2 for normal, and 3 for an ad slot when ads are enabled. Fetching
 * subscribes on the thread executor, maps there and delivers on the post-execution scheduler.
 * Errors, null lists and empty lists hide the section.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.article.model.related.Related;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RelatedPresenter extends BasePresenter<RelatedView, RelatedList> {

  /**
   * The configured limits and ad settings read by mapRelatedModelList and renderPlaceholder come
   * from this field.
   */
  public ArticleConfiguration articleConfiguration;
  @Nullable
  public final GetRelated getRelated;

  @NonNull
  public final RelatedModelDataMapper relatedModelDataMapper;

  @NonNull
  public final ThreadExecutor threadExecutor;
  @NonNull
  public final PostExecutionThread postExecutionThread;

  @Inject
  public RelatedPresenter(
      @Nullable GetRelated getRelated,
      @NonNull RelatedModelDataMapper relatedModelDataMapper,
      @NonNull ThreadExecutor threadExecutor,
      @NonNull PostExecutionThread postExecutionThread,
      @NonNull ArticleConfiguration articleConfiguration
  ) {
    super();
    this.getRelated = getRelated;
    this.relatedModelDataMapper = relatedModelDataMapper;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.articleConfiguration = articleConfiguration;
  }

  @NonNull
  private List<RelatedModel> mapRelatedModelList(@NonNull List<Related> list) {
    // Example: lifestyle limit 2, normal limit 3, seven items: items 0-1 are mapped with 1, items
    // 2-4 with 0, and items 5-6 are dropped, giving five models. With three items, the result is
    // two lifestyle models and one normal model.
    ArrayList<RelatedModel> relatedList = new ArrayList<>();
    List<RelatedModel> lifeStyleList = Stream.of(list)
        .limit(articleConfiguration.getRelatedLifestyleLimit())
        .map(related -> relatedModelDataMapper.map(related, 1))
        .collect(Collectors.toList());
    relatedList.addAll(lifeStyleList);
    // Skip uses the same lifestyle limit, so no item appears in both segments.
    List<RelatedModel> normalList = Stream.of(list)
        .skip(articleConfiguration.getRelatedLifestyleLimit())
        .limit(articleConfiguration.getRelatedNormalLimit())
        .map(related -> relatedModelDataMapper.map(related, 0))
        .collect(Collectors.toList());

    relatedList.addAll(normalList);
    return relatedList;
  }

  private void onRelatedMapped(@Nullable List<RelatedModel> relatedModelList) {
    // A missing view with a non-empty list does nothing; with a view present, a null or empty list
    // hides the section.
    if (relatedModelList == null || relatedModelList.isEmpty() || mView == null) {
      if (mView != null) {
        mView.hideSection();
      }
    } else {
      mView.renderContent(relatedModelList);
    }
  }

  /**
   * Same load with no category id.
   */
  public void initialize(@NonNull String id) {
    initialize(id, null);
  }

  public void renderPlaceholder() {
    // Placeholders are built from the limits alone, so they match the largest layout
    // mapRelatedModelList can produce.
    final List<Integer> lifeStylePlaceholders = Stream.range(0, articleConfiguration.getRelatedLifestyleLimit())
        .map(integer -> 1)
        .collect(Collectors.toList());
    final List<Integer> normalPlaceholders = Stream.range(0, articleConfiguration.getRelatedNormalLimit())
        .map(integer -> 2)
        .collect(Collectors.toList());
    final List<Integer> placeholders = Stream.concat(
        Stream.of(lifeStylePlaceholders),
        Stream.of(normalPlaceholders)
    ).toList();
    final int relatedAdPosition = articleConfiguration.getAdvertisement().getRelatedAdPosition();
    // Example: limits 2 and 3 give [1,1,2,2,2]; ad position 2 gives [1,1,3,2,2,2]. Position 5 is
    // skipped because the size must be strictly greater, so the ad is never appended at the end.
    if (articleConfiguration.getAdvertisement().isRelatedAdEnabled() && placeholders.size() > relatedAdPosition) {
      placeholders.add(relatedAdPosition, 3);
    }
    // The list is built even when no view is attached and is then discarded.
    if (mView != null) {
      mView.renderPlaceholder(placeholders);
    }
  }

  @SuppressWarnings({"unchecked", "Convert2MethodRef"})
  public void initialize(@NonNull String articleId, @Nullable String categoryId) {
    if (getRelated != null) {
      // If no use case was injected, nothing is loaded and the view is not touched; otherwise the
      // threading is the same as in RecommendedPresenter: maps on the thread executor, delivery on
      // the post-execution scheduler.
      Unchecked
          .cast(RelatedList.class, getRelated.bareObservable(articleId, categoryId))
          .observeOn(Schedulers.from(threadExecutor))
          .map(RelatedList::getRelatedList)
          .map(relateds -> {
            return mapRelatedModelList(relateds);
          })
          .observeOn(postExecutionThread.getScheduler())
          .subscribeOn(Schedulers.from(threadExecutor))
          .subscribe(
              relatedModelList -> {
                onRelatedMapped(relatedModelList);
              },
              throwable -> {
                if (mView != null) {
                  mView.hideSection();
                }
              }
          );
    }
  }
}
