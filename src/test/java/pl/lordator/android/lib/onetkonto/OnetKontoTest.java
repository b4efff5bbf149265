package pl.lordator.android.lib.onetkonto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.ANNA;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.ANNA_PASSWORD;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.JAN_PASSWORD;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.await;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.configuration;
import static pl.lordator.android.lib.onetkonto.AccountTestSupport.configurationWithAgreement;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import pl.lordator.android.lib.onetkonto.storage.SecureSharedPreferences;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;
import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError;
import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/** Log-in, session and profile, public names, log-out and agreements through OnetKonto and the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnetKontoTest {

    private Application context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.register();
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loginStoresTheSessionTokenAndASecondCallReadsTheProfile() throws Exception {
        OnetKonto konto = new OnetKonto(context, configuration());
        TestObserver<Boolean> login = await(konto.login(JAN, JAN_PASSWORD));
        login.assertValue(true);
        assertTrue(konto.isLogged());

        // the tokens are kept encrypted; the storage reads them back
        SharedPreferences raw = context.getSharedPreferences(SecureSharedPreferences.PREF_FILE_NAME, Context.MODE_PRIVATE);
        TokenStorage storage = new TokenStorage(context);
        assertTrue(storage.getMasterToken().startsWith("MT-"));
        assertTrue(storage.getAccessToken().startsWith("AT-"));
        assertFalse(raw.getString(SecureSharedPreferences.PREF_MASTER_TOKEN, "").contains("MT-"));
        assertTrue(storage.expireAccessToken() > System.currentTimeMillis() + 3_500_000L);

        // the next start reads the session from storage and asks only for the profile
        int sessionCalls = server.requestsTo("/account/log-session/").size();
        UserProfile profile = await(new OnetKonto(context, configuration()).profile()).values().get(0);
        assertEquals(JAN, profile.getEmail());
        assertEquals("jkowalski", profile.getLogin());
        assertEquals(1001, profile.getUserId());
        assertEquals(700001L, profile.getOnetUserId());
        List<StubServer.Recorded> calls = server.requestsTo("/account/log-session/");
        assertEquals(sessionCalls + 1, calls.size());
        assertTrue(calls.get(calls.size() - 1).body.contains("\"method\":\"get_profile\""));
        assertEquals(profile, konto.getUserProfile());
    }

    @Test
    public void aRefusedLoginReachesTheCallerAsAnError() throws Exception {
        OnetKonto konto = new OnetKonto(context, configuration());
        TestObserver<Boolean> login = await(konto.login(JAN, "wrong-password"));

        login.assertError(OnetKontoError.class);
        OnetKontoError error = (OnetKontoError) login.errors().get(0);
        assertEquals(-2, error.getResponseCode());
        assertFalse(konto.isLogged());
        assertEquals("", new TokenStorage(context).getMasterToken());
    }

    @Test
    public void publicNamesAreReadForTheStoredProfile() throws Exception {
        OnetKonto konto = new OnetKonto(context, configuration());
        await(konto.login(JAN, JAN_PASSWORD)).assertValue(true);

        TestObserver<UserPublicNames> lookup = await(konto.userPublicNames());
        if (!lookup.errors().isEmpty()) { OnetKontoError e = (OnetKontoError) lookup.errors().get(0); throw new AssertionError(e.getResponseCode() + " " + e.getResponseMessage() + " " + server.requestsTo("/account/light-profile/")); }
        UserPublicNames names = lookup.values().get(0);

        assertEquals("Jan K.", names.getName());
        assertEquals("http://127.0.0.1/avatars/1001.png", names.getUrl());
        assertEquals("http://127.0.0.1/avatars/", names.getBase());
        assertNotNull(konto.getUserProfile());
        assertTrue(server.requestsTo("/account/light-profile/").get(server.requestsTo("/account/light-profile/").size() - 1)
                .body.contains("\"muo\":1001"));
    }

    @Test
    public void afterLogoutTheSessionIsGoneAndAProfileRequestFailsAndClearsStorage() throws Exception {
        OnetKonto konto = new OnetKonto(context, configuration());
        await(konto.login(JAN, JAN_PASSWORD)).assertValue(true);

        await(konto.logout()).assertValue(true);
        assertFalse(konto.isLogged());
        assertEquals(null, konto.getUserProfile());

        TestObserver<UserProfile> profile = await(konto.profile());
        profile.assertError(OnetKontoError.class);
        assertEquals(-3, ((OnetKontoError) profile.errors().get(0)).getResponseCode());
        TokenStorage storage = new TokenStorage(context);
        assertEquals("", storage.getMasterToken());
        assertEquals("", storage.getAccessToken());
    }

    @Test
    public void withAnAgreementServiceTheUserIsLoggedInOnlyOnceTheAgreementIsGiven() throws Exception {
        OnetKonto konto = new OnetKonto(context, configurationWithAgreement());
        assertTrue(konto.isAgreementFeatureEnabled());

        await(konto.login(ANNA, ANNA_PASSWORD)).assertValue(true);
        assertFalse(konto.isLogged());
        await(konto.checkAgreement()).assertValue(false);
        assertFalse(konto.isLogged());

        await(konto.setAgreement()).assertValue(true);
        assertTrue(konto.isLogged());
        await(konto.checkAgreement()).assertValue(true);
        String stored = server.requestsTo("/account/user-profile/").get(server.requestsTo("/account/user-profile/").size() - 1).body;
        assertTrue(stored, stored.contains("\"method\":\"set_agreement_by_type\""));
        assertTrue(stored, stored.contains("\"agree_type\":7"));
        assertNotEquals(-1, stored.indexOf("\"value_type\":\"Y\""));
    }
}
