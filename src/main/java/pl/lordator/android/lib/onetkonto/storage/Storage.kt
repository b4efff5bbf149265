/*
 * Declares the storage contract for account session data: expiry time, logged-in flag, user
 * profile, master token and access token, plus one call that clears them all.
 */
package pl.lordator.android.lib.onetkonto.storage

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

interface Storage {
    fun saveExpireAccessToken(expireAccessToken: Long)
    fun expireAccessToken(): Long
    fun saveLoggedIn(loggedIn: Boolean)
    fun isLoggedIn(): Boolean
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun saveUserProfile(textToEncrypt: String)
    fun userProfile(): String?
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun saveMasterToken(token: String)
    fun getMasterToken(): String
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * Returns a string as well as saving, so an implementation can hand back the stored form of
     * the token.
     */
    fun saveAccessToken(token: String): String
    fun getAccessToken(): String
    fun removeAllData()
}
