/*
 * Reverses the output of Encrypt: the Base64 text is decoded, the trailing 12-byte IV is split
 * off, and the rest is decrypted with AES/GCM using the AndroidKeyStore key under alias "Token".
 * Empty input returns an empty string without touching the key store.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.text.TextUtils
import android.util.Base64

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Decryption used on Android 6+
 */
class Decrypt {

    companion object {
        const val ALIAS_TOKEN = "Token"
        const val EMPTY_STRING = ""
        const val INITIALIZATION_VECTOR_LEN = 12
        const val KEY_STORE_TYPE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }

    /**
     * Nothing is generated here, so the key must already exist (Encrypt creates it); if the alias
     * is absent, getEntry gives null and the cast throws.
     */
    private fun getSecretKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE_TYPE).apply {
            load(null)
        }

        val entry = keyStore.getEntry(alias, null)
        return (entry as KeyStore.SecretKeyEntry).secretKey
    }

    fun decrypt(encryptedData: String): String {
        if (!TextUtils.isEmpty(encryptedData)) {
            val encryptedDataByteArray = Base64.decode(encryptedData, Base64.DEFAULT)
            // The IV is stored after the encrypted data
            val dataToDecrypt = encryptedDataByteArray.run {
                // Example: a 33-byte blob yields bytes 0..20 as ciphertext with tag and bytes
                // 21..32 as the IV.
                copyOfRange(0, size - INITIALIZATION_VECTOR_LEN)
            }
            val iv = encryptedDataByteArray.run {
                copyOfRange(size - INITIALIZATION_VECTOR_LEN, size)
            }
            val cipher = Cipher.getInstance(TRANSFORMATION).apply {
                // 128 is the GCM tag length in bits; doFinal throws if the ciphertext or tag was
                // altered or the key differs.
                init(Cipher.DECRYPT_MODE, getSecretKey(ALIAS_TOKEN), GCMParameterSpec(128, iv))
            }
            val decodedBytes = cipher.doFinal(dataToDecrypt)
            // Kotlin decodes as UTF-8, matching toByteArray in Encrypt.
            return String(decodedBytes)
        }
        return EMPTY_STRING
    }
}
