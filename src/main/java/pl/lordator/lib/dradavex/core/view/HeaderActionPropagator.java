/*
 * Singleton relay for header action clicks. actionClicked wraps an id in HeaderActionInfo and
 * pushes it into a PublishSubject, so each subscriber sees only the clicks made after it
 * subscribed.
 */
package pl.lordator.lib.dradavex.core.view;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import rx.subjects.PublishSubject;

@Singleton
public class HeaderActionPropagator {

  public PublishSubject<HeaderActionInfo> actionPropagator = PublishSubject.create();

  @Inject
  public HeaderActionPropagator() {
  }

  public void actionClicked(int actionId) {
    actionPropagator.onNext(
        HeaderActionInfo.builder()
            .id(actionId)
        .build()
    );
  }

  public Observable<HeaderActionInfo> actionPropagator() {
    // If a subscriber falls behind, only the newest click is kept for it.
    return actionPropagator
        .onBackpressureLatest();
  }
}
