/*
 * Keeps account session data in a private SharedPreferences file. The token expiry time and
 * logged-in flag are stored as plain values. The user profile, master token and access token go
 * through EncryptHelper before writing and through DecryptHelper after reading. Both helpers
 * choose their cipher class by the device's API level.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.os.Build
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Date
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class SecureSharedPreferences(val context: Context) {
    /**
     * Opened once per instance in MODE_PRIVATE, and every reader and writer below shares this one
     * handle.
     */
    private val pref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun saveExpireAccessToken(expireAccessToken: Long) {
        pref.edit().putLong(PREF_EXPIRE_ACCESS_TOKEN, expireAccessToken).apply()
    }

    fun expireAccessToken(): Long {
        // When no value is stored, this returns the current time at the moment of the call, so an
        // unset expiry reads as expiring now rather than as zero.
        return pref.getLong(PREF_EXPIRE_ACCESS_TOKEN, Date().time)
    }

    fun saveLoggedIn(loggedIn: Boolean) {
        pref.edit().putBoolean(PREF_LOGGED_IN, loggedIn).apply()
    }

    fun isLoggedIn(): Boolean {
        return pref.getBoolean(PREF_LOGGED_IN, false)
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun saveUserProfile(textToEncrypt: String) {
        // A new EncryptHelper is built for each call, and the encrypted string it returns is what
        // gets stored, not the input text.
        persistValueForKey(PREF_USER_PROFILE, EncryptHelper(context).encrypt(data = textToEncrypt))
    }

    fun userProfile(): String? {
        val encryptedData = getValueForKey(PREF_USER_PROFILE)
        // A missing key, read as the empty default, gives null, and so does an empty stored value,
        // so this method never decrypts an empty string.
        return if (encryptedData.isNullOrEmpty()) {
            null
        } else DecryptHelper(context).decrypt(data = encryptedData)

    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun saveMasterToken(textToEncrypt: String) {
        persistValueForKey(PREF_MASTER_TOKEN, EncryptHelper(context).encrypt(data = textToEncrypt))
    }

    fun masterToken(): String {
        val encryptedData = getValueForKey(PREF_MASTER_TOKEN)
        var decryptedData = EMPTY_STRING

        // Unlike userProfile, an absent token yields the empty string instead of null.
        if (encryptedData != EMPTY_STRING) {
            decryptedData = DecryptHelper(context).decrypt(data = encryptedData!!)
        }
        return decryptedData
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun saveAccessToken(textToEncrypt: String): String {
        val encryptedData = EncryptHelper(context).encrypt(data = textToEncrypt)
        persistValueForKey(PREF_ACCESS_TOKEN, encryptedData)
        // Returns the encrypted string exactly as it was written.
        return encryptedData
    }

    fun accessToken(): String {
        // There is no emptiness check here, so when nothing is stored the empty default from
        // getValueForKey goes straight to DecryptHelper.
        return DecryptHelper(context).decrypt(getValueForKey(PREF_ACCESS_TOKEN)!!)
    }

    fun removeAllData() {
        // All five keys are removed in one editor and applied together; apply changes the
        // in-memory values at once and writes to disk in the background.
        pref.edit()
                .remove(PREF_EXPIRE_ACCESS_TOKEN)
                .remove(PREF_ACCESS_TOKEN)
                .remove(PREF_LOGGED_IN)
                .remove(PREF_MASTER_TOKEN)
                .remove(PREF_USER_PROFILE)
                .apply()
    }

    private fun persistValueForKey(key: String, encryptedData: String) {
        pref.edit().putString(key, encryptedData).apply()
    }

    /**
     * Missing keys come back as EMPTY_STRING rather than null, which is why the readers above
     * check for the empty string.
     */
    private fun getValueForKey(key: String): String? = pref.getString(key, EMPTY_STRING)

    class EncryptHelper(private val context: Context) {
        @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
                KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
                UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
                IllegalBlockSizeException::class, NoSuchPaddingException::class)
        fun encrypt(data: String): String {
            // Below API 23 the context-based EncryptPreM is used, and from API 23 on Encrypt is
            // used. The byte result is decoded as UTF-8 and trimmed of leading and trailing
            // whitespace before it is returned.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val encryptData = EncryptPreM(context).encrypt(data).toString(Charsets.UTF_8).trim()
                encryptData
            } else {
                val encryptData = Encrypt().encrypt(data).toString(Charsets.UTF_8).trim()
                encryptData
            }
        }
    }

    class DecryptHelper(private val context: Context) {
        fun decrypt(data: String): String {
            // Uses the same API 23 cut-off as EncryptHelper, so on a given device the pre-M or M
            // branch matches the one chosen when encrypting.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val decryptData = DecryptPreM(context).decrypt(data)
                decryptData
            } else {
                val decryptData = Decrypt().decrypt(data)
                decryptData
            }
        }
    }

    companion object {
        /**
         * These names are the keys written to the file; renaming one leaves values saved under the
         * old name unread.
         */
        const val PREF_FILE_NAME = "OnetAccountSettings"
        const val PREF_ACCESS_TOKEN = "access"
        const val PREF_MASTER_TOKEN = "master"
        const val PREF_USER_PROFILE = "profile"
        const val PREF_EXPIRE_ACCESS_TOKEN = "expireat"
        const val PREF_LOGGED_IN = "logged"
        const val EMPTY_STRING = ""
    }
}
