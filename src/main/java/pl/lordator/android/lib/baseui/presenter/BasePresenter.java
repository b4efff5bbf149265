/*
 * Base presenter that holds a view and three groups of RxJava subscriptions, each released at a
 * different time. Subscriptions are added to a group's CompositeSubscription, which is created
 * lazily on first add. pause releases the on-pause group and destroy releases the on-destroy
 * group, then drops the view. release frees only the on-demand group, and releaseAll frees all
 * three. After release, a group's field is set to null, so the next add starts a new composite.
 */
package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.view.UiView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V extends UiView, M> implements Presenter<V, M> {

    @Nullable public V mView;
    /**
     * Null until the first releaseOnDemand call, and null again after release or releaseAll.
     */
    @Nullable public CompositeSubscription releaseOnDemandSubscriber;
    @Nullable public CompositeSubscription releaseOnDestroySubscriber;
    @Nullable public CompositeSubscription releaseOnPauseSubscriber;

    @Override
    public void destroy() {
        // Only the on-destroy group is freed here; on-demand and on-pause subscriptions stay
        // active unless pause, release or releaseAll also runs.
        release(releaseOnDestroySubscriber);
        // An unsubscribed CompositeSubscription unsubscribes anything added to it later at once,
        // so the field is nulled to let a later add build a new one.
        releaseOnDestroySubscriber = null;
        mView = null;
    }

    @Override
    public void pause() {
        release(releaseOnPauseSubscriber);
        releaseOnPauseSubscriber = null;
    }

    @Override
    public void resume() {
    }

    public void releaseOnDemand(@NonNull final Subscription subscription) {
        releaseOnDemandSubscriber = addSubscription(releaseOnDemandSubscriber, subscription);
    }

    @Override
    public void releaseOnDestroy(@NonNull final Subscription subscription) {
        releaseOnDestroySubscriber = addSubscription(releaseOnDestroySubscriber, subscription);
    }

    @Override
    public void releaseOnPause(@NonNull final Subscription subscription) {
        releaseOnPauseSubscriber = addSubscription(releaseOnPauseSubscriber, subscription);
    }

    public void release() {
        release(releaseOnDemandSubscriber);
        releaseOnDemandSubscriber = null;
    }

    public void removeReleaseOnDemand(@NonNull final Subscription subscription) {
        if(null != releaseOnDemandSubscriber) {
            // In RxJava 1, removing a subscription from a composite also unsubscribes it.
            releaseOnDemandSubscriber.remove(subscription);
        }
    }

    @Override
    public void removeReleaseOnDestroy(@NonNull final Subscription subscription) {
        if (null != releaseOnDestroySubscriber) {
            releaseOnDestroySubscriber.remove(subscription);
        }
    }

    @Override
    public void removeReleaseOnPause(@NonNull final Subscription subscription) {
        if (null != releaseOnPauseSubscriber) {
            releaseOnPauseSubscriber.remove(subscription);
        }
    }

    /**
     * Frees all three groups, unlike destroy, but leaves mView set.
     */
    public void releaseAll() {
        release(releaseOnDemandSubscriber);
        release(releaseOnPauseSubscriber);
        release(releaseOnDestroySubscriber);
        releaseOnDemandSubscriber = null;
        releaseOnPauseSubscriber = null;
        releaseOnDestroySubscriber = null;
    }

    @Override
    public void setView(@NonNull final V view) {
        this.mView = view;
    }

    /**
     * Returns the list it was given, or a new one when the list was null; callers must store the
     * result back into their field.
     */
    private CompositeSubscription addSubscription(@Nullable CompositeSubscription subscriptionList,
                              @NonNull final Subscription subscription) {
        if (null == subscriptionList) {
            subscriptionList = new CompositeSubscription();
        }
        subscriptionList.add(subscription);
        return subscriptionList;
    }

    private void release(@Nullable final CompositeSubscription subscription) {
        if (null != subscription) {
            subscription.unsubscribe();
        }
    }

}
