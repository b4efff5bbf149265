/*
 * A two-button onboarding screen. After the layout is set and the fields are injected, enable
 * stores the push preference as on and starts registration with PushManager; skip stores it as
 * off. Both buttons close the screen at once. The registration is started with subscribe(), and
 * its Subscription is kept in a field.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

import rx.Subscription;

/**
 * Asked once, at the first start: the user turns push messages on or leaves them off. Either
 * answer closes the screen, which leaves the main screen under it.
 */
public class PushOnboardingActivity extends AppCompatActivity {

    @Inject
    public AppSettingsProvider appSettingsProvider;

    @Inject
    public PushManager pushManager;

    public Subscription registration;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, PushOnboardingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting after setContentView is fine: the click handlers are the only users of the
        // injected fields, and they cannot run before onCreate returns.
        setContentView(R.layout.activity_push_onboarding);
        Injector.obtain().component().inject(this);
        findViewById(R.id.push_onboarding_enable).setOnClickListener(this::onEnableClicked);
        findViewById(R.id.push_onboarding_skip).setOnClickListener(this::onSkipClicked);
    }

    /**
     * Push turns on when the device registers; the screen closes either way.
     */
    public void onEnableClicked(View view) {
        // The preference is saved before registration starts, so it stays on even when
        // registration later fails.
        appSettingsProvider.setPushEnabled(true);
        registration = pushManager.register()
                .onErrorReturn(app.template.onboarding.PushOnboardingErrorHandler.INSTANCE)
                .subscribe();
        finish();
    }

    /**
     * A failed registration only leaves a log line: the screen has closed already.
     */
    public static void handleError(Throwable error) {
        pl.lordator.android.lib.toolkit.basic.L.e("Push registration failed", error);
    }

    public void onSkipClicked(View view) {
        appSettingsProvider.setPushEnabled(false);
        finish();
    }
}
