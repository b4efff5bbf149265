/*
 * Implements Storage by forwarding each call one-to-one to a SecureSharedPreferences built from
 * the same context. It adds no logic, caching or error handling of its own, so exceptions from
 * encryption propagate unchanged. The @Throws lists are repeated so Java callers of this class see
 * the same checked exceptions that the interface declares.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class TokenStorage(val context: Context) : Storage {
    /**
     * Public and mutable, so any later call goes to whatever instance was last assigned here.
     */
    var secureShredPreferences: SecureSharedPreferences = SecureSharedPreferences(context)

    override fun saveExpireAccessToken(expireAccessToken: Long) {
        secureShredPreferences.saveExpireAccessToken(expireAccessToken)
    }

    override fun expireAccessToken(): Long {
        // Returns the current time when no expiry was saved, as decided by the delegate.
        return secureShredPreferences.expireAccessToken()
    }

    override fun saveLoggedIn(loggedIn: Boolean) {
        secureShredPreferences.saveLoggedIn(loggedIn)
    }

    override fun isLoggedIn(): Boolean {
        return secureShredPreferences.isLoggedIn()
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    override fun saveUserProfile(textToEncrypt: String) {
        secureShredPreferences.saveUserProfile(textToEncrypt)
    }

    override fun userProfile(): String? {
        // Null means no profile is stored or the stored one is empty; getMasterToken instead
        // returns an empty string for a missing token.
        return secureShredPreferences.userProfile()
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    override fun saveMasterToken(token: String) {
        secureShredPreferences.saveMasterToken(token)
    }

    override fun getMasterToken(): String {
        return secureShredPreferences.masterToken()
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    override fun saveAccessToken(token: String): String {
        // Passes back the encrypted string that was stored, not the plain token.
        return secureShredPreferences.saveAccessToken(token)
    }

    override fun getAccessToken(): String {
        // Decryption runs even when no token has been saved, with the empty string as its input.
        return secureShredPreferences.accessToken()
    }

    override fun removeAllData() {
        // Clears all five stored keys, including the logged-in flag and expiry, in one apply.
        secureShredPreferences.removeAllData()
    }

}
