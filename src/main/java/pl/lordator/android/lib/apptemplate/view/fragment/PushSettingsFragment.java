/*
 * Screen with a single push-notification switch driven by an injected presenter. onCreate injects
 * the presenter and registers this fragment as its view. onCreateView then looks up the switch and
 * progress bar, and pause, resume and destroy are passed on to the presenter. The presenter calls
 * back to show or hide progress, hide the switch, or render it checked or unchecked. Calls that
 * arrive before the views exist are skipped by the null checks.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.PushSettingsView;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;

public class PushSettingsFragment extends Fragment implements PushSettingsView {

    /**
     * Null until onCreateView runs, and also if the layout has no view with this id.
     */
    @Nullable
    public SwitchCompat pushSwitch;
    @Nullable
    public ProgressBar progressBar;
    @Inject
    public PushSettingsPresenter presenter;

    public PushSettingsFragment() {
    }

    @Override
    public void hideContent() {
        Object switchView = Optional.ofNullable(pushSwitch).orElse(null);
        if (switchView != null) {
            hideSwitch((SwitchCompat) switchView);
        }
    }

    @Override
    public void hideProgress() {
        setProgressVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initializePresenter, which dereferences the injected
        // presenter.
        initializeComponent();
        initializePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings_push, container, false);
        pushSwitch = view.findViewById(R.id.push_switch);
        progressBar = view.findViewById(R.id.push_progress);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the superclass tears the fragment down.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void renderContent(boolean enabled) {
        Object switchView = Optional.ofNullable(pushSwitch).orElse(null);
        if (switchView != null) {
            renderSwitch(enabled, (SwitchCompat) switchView);
        }
    }

	@Override
	public void showError(@NonNull Object error) {
		// do nothing
	}

	@Override
    public void showProgress() {
        setProgressVisibility(View.VISIBLE);
    }

    public void hideSwitch(SwitchCompat switchView) {
        pushSwitch.setVisibility(View.GONE);
    }

    /**
     * Update switch view according to preferences.
     *
     * @param enabled    current switchStatus
     * @param switchView {@link SwitchCompat}
     */
    public void renderSwitch(boolean enabled, SwitchCompat switchView) {
        pushSwitch.setVisibility(View.VISIBLE);
        // The listener is removed before setChecked so that setting the value in code does not
        // call onPushCheckedChanged back into the presenter. It is attached again right after, so
        // only user toggles reach the presenter.
        pushSwitch.setOnCheckedChangeListener(null);
        pushSwitch.setChecked(enabled);
        pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                presenter.onPushCheckedChanged(isChecked));
        // The long press goes to the presenter together with the current activity, which may be
        // null when detached; the returned boolean decides whether the long click is consumed.
        pushSwitch.setOnLongClickListener(view -> presenter.sendTokenInfo(view, getActivity()));
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    public void setProgressBarVisibility(int visibility, ProgressBar bar) {
        progressBar.setVisibility(visibility);
    }

    private void setProgressVisibility(int visibility) {
        Object progress = Optional.ofNullable(progressBar).orElse(null);
        if (progress != null) {
            setProgressBarVisibility(visibility, (ProgressBar) progress);
        }
    }

}
