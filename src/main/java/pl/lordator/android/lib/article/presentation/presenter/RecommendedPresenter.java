/*
 * Loads recommended sneak-peek items and shows them in a view as related models. initialize
 * subscribes once to GetRecommended, pulls the sneak-peek list, maps each entry on the thread
 * executor, then switches to the post-execution scheduler to render or hide the section. If no use
 * case was injected, initialize does nothing. An error, a null list or an empty list hides the
 * section. mView, inherited from BasePresenter, is checked at delivery time, and a null view drops
 * the result.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RecommendedPresenter extends BasePresenter<RecommendedView, SneakPeekList> {

  /**
   * When null, initialize does nothing at all and the view is neither rendered nor hidden.
   */
  @Nullable
  public final GetRecommended getRecommended;

  @NonNull
  public final RelatedModelDataMapper relatedModelDataMapper;

  @NonNull
  public final ThreadExecutor threadExecutor;
  @NonNull
  public final PostExecutionThread postExecutionThread;

  @Inject
  public RecommendedPresenter(
      @Nullable GetRecommended getRecommended,
      @NonNull RelatedModelDataMapper relatedModelDataMapper,
      @NonNull ThreadExecutor threadExecutor,
      @NonNull PostExecutionThread postExecutionThread
  ) {
    this.getRecommended = getRecommended;
    this.relatedModelDataMapper = relatedModelDataMapper;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  @NonNull
  private List<RelatedModel> mapRelatedModelList(@NonNull List<SneakPeek> list) {
    // Every entry is mapped with 0, the same value RelatedPresenter passes for items beyond the
    // lifestyle range, and the result is copied into a new ArrayList.
    return new ArrayList<>(Stream
        .of(list)
        .map(entity -> {
          return relatedModelDataMapper.map(entity, 0);
        })
        .collect(Collectors.toList()));
  }

  private void onRecommendedMapped(@Nullable List<RelatedModel> relatedModelList) {
    // One branch covers a null list, an empty list and a missing view; it hides the section only
    // when a view exists.
    if (relatedModelList == null || relatedModelList.isEmpty() || mView == null) {
      if (mView != null) {
        mView.hideSection();
      }
    } else {
      mView.renderContent(relatedModelList);
    }
  }

  @SuppressWarnings({"unchecked", "Convert2MethodRef"})
  public void initialize() {
    if (getRecommended != null) {
      // The first observeOn moves both map steps to the thread executor, and the second moves
      // delivery to the post-execution scheduler; subscribeOn makes the source subscribe on the
      // thread executor wherever it appears in the chain.
      Unchecked
          .cast(SneakPeekList.class, getRecommended.bareObservable())
          .observeOn(Schedulers.from(threadExecutor))
          .map(SneakPeekList::getSneakPeek)
          .map(sneakPeekList -> {
            return mapRelatedModelList(sneakPeekList);
          })
          .observeOn(postExecutionThread.getScheduler())
          .subscribeOn(Schedulers.from(threadExecutor))
          .subscribe(
              relatedModelList -> {
                onRecommendedMapped(relatedModelList);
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
