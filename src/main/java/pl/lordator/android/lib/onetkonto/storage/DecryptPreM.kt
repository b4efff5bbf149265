/*
 * Reverses the output of EncryptPreM without creating any keys. It reads the RSA-wrapped AES key
 * from the "PreMKey" preferences and unwraps it with the private key under alias "OnetAccountKey"
 * in AndroidKeyStore. It then splits the trailing 16-byte IV from the Base64-decoded blob and
 * decrypts with AES/GCM through the "BC" provider. Both the key pair and the stored key must have
 * been written earlier by EncryptPreM, and the constants here must stay equal to EncryptPreM's.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Base64

import java.io.ByteArrayInputStream
import java.security.Key
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.io.readBytes

/**
 * Decryption used before Android 6
 */
class DecryptPreM(val context: Context) {

    companion object {
        const val ALGORITHM_AES = "AES"
        const val ALIAS_KEY = "OnetAccountKey"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val EMPTY_STRING = ""
        const val INITIALIZATION_VECTOR_LEN = 16
        const val PREF_ENCRYPTED_KEY = "EncryptedKey"
        const val PREF_FILE_NAME = "PreMKey"
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        const val TRANSFORMATION_AES_PROVIDER = "BC"
        const val TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_RSA_PROVIDER = "AndroidOpenSSL"
    }

    /**
     * Returns null when the alias is absent, which makes the cast in rsaDecrypt throw.
     */
    private fun getKeystoreEntry(): KeyStore.Entry? {
        return KeyStore.getInstance(ANDROID_KEY_STORE).apply {
            load(null)
        }.getEntry(ALIAS_KEY, null)
    }

    /**
     * Every time the same key will be taken, because it is protected by RSA encryption, and encrypted one
     * is saved in the Preferences
     */
    private fun getSecretKey(): Key {
        // Defaults to an empty string, not null, so no key is generated when the preference is
        // missing.
        val encryptedKeyB64 = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(PREF_ENCRYPTED_KEY, EMPTY_STRING)
        // NO_PADDING matches the flag EncryptPreM used when encoding the wrapped key.
        val encryptedKey = Base64.decode(encryptedKeyB64, Base64.NO_PADDING)
        val key = rsaDecrypt(encryptedKey)
        return SecretKeySpec(key, ALGORITHM_AES)
    }

    /**
     * Decrypt key with RSA encryption, stored in KeyStore
     */
    private fun rsaDecrypt(encryptedStream: ByteArray): ByteArray {
        // Only the private half of the pair is needed to unwrap the AES key.
        val privateKeyEntry = getKeystoreEntry() as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)

        // readBytes drains the stream to its end, so the final RSA block is included and the
        // result is the raw AES key bytes.
        val cipherInputStream = CipherInputStream(ByteArrayInputStream(encryptedStream), output)

        return cipherInputStream.readBytes()
    }

    @SuppressLint("GetInstance")
    fun decrypt(encryptedData: String): String {
        if (!TextUtils.isEmpty(encryptedData)) {
            val encryptedDataByteArray = Base64.decode(encryptedData, Base64.DEFAULT)
            // The IV is stored after the encrypted data
            val dataToDecrypt = encryptedDataByteArray.run {
                // Example: a 37-byte blob yields bytes 0..20 as ciphertext and bytes 21..36 as the
                // IV.
                copyOfRange(0, size - INITIALIZATION_VECTOR_LEN)
            }
            val iv = encryptedDataByteArray.run {
                copyOfRange(size - INITIALIZATION_VECTOR_LEN, size)
            }
            val cipher = Cipher.getInstance(TRANSFORMATION_AES, TRANSFORMATION_AES_PROVIDER).apply {
                // getSecretKey runs on every call, so each decrypt rereads the preference and
                // repeats the RSA unwrap.
                init(Cipher.DECRYPT_MODE, getSecretKey(), IvParameterSpec(iv))
            }
            // Decoded as UTF-8, matching toByteArray in EncryptPreM.
            return String(cipher.doFinal(dataToDecrypt))
        }
        // Empty input skips all key access.
        return EMPTY_STRING
    }
}
