/*
 * Encrypts text with an AES/GCM key held in AndroidKeyStore under alias "Token" and creates that
 * key on first use. It returns Base64 bytes of the ciphertext followed by the IV, the layout
 * Decrypt splits apart. The alias and transformation must stay equal to Decrypt's constants.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.security.Key
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/**
 * Encryption used on Android 6+
 */
class Encrypt {

    companion object {
        const val ALIAS_TOKEN = "Token"
        const val KEY_STORE_TYPE = "AndroidKeyStore"
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
    }

    /**
     * The key is only generated when the alias is missing, so later calls reuse the same key and
     * earlier output stays decryptable; the returned Key is a keystore handle.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun getSecretKey(): Key {
        val keyStore = KeyStore.getInstance(KEY_STORE_TYPE).apply {
            load(null)
        }
        if (!keyStore.containsAlias(ALIAS_TOKEN)) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_TYPE).apply {
                val keyGenParameterSpec = KeyGenParameterSpec
                        .Builder(ALIAS_TOKEN, KeyProperties.PURPOSE_ENCRYPT or
                                KeyProperties.PURPOSE_DECRYPT)
                        .apply {
                            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            setRandomizedEncryptionRequired(false)
                        }.build()
                init(keyGenParameterSpec)
                generateKey()
            }
        }

        return keyStore.getKey(ALIAS_TOKEN, null)
    }

    fun encrypt(textToEncrypt: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION_AES)
        // No IV is passed, so the cipher generates one, which is read back from cipher.iv; Decrypt
        // assumes it is 12 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        val dataToEncrypt = textToEncrypt.toByteArray()
        val encryptedData = cipher.doFinal(dataToEncrypt)

        // Example: if doFinal returns 21 bytes and the IV is 12, output is 33 bytes with the IV at
        // indexes 21..32.
        val output = ByteArray(encryptedData.size + cipher.iv.size)
        System.arraycopy(encryptedData, 0, output, 0, encryptedData.size)
        System.arraycopy(cipher.iv, 0, output, encryptedData.size, cipher.iv.size)

        // The result is Base64 bytes, not a String; the caller must convert them before passing
        // them to Decrypt.decrypt, whose DEFAULT decoding accepts the line breaks DEFAULT encoding
        // adds.
        return Base64.encode(output, Base64.DEFAULT)
    }
}
