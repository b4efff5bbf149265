/*
 * Base presenter that loads content of type T from the subclass's observable and moves a view
 * through its loading, content and error states. setView must run before loadContent or
 * refreshContent, because both use the view. Only one load is active at a time, and
 * loadingSubscription tracks it.
 */
package pl.lordator.lib.dradavex.core.view;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import javax.inject.Inject;

import pl.lordator.lib.dradavex.core.presentation.model.DradaVexContentModel;
import pl.lordator.lib.dradavex.core.presentation.view.DradaVexCoreViewInterface;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public abstract class DradaVexCorePresenter<T extends DradaVexContentModel> {

  public DradaVexCoreViewInterface<T> view;
  /**
   * Starts as an already-unsubscribed subscription, so the first refresh and cancelAnyLoading can
   * unsubscribe it without a null check.
   */
  public Subscription loadingSubscription = Subscriptions.unsubscribed();

  @Inject public HeaderActionPropagator headerActionPropagator;

  public abstract Observable<T> getContentObservable();

  public void cancelAnyLoading() {
    loadingSubscription.unsubscribe();
  }

  public void loadContent() {
    refreshContent();
  }

  public void refreshContent() {
    view.showLoading();

    // Dropping the previous load first keeps an older, slower result from being rendered over a
    // newer one.
    loadingSubscription.unsubscribe();
    loadingSubscription = getContentObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> {
          view.renderView(model);
          view.showContent();
        }, throwable -> view.showError(throwable));
  }

  @SuppressFBWarnings(justification = "generated code")
  public void setView(DradaVexCoreViewInterface<T> view) {
    this.view = view;
  }
}
