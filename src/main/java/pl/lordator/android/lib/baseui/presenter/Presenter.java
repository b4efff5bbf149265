/*
 * Contract for a presenter tied to a UiView. It covers lifecycle calls (resume, pause, destroy),
 * attaching a view, and adding or removing subscriptions to be released on pause or destroy.
 */
package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;

public interface Presenter<V extends UiView, M> {

    void destroy();

    void pause();

    /**
     * The subscription is to be unsubscribed when destroy runs.
     */
    void releaseOnDestroy(@NonNull Subscription subscription);

    void releaseOnPause(@NonNull Subscription subscription);

    void removeReleaseOnDestroy(@NonNull Subscription subscription);

    void removeReleaseOnPause(@NonNull Subscription subscription);

    void resume();

    void setView(@NonNull V view);

}
