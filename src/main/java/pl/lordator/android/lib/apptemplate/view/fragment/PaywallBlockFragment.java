/*
 * Shows a payment block for subscription-protected content and passes the block's button and link
 * callbacks on to analytics, login, purchase and the hosting activity. The lifecycle order
 * matters. onCreate injects dependencies, reads the template URL from the arguments and registers
 * with the subscription presenter. onCreateView attaches a new PaymentBlockView whose theme
 * depends on the injected configuration, and onActivityCreated hides the block's progress bar and
 * renders the URL. Callbacks that need the activity do nothing while the fragment is detached, and
 * those aimed at PaidActivity act only when the host is one.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallBlockBinding;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionView;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.PaymentCallback;

/**
 * Subscription-protected content fragment.
 */
public class PaywallBlockFragment extends Fragment
        implements PaymentCallback, SubscriptionView {

    public static final String TAG = PaywallBlockFragment.class.getSimpleName();
    /**
     * The activity, not this fragment, starts the login, so the result with this request code goes
     * to the activity's onActivityResult.
     */
    public static final int REQUEST_LOGIN_ONET_KONTO = 1;
    /**
     * Argument key that create writes and onCreate reads back.
     */
    public static final String EXTRA_TEMPLATE_URL = "EXTRA_TEMPLATE_URL";
    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    public PaywallAnalytics paywallAnalytics;
    @Inject
    public SubscriptionPresenter subscriptionPresenter;
    @Inject
    public ArticleBridge articleBridge;
    /**
     * Stays null if the fragment has no arguments or no value under the key; the null is then
     * passed on to the payment model.
     */
    public String templateUrl;
    public NestedScrollView layoutContainer;
    public PaymentBlockView paymentBlockView;

    /**
     * Use this factory rather than the constructor: the URL is kept in the arguments bundle, which
     * the framework restores when it re-creates the fragment.
     */
    public static PaywallBlockFragment create(@NonNull String templateUrl) {
        PaywallBlockFragment pf = new PaywallBlockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEMPLATE_URL, templateUrl);
        pf.setArguments(bundle);
        return pf;
    }

    /**
     * Presenter errors are ignored and no error state is shown here.
     */
    @Override
    public void showError(@NonNull Object error) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Null when no view was created; in that case nothing is rendered.
        if (paymentBlockView != null) {
            View progressBar = paymentBlockView.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                // INVISIBLE hides the progress bar but keeps its space in the layout.
                progressBar.setVisibility(View.INVISIBLE);
            }

            paymentBlockView.render(PaymentBlockModel.builder().paymentUrl(templateUrl).build());
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: the presenter is used two lines below, and onCreateView
        // later reads appConfiguration; without it those fields would be null.
        Injector.obtain().component().inject(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            templateUrl = bundle.getString(EXTRA_TEMPLATE_URL);
        }
        subscriptionPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        FragmentPaywallBlockBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_paywall_block, container, false);
        layoutContainer = binding.paywallFragmentBlockContainer;
        // The block is added to the scroll container and is also handed that container, so it can
        // cooperate with the scrolling parent.
        addPaymentBlock(layoutContainer);

        return binding.getRoot();
    }

    @Override
    public void onLoginButtonClicked() {
        // The click is recorded in analytics even when no activity is attached and no login
        // starts.
        paywallAnalytics.onPianoLoginClicked();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(LoginActivity.createIntent(getActivity()), REQUEST_LOGIN_ONET_KONTO);
        }
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull String paywallId) {
        FragmentActivity activity = getActivity();

        // instanceof is false for null, so a detached fragment or a different host does nothing.
        if (activity instanceof PaidActivity) {

            ((PaidActivity) activity).showLoadedPaywall();
        }
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull String offerId) {
        paywallAnalytics.onPurchaseButtonClicked(offerId);

        if (getActivity() != null) {
            // The purchase is delegated to the presenter, which needs a live activity.
            subscriptionPresenter.buy(getActivity(), offerId);
        }
    }

    @Override
    public void onWebLinkClicked(@NonNull String url) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            articleBridge.launchUrl(activity, url);
        }
    }

    @Override
    public void refreshPayableContent() {
        FragmentActivity activity = getActivity();

        // Only a PaidActivity host reloads the protected content.
        if (activity != null && activity instanceof PaidActivity) {
            ((PaidActivity) activity).refreshPayableContent();
        }
    }

    private void addPaymentBlock(NestedScrollView layoutContainer) {
        // The dark theme flag comes from the injected configuration, so this must run after the
        // injection in onCreate.
        paymentBlockView = new PaymentBlockView(layoutContainer.getContext(),
                appConfiguration.isDarkThemeEnabled());
        paymentBlockView.setPaymentCallback(this);
        paymentBlockView.setNestedScrollView(layoutContainer);
        // The block fills the container in both directions.
        layoutContainer.addView(paymentBlockView.getView(),
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
