/*
 * Hosts the agreement fragment under a back-arrow toolbar and implements that fragment's listener
 * interface. onSuccess sets RESULT_OK and closes the screen. onError shows a message in the error
 * text view and leaves the screen open.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.onetkonto.ui.fragment.AgreementFragment;
import pl.lordator.android.lib.onetkonto.ui.fragment.OnetAccountAgreementListener;

/**
 * Asks a logged-in user for the service's agreements. RESULT_OK once they are accepted; closing
 * it otherwise gives RESULT_CANCELED, and the login screen logs the user out again.
 */
public class AgreementActivity extends AppCompatActivity implements OnetAccountAgreementListener {

    @Inject
    public Account account;

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, AgreementActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        Injector.obtain().component().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, AgreementFragment.Companion.newInstance())
                    .commit();
        }
    }

    /**
     * Every item is reported as handled, so none reaches the superclass. Only home, the toolbar's
     * back arrow, closes the screen, and it sets no result, which leaves RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onSuccess(boolean alreadyAssigned) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(@NotNull Throwable t) {
        // The error view is looked up at call time and must be a TextView; if the layout has no
        // such view, the error is dropped silently.
        View view = findViewById(R.id.onetaccount_error);
        if (view instanceof TextView) {
            ((TextView) view).setText(R.string.onetaccount_text_agreement_error);
            view.setVisibility(View.VISIBLE);
        }
    }
}
