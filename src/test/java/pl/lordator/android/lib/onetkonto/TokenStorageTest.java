package pl.lordator.android.lib.onetkonto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.KeyStore;

import pl.lordator.android.lib.onetkonto.storage.SecureSharedPreferences;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;
import stubs.keystore.AndroidKeyStoreStandIn;

/** The session storage: tokens and profile encrypted with a keystore key, the rest plain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenStorageTest {

    private Application context;
    private SharedPreferences raw;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.register();
        context = RuntimeEnvironment.getApplication();
        raw = context.getSharedPreferences(SecureSharedPreferences.PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void nothingStoredReadsAsEmptyAndExpiringNow() {
        TokenStorage storage = new TokenStorage(context);
        long before = System.currentTimeMillis();

        assertEquals("", storage.getMasterToken());
        assertEquals("", storage.getAccessToken());
        assertNull(storage.userProfile());
        assertFalse(storage.isLoggedIn());
        long expiry = storage.expireAccessToken();
        assertTrue(expiry >= before && expiry <= System.currentTimeMillis());
    }

    @Test
    public void tokensAreStoredEncryptedWithTheKeystoreKeyAndReadBackByAnotherInstance() throws Exception {
        TokenStorage storage = new TokenStorage(context);
        storage.saveMasterToken("MT-master-token");
        String firstCipher = raw.getString(SecureSharedPreferences.PREF_MASTER_TOKEN, "");
        String returned = storage.saveAccessToken("AT-access-token");
        storage.saveUserProfile("{\"email\":\"jan@example.com\"}");

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        assertTrue(keyStore.containsAlias("Token"));
        assertEquals(returned, raw.getString(SecureSharedPreferences.PREF_ACCESS_TOKEN, ""));
        assertFalse(firstCipher.contains("master"));
        assertFalse(raw.getString(SecureSharedPreferences.PREF_USER_PROFILE, "").contains("jan@"));

        TokenStorage next = new TokenStorage(context);
        assertEquals("MT-master-token", next.getMasterToken());
        assertEquals("AT-access-token", next.getAccessToken());
        assertEquals("{\"email\":\"jan@example.com\"}", next.userProfile());

        // each encryption takes a fresh IV: the same token never gives the same stored text
        next.saveMasterToken("MT-master-token");
        assertNotEquals(firstCipher, raw.getString(SecureSharedPreferences.PREF_MASTER_TOKEN, ""));
        assertEquals("MT-master-token", new TokenStorage(context).getMasterToken());
    }

    @Test
    public void removingAllDataDropsTokensProfileExpiryAndLoggedInFlag() throws Exception {
        TokenStorage storage = new TokenStorage(context);
        storage.saveMasterToken("MT-1");
        storage.saveAccessToken("AT-1");
        storage.saveUserProfile("{}");
        storage.saveExpireAccessToken(42L);
        storage.saveLoggedIn(true);

        storage.removeAllData();

        assertTrue(raw.getAll().isEmpty());
        assertFalse(storage.isLoggedIn());
        assertEquals("", storage.getMasterToken());
        assertNull(storage.userProfile());
    }
}
