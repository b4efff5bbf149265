/*
 * Placeholder shown while the subscription status loads. It shows the progress indicator from its
 * layout, and showError replaces it with an error view whose retry button asks the hosting
 * PaidActivity to reload. showError reads the binding, so it only works after onCreateView has
 * run.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallInitBinding;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Temporary waiting fragment to get the current subscription status.
 */
public class PaywallInitFragment extends Fragment {

    public final String TAG = PaywallInitFragment.class.getSimpleName();
    public FragmentPaywallInitBinding binding;

    public static PaywallInitFragment create() {
        return new PaywallInitFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {

        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_paywall_init, container, false);
        // The host must be a PaidActivity, because the callback casts it without checking; a
        // detached fragment skips the reload.
        binding.error.setRetryButtonCallback(() -> {

            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((PaidActivity) activity).refreshPayableContent();
            }
        });

        return binding.getRoot();
    }

    public void showError(String errorMessage) {
        L.flow(TAG).e("Loading protected content error " + errorMessage);
        // INVISIBLE hides the spinner without collapsing its space.
        binding.progress.setVisibility(View.INVISIBLE);

        // The user sees a fixed resource text; the message passed in is not displayed.
        binding.error.setMessage(getString(R.string.apptemplate_home_error_text));
        binding.error.setVisibility(View.VISIBLE);
    }
}
