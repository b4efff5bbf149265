/*
 * Runs a purchase for one product and reacts to its outcome. buy builds a SubscriptionRequest,
 * resets the use case and executes it. A result is recorded in PaywallAnalytics and triggers a
 * StateInfo status update. An error is logged and counted as either cancelled or unsuccessful.
 * Both outcomes end by asking the attached SubscriptionView, if any, to refresh payable content.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import pl.lordator.android.lib.paywall.subscription.UserCanceledException;
import pl.lordator.android.lib.toolkit.basic.L;

public class SubscriptionPresenter extends BasePresenter<SubscriptionView, Uri> {

    @NonNull
    public final SubscriptionUseCase subscriptionUseCase;
    @NonNull
    public final PaywallAnalytics paywallAnalytics;
    @NonNull
    public final StateInfo stateInfo;

    @Inject
    public SubscriptionPresenter(@NonNull SubscriptionUseCase subscriptionUseCase,
                          @NonNull PaywallAnalytics paywallAnalytics,
                          @NonNull StateInfo stateInfo) {
        this.subscriptionUseCase = subscriptionUseCase;
        this.paywallAnalytics = paywallAnalytics;
        this.stateInfo = stateInfo;
    }

    public void buy(@NonNull Activity activity, @NonNull String productId) {
        SubscriptionRequest request = new SubscriptionRequest(activity, productId);

        // dispose is called before each execute and again in onNext and onError, so the one use
        // case instance is reset around every purchase attempt.
        subscriptionUseCase.dispose();
        subscriptionUseCase.execute(request, new DisposableObserver<SubscriptionResult>() {
            @Override
            public void onNext(SubscriptionResult result) {
                subscriptionUseCase.dispose();
                // Order matters: analytics first, then the status update, then the view refresh.
                // The view is therefore asked to refresh only after StateInfo has been updated.
                paywallAnalytics.purchaseSuccessful(result);
                stateInfo.updateStatus();
                refreshPayableContent();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                subscriptionUseCase.dispose();
                L.flow("paywall")
                      .e("", e);

                // UserCanceledException counts as a cancellation; any other throwable counts as an
                // unsuccessful purchase. The view is refreshed in both cases.
                if (e instanceof UserCanceledException) {
                    paywallAnalytics.purchaseCancelled();
                } else {
                    paywallAnalytics.purchaseUnsuccessful();
                }

                refreshPayableContent();
            }

            @Override
            public void onComplete() {
                //nothing happens
            }
        });
    }

    /**
     * mView comes from BasePresenter and is null when no view is attached; the refresh is then
     * skipped.
     */
    private void refreshPayableContent() {
        if (mView != null) {
            mView.refreshPayableContent();
        }
    }
}
