/*
 * Login screen for the account. onCreate loads the layout, injects its fields, sets up the toolbar
 * and adds LoginFragment, which reports back through the OnetAccountListener callbacks. After a
 * login, if the agreement feature is enabled, the account's agreement check decides whether to
 * finish at once or open AgreementActivity for a result first. onActivityResult then either
 * finishes or logs out and shows an inline error. Each successful path ends in
 * finishWithLoginResult, which returns the profile under EXTRA_PROFILE_DATA with RESULT_OK.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.WebViewIntent;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.ui.fragment.LoginFragment;
import pl.lordator.android.lib.onetkonto.ui.fragment.OnetAccountListener;

public class LoginActivity extends AppCompatActivity implements OnetAccountListener {

    public static final int REQUEST_LOGIN_ONET_KONTO = 1;
    public static final int REQUEST_AGREEMENT = 1003;
    /**
     * Key under which finishWithLoginResult puts the UserProfile in the result Intent handed back
     * to the calling activity.
     */
    public static final String EXTRA_PROFILE_DATA = "onetkontouserprofile";

    @Inject
    public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
    @Inject
    public PaywallAnalytics paywallAnalytics;
    @Inject
    public Account onetKonto;

    /**
     * Set only by onLoggedIn and read again in onActivityResult once the agreement screen returns.
     * It is not written to the saved instance state.
     */
    public UserProfile userProfile;

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, LoginActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Injection has to run before the paywallAnalytics call below and before any listener
        // callback, because those fields stay null until then.
        initializeComponent();
        initializeToolbar();
        // On recreation the fragment manager restores the existing LoginFragment, so adding one
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            initializeFragment();
        }
        // Runs on every onCreate, so a recreated activity reports the screen as seen again.
        paywallAnalytics.onLoginScreenSeen();
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void initializeFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, LoginFragment.newInstance())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow finishes the screen, but every item is reported as handled because the
        // method always returns true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoggedIn(@NotNull UserProfile userProfile) {
        this.userProfile = userProfile;
        // With the feature disabled, no agreement check is made and the login is returned at once.
        if (onetKonto.isAgreementFeatureEnabled()) {
            // The Disposable returned by subscribe is dropped, which is why the CheckResult lint
            // warning is suppressed on this method.
            onetKonto.checkAgreement().subscribe(
                    agree -> {
                        if (agree) {
                            finishWithLoginResult(userProfile);
                        } else {
                            // The agreement screen's answer comes back in onActivityResult under
                            // REQUEST_AGREEMENT, where userProfile is used to finish.
                            startActivityForResult(AgreementActivity.createIntent(this), REQUEST_AGREEMENT);
                        }
                    },
                    throwable -> {
                        // A failed check logs the account out before it is reported like a login
                        // error, which only records analytics.
                        onetKonto.logout();
                        onLoggingError(throwable);
                    }
            );
        } else {
            finishWithLoginResult(userProfile);
        }
    }

    @Override
    public void onLoggingError(@NotNull Throwable throwable) {
        // Only records the failure; the activity stays open so the user can try again.
        paywallAnalytics.onLoginUnsuccessful();
    }

    @Override
    public void onResetPassword() {
        WebViewIntent.builder().customTabs(true).build()
                .launchUrl(this, onetKontoConfiguration.getResetPasswordUrl());
    }

    @Override
    public void onSignUp() {
        paywallAnalytics.onRegisterClick();
        WebViewIntent.builder().customTabs(true).build()
                .launchUrl(this, onetKontoConfiguration.getSingUpUrl());
    }

    @Override
    public void onAccountBlocked() {
        // Finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED and no profile.
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes skip this branch and go straight to the super call.
        if (requestCode == REQUEST_AGREEMENT) {
            if (resultCode == RESULT_OK) {
                finishWithLoginResult(userProfile);
            } else {
                // Any result other than RESULT_OK, including a back press on the agreement screen,
                // logs out and leaves the login screen open with the error message shown.
                onetKonto.logout();
                showBackFromAgreementError();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void finishWithLoginResult(@NotNull UserProfile userProfile) {
        paywallAnalytics.onLoginSuccessful();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PROFILE_DATA, userProfile);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showBackFromAgreementError() {
        // The error view may be missing from the layout, hence the null check; when present it is
        // assumed to be a TextView.
        View view = findViewById(R.id.onetaccount_error);
        if (view != null) {
            TextView textView = (TextView) view;
            textView.setText(R.string.onetaccount_text_login_back_from_agreement_error);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
