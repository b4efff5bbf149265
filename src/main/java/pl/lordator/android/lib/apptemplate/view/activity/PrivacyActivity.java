/*
 * Hosts a consent form view obtained from PrivacyWrapper. onCreate injects the wrapper, moves the
 * form view into this screen, picks welcome or settings mode from the intent extra, and registers
 * this activity as the wrapper's callback. The wrapper calls initialize() when the form is done,
 * which returns RESULT_OK. onDestroy unregisters the callback.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.privacy.PrivacyFormView;

/**
 * Shows the consent form: its welcome screen when the user is asked for the first time, else its
 * settings. The screen closes when the form is done (the wrapper then notifies its listeners).
 */
public class PrivacyActivity extends AppCompatActivity implements PrivacyWrapper.PrivacyWrapperCallback {

    public static final String EXTRA_WELCOME = "privacy_welcome";

    @Inject
    public PrivacyWrapper privacyWrapper;

    public boolean welcome;

    public static Intent createIntent(@NonNull Context context, boolean welcome) {
        return new Intent(context, PrivacyActivity.class).putExtra(EXTRA_WELCOME, welcome);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the wrapper is read below; the field is null until then.
        Injector.obtain().component().inject(this);
        // A missing extra counts as false, so the settings screen is shown and back works.
        welcome = getIntent().getBooleanExtra(EXTRA_WELCOME, false);
        PrivacyFormView formView = privacyWrapper.getPrivacyFormView();
        if (formView == null) {
            // Without the consent module there is nothing to ask.
            finish();
            return;
        }
        // The form view may still be attached to an earlier parent. A view can have only one
        // parent, so it is detached before setContentView.
        if (formView.getParent() instanceof ViewGroup) {
            ((ViewGroup) formView.getParent()).removeView(formView);
        }
        setContentView(formView);
        if (welcome) {
            formView.showConsentsWelcomeScreen();
        } else {
            formView.showConsentsSettingsScreen();
        }
        privacyWrapper.initialize(this);
    }

    /**
     * The form is done.
     */
    @Override
    public void initialize() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The first answer is required: back does not skip it.
     */
    @Override
    public void onBackPressed() {
        if (!welcome) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy in which injection never ran.
        if (privacyWrapper != null) {
            privacyWrapper.release(this);
        }
        super.onDestroy();
    }
}
