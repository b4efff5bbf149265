package pl.lordator.android.lib.onetkonto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN_PASSWORD;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.idleUntil;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.onetkonto.ui.fragment.LoginFragment;
import pl.lordator.android.lib.onetkonto.ui.fragment.OnetAccountListener;
import pl.lordator.android.lib.onetkonto.ui.fragment.OnetAccountSignUpListener;
import pl.lordator.android.lib.onetkonto.ui.fragment.SignUpFragment;
import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/** The log-in and sign-up screens in a host activity, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestSupport.HostApplication.class)
public class AccountScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.register();
        server = StubServer.start();
    }

    @Test
    public void loggingInOnTheLoginScreenHandsTheProfileToTheHost() throws Exception {
        HostActivity host = show(LoginFragment.newInstance());
        View login = host.findViewById(R.id.onetaccount_login_button);
        assertFalse(login.isEnabled());

        type(host, R.id.onetaccount_email, JAN);
        type(host, R.id.onetaccount_password, JAN_PASSWORD);
        assertTrue(login.isEnabled());
        login.performClick();
        idleUntil(() -> !host.loggedIn.isEmpty() || !host.errors.isEmpty());

        assertEquals(1, host.loggedIn.size());
        assertEquals(JAN, host.loggedIn.get(0).getEmail());
        assertEquals(View.VISIBLE, host.findViewById(R.id.onetaccount_login_form).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.onetaccount_login_progress).getVisibility());
    }

    @Test
    public void aWrongPasswordShowsTheLoginErrorOnTheScreen() throws Exception {
        HostActivity host = show(LoginFragment.newInstance());
        type(host, R.id.onetaccount_email, JAN);
        type(host, R.id.onetaccount_password, "not-my-password");
        int logins = server.requestsTo("/account/log-in/").size();

        host.findViewById(R.id.onetaccount_login_button).performClick();
        idleUntil(() -> server.requestsTo("/account/log-in/").size() > logins
                && host.findViewById(R.id.onetaccount_login_progress).getVisibility() == View.GONE);

        TextView error = host.findViewById(R.id.onetaccount_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(host.getString(R.string.onetaccount_text_login_error), error.getText().toString());
        assertTrue(host.loggedIn.isEmpty());
    }

    @Test
    public void signingUpCreatesAnAccountThatCanLogIn() throws Exception {
        String email = "new.reader." + System.nanoTime() + "@example.com";
        HostActivity host = show(SignUpFragment.newInstance());
        type(host, R.id.onetkonto_user_name, email);
        type(host, R.id.onetaccount_password, "fresh-password");
        type(host, R.id.onetkonto_password_repeat, "fresh-password");
        type(host, R.id.onetkonto_birth_date, "1990-03-15");

        host.findViewById(R.id.onetaccount_sign_up_button).performClick();
        idleUntil(() -> host.accountsCreated > 0 || !host.errors.isEmpty());

        assertEquals(1, host.accountsCreated);
        String body = last(server.requestsTo("/account/user-signup/")).body;
        assertTrue(body, body.contains("\"method\":\"muo_registration_xml\""));
        assertTrue(body, body.contains("\"is18\":1"));
        AccountTestSupport.await(new OnetKonto(host, AccountTestSupport.configuration()).login(email, "fresh-password"))
                .assertValue(true);
    }

    @Test
    public void signUpChecksTheFormFirstAndShowsARegisteredAddressAsAUserNameError() throws Exception {
        HostActivity host = show(SignUpFragment.newInstance());
        int signUps = server.requestsTo("/account/user-signup/").size();
        type(host, R.id.onetkonto_user_name, JAN);
        type(host, R.id.onetaccount_password, "abcd");
        type(host, R.id.onetkonto_password_repeat, "abcd");
        type(host, R.id.onetkonto_birth_date, "1990-03-15");

        host.findViewById(R.id.onetaccount_sign_up_button).performClick();
        EditText password = host.findViewById(R.id.onetaccount_password);
        assertEquals(host.getString(R.string.onetaccount_error_invalid_password), password.getError().toString());
        assertEquals(signUps, server.requestsTo("/account/user-signup/").size());

        type(host, R.id.onetaccount_password, "abcde");
        type(host, R.id.onetkonto_password_repeat, "abcde");
        host.findViewById(R.id.onetaccount_sign_up_button).performClick();
        EditText userName = host.findViewById(R.id.onetkonto_user_name);
        idleUntil(() -> userName.getError() != null);

        assertEquals(host.getString(R.string.onetaccount_error_invalid_user_name_has_been_registered), userName.getError().toString());
        assertEquals(0, host.accountsCreated);
    }

    private static HostActivity show(Fragment fragment) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
        return host;
    }

    private static void type(HostActivity host, int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    private static StubServer.Recorded last(List<StubServer.Recorded> requests) {
        return requests.get(requests.size() - 1);
    }

    /** The host activity the account screens report to. */
    public static class HostActivity extends FragmentActivity implements OnetAccountListener, OnetAccountSignUpListener {
        final List<UserProfile> loggedIn = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();
        int accountsCreated;

        @Override
        public void onAccountBlocked() {
        }

        @Override
        public void onSignUp() {
        }

        @Override
        public void onResetPassword() {
        }

        @Override
        public void onLoggingError(Throwable t) {
            errors.add(t);
        }

        @Override
        public void onLoggedIn(UserProfile userProfile) {
            loggedIn.add(userProfile);
        }

        @Override
        public void onAccountCreated() {
            accountsCreated++;
        }

        @Override
        public void onError(Throwable t) {
            errors.add(t);
        }
    }
}
