/*
 * Drives the app's log-in activity and the account library's sign-up fragment against the
 * StubServer started before each test. Form fields are filled through type, a button is clicked,
 * and idleUntil spins the main looper until the screen finishes, an error shows, or the server has
 * recorded a new request. Request counts are taken before a click, so a test can tell whether a
 * new call went out. Sign-up results reach the test through HostActivity, which implements the
 * fragment's listener and counts created accounts and collects errors.
 */
package pl.lordator.android.lib.onetkonto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN_PASSWORD;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.await;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.idleUntil;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.konto;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.onetkonto.ui.fragment.OnetAccountSignUpListener;
import pl.lordator.android.lib.onetkonto.ui.fragment.SignUpFragment;
import stubs.server.StubServer;

/**
 * The app's log-in screen (LoginActivity) and the account part's sign-up screen, against the
 * sign-in stand-in. The app does not show the sign-up screen (its sign-up opens a web page), so a
 * host activity of the test shows it.
 */
public class AccountScreensTest extends AppGraphTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A server is started for every test, and the recorded requests below are read from it.
        server = StubServer.start();
    }

    @Test
    public void loggingInOnTheLoginScreenReturnsTheProfile() throws Exception {
        LoginActivity screen = loginScreen();
        View login = screen.findViewById(R.id.onetaccount_login_button);
        // With empty fields the log-in button starts disabled; it is enabled only after both
        // fields are filled.
        assertFalse(login.isEnabled());

        type(screen, R.id.onetaccount_email, JAN);
        type(screen, R.id.onetaccount_password, JAN_PASSWORD);
        login.performClick();
        // the app's service needs an agreement, which Jan has given
        idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        UserProfile profile = shadowOf(screen).getResultIntent().getParcelableExtra(LoginActivity.EXTRA_PROFILE_DATA);
        assertEquals(JAN, profile.getEmail());
        assertTrue(konto().isLogged());
    }

    @Test
    public void aWrongPasswordShowsTheLoginErrorOnTheScreen() throws Exception {
        LoginActivity screen = loginScreen();
        type(screen, R.id.onetaccount_email, JAN);
        type(screen, R.id.onetaccount_password, "not-my-password");
        // The number of log-in requests before the click; the wait below needs a new one so it
        // does not return before the wrong password reaches the server.
        int logins = server.requestsTo("/account/log-in/").size();

        screen.findViewById(R.id.onetaccount_login_button).performClick();
        // Waiting only for the progress view would be met at once, before the request goes out, so
        // both conditions are needed.
        idleUntil(() -> server.requestsTo("/account/log-in/").size() > logins
                && screen.findViewById(R.id.onetaccount_login_progress).getVisibility() == View.GONE);

        TextView error = screen.findViewById(R.id.onetaccount_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.onetaccount_text_login_error), error.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void signingUpCreatesAnAccountThatCanLogIn() throws Exception {
        // nanoTime makes the address unique for each run, so the server cannot already know it as
        // registered.
        String email = "new.reader." + System.nanoTime() + "@example.com";
        HostActivity host = show(SignUpFragment.newInstance());
        type(host, R.id.onetkonto_user_name, email);
        type(host, R.id.onetaccount_password, "fresh-password");
        type(host, R.id.onetkonto_password_repeat, "fresh-password");
        type(host, R.id.onetkonto_birth_date, "1990-03-15");

        host.findViewById(R.id.onetaccount_sign_up_button).performClick();
        // Stops waiting on either outcome, so a failed sign-up is caught by the assertion below
        // rather than by the 10-second limit.
        idleUntil(() -> host.accountsCreated > 0 || !host.errors.isEmpty());

        assertEquals(1, host.accountsCreated);
        String body = last(server.requestsTo("/account/user-signup/")).body;
        assertTrue(body, body.contains("\"method\":\"muo_registration_xml\""));
        assertTrue(body, body.contains("\"is18\":1"));
        // Logging in with the new address and password proves the server created the account.
        await(konto().login(email, "fresh-password")).assertValue(true);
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
        // A four-character password is refused on the form itself: the error is set right after
        // the click, with no idling.
        assertEquals(host.getString(R.string.onetaccount_error_invalid_password), password.getError().toString());
        // An unchanged request count shows that the invalid form sent nothing to the server.
        assertEquals(signUps, server.requestsTo("/account/user-signup/").size());

        // Five characters pass the form check, so this time the request goes out and the server's
        // answer for the already registered JAN address becomes the user name error.
        type(host, R.id.onetaccount_password, "abcde");
        type(host, R.id.onetkonto_password_repeat, "abcde");
        host.findViewById(R.id.onetaccount_sign_up_button).performClick();
        EditText userName = host.findViewById(R.id.onetkonto_user_name);
        idleUntil(() -> userName.getError() != null);

        assertEquals(host.getString(R.string.onetaccount_error_invalid_user_name_has_been_registered), userName.getError().toString());
        assertEquals(0, host.accountsCreated);
    }

    private static LoginActivity loginScreen() throws InterruptedException {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until the log-in layout is present, since the tests look up its views right away.
        idleUntil(() -> screen.findViewById(R.id.onetaccount_login_button) != null);
        return screen;
    }

    private static HostActivity show(Fragment fragment) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view and fields exist before type is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
        return host;
    }

    private static void type(Activity host, int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    private static StubServer.Recorded last(List<StubServer.Recorded> requests) {
        // Expects at least one recorded request; an empty list throws.
        return requests.get(requests.size() - 1);
    }

    /** The host activity the sign-up screen reports to. */
    public static class HostActivity extends FragmentActivity implements OnetAccountSignUpListener {
        /**
         * Sign-up errors are collected here so the wait in the sign-up test can stop on the first
         * failure.
         */
        final List<Throwable> errors = new ArrayList<>();
        int accountsCreated;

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
