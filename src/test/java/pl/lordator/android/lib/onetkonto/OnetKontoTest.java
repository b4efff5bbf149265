/*
 * Checks the app's OnetKonto against the StubServer for session storage, the next start, public
 * names, log-out and the agreement flow. Most tests first log in through the graph's shared konto.
 * The effects are then read back through TokenStorage, through the raw encrypted preferences,
 * through a second OnetKonto built from the app's account configuration to act as a new start, and
 * through the requests the server recorded. Counting the server's requests before an action shows
 * how many calls it made.
 */
package pl.lordator.android.lib.onetkonto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.ANNA;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.ANNA_PASSWORD;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN_PASSWORD;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.await;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.konto;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.onetkonto.storage.SecureSharedPreferences;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;
import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError;
import stubs.server.StubServer;

/**
 * The app's account (its OnetKonto, configured from the app's settings) against the sign-in
 * stand-in: the stored session, public names, log-out and the agreement the app's service needs.
 */
public class OnetKontoTest extends AppGraphTest {

    private Application app;
    private StubServer server;
    private OnetKonto konto;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = (Application) RuntimeEnvironment.getApplication();
        konto = konto();
    }

    @Test
    public void loginStoresTheSessionEncryptedAndTheNextStartAsksOnlyForTheProfile() throws Exception {
        await(konto.login(JAN, JAN_PASSWORD)).assertValue(true);

        // the tokens are kept encrypted, each time with a fresh IV; the storage reads them back
        SharedPreferences raw = app.getSharedPreferences(SecureSharedPreferences.PREF_FILE_NAME, Context.MODE_PRIVATE);
        TokenStorage storage = new TokenStorage(app);
        // The raw stored value, read directly from the preferences file, is kept to compare with
        // the value written after the token is saved again.
        String cipher = raw.getString(SecureSharedPreferences.PREF_MASTER_TOKEN, "");
        assertTrue(storage.getMasterToken().startsWith("MT-"));
        assertTrue(storage.getAccessToken().startsWith("AT-"));
        assertFalse(cipher.contains("MT-"));
        storage.saveMasterToken(storage.getMasterToken());
        assertNotEquals(cipher, raw.getString(SecureSharedPreferences.PREF_MASTER_TOKEN, ""));
        // The access token's expiry must be more than 3,500,000 ms, about 58 minutes, after the
        // current time.
        assertTrue(storage.expireAccessToken() > System.currentTimeMillis() + 3_500_000L);

        // the next start reads the session from storage and asks only for the profile
        int sessionCalls = server.requestsTo("/account/log-session/").size();
        // A second OnetKonto built from the app's configuration reads the session stored by the
        // first one, the way it would on the next start.
        UserProfile profile = await(new OnetKonto(app, app.createOnetAccountConfiguration()).profile()).values().get(0);
        assertEquals(JAN, profile.getEmail());
        assertEquals(700001L, profile.getOnetUserId());
        List<StubServer.Recorded> calls = server.requestsTo("/account/log-session/");
        // Exactly one new log-session call, a get_profile request, shows the new instance did not
        // log in again.
        assertEquals(sessionCalls + 1, calls.size());
        assertTrue(calls.get(calls.size() - 1).body.contains("\"method\":\"get_profile\""));
        // The shared konto holds a profile equal to the one the new instance fetched.
        assertEquals(profile, konto.getUserProfile());
    }

    @Test
    public void publicNamesAreReadForTheStoredProfile() throws Exception {
        await(konto.login(JAN, JAN_PASSWORD)).assertValue(true);

        UserPublicNames names = await(konto.userPublicNames()).assertNoErrors().values().get(0);

        assertEquals("Jan K.", names.getName());
        assertEquals("http://127.0.0.1/avatars/1001.png", names.getUrl());
        List<StubServer.Recorded> calls = server.requestsTo("/account/light-profile/");
        // The light-profile request names the stored profile's user id, the same value expected in
        // the avatar URL.
        assertTrue(calls.get(calls.size() - 1).body.contains("\"muo\":1001"));
    }

    @Test
    public void afterLogoutTheSessionIsGoneAndAProfileRequestFailsAndClearsStorage() throws Exception {
        await(konto.login(JAN, JAN_PASSWORD)).assertValue(true);

        await(konto.logout()).assertValue(true);
        assertFalse(konto.isLogged());
        assertEquals(null, konto.getUserProfile());

        TestObserver<UserProfile> profile = await(konto.profile());
        profile.assertError(OnetKontoError.class);
        // The profile request fails with OnetKontoError code -3 once the session is gone, and both
        // tokens read back empty from storage.
        assertEquals(-3, ((OnetKontoError) profile.errors().get(0)).getResponseCode());
        TokenStorage storage = new TokenStorage(app);
        assertEquals("", storage.getMasterToken());
        assertEquals("", storage.getAccessToken());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerToo() throws Exception {
        await(konto.login(JAN, JAN_PASSWORD)).assertValue(true);
        String masterToken = new TokenStorage(app).getMasterToken();

        await(konto.logout()).assertValue(true);

        // the master token the app held opens no session any more
        new TokenStorage(app).saveMasterToken(masterToken);
        await(new OnetKonto(app, app.createOnetAccountConfiguration()).profile()).assertError(OnetKontoError.class);
    }

    @Test
    public void withTheAppsAgreementServiceTheUserIsLoggedInOnlyOnceTheAgreementIsGiven() throws Exception {
        assertTrue(konto.isAgreementFeatureEnabled());

        // The log-in call succeeds, but with the agreement feature on, the ANNA account stays
        // logged out until the agreement is set.
        await(konto.login(ANNA, ANNA_PASSWORD)).assertValue(true);
        assertFalse(konto.isLogged());
        await(konto.checkAgreement()).assertValue(false);
        assertFalse(konto.isLogged());

        await(konto.setAgreement()).assertValue(true);
        assertTrue(konto.isLogged());
        await(konto.checkAgreement()).assertValue(true);
        // The newest user-profile request is the one sent by setAgreement, and its body carries
        // the method and agreement values asserted below.
        List<StubServer.Recorded> calls = server.requestsTo("/account/user-profile/");
        String stored = calls.get(calls.size() - 1).body;
        assertTrue(stored, stored.contains("\"method\":\"set_agreement_by_type\""));
        assertTrue(stored, stored.contains("\"agree_type\":7"));
        assertTrue(stored, stored.contains("\"value_type\":\"Y\""));
    }
}
