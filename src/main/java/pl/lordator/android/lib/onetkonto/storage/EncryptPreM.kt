/*
 * Encrypts text with a software AES key that is kept in the "PreMKey" preferences only in
 * RSA-wrapped form. The RSA key pair lives in AndroidKeyStore under "OnetAccountKey". On each
 * encrypt, getSecretKey reads the wrapped key, or calls generateRSAKey to create a random 16-byte
 * key and wrap it through rsaEncryptKey. It then unwraps the key through rsaDecrypt.
 * getKeystoreEntry creates the RSA pair on its first call and returns it on later calls. The data
 * is sealed with AES/GCM via "BC" under a random 16-byte IV, and the output is Base64 of
 * ciphertext plus IV, the layout and storage DecryptPreM reads.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

import kotlin.io.readBytes

/**
 * Encryption used before Android 6
 */
class EncryptPreM(val context: Context) {

    companion object {
        const val ALGORITHM_AES = "AES"
        const val ALIAS_KEY = "OnetAccountKey"
        const val INITIALIZATION_VECTOR_LEN = 16
        const val KEY_STORE_TYPE = "AndroidKeyStore"
        const val PREF_ENCRYPTED_KEY = "EncryptedKey"
        const val PREF_FILE_NAME = "PreMKey"
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        const val TRANSFORMATION_AES_PROVIDER = "BC"
        const val TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_RSA_PROVIDER = "AndroidOpenSSL"
    }

    /**
     * Same file and key name DecryptPreM reads, so both classes share the wrapped AES key.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Despite its name, this creates the AES data key, not an RSA key; the RSA pair is created
     * inside rsaEncryptKey via getKeystoreEntry.
     */
    private fun generateRSAKey(): String {
        // generate secret AES key and store it (protected by RSA) in Shared Preferences
        val secretKey = ByteArray(16)
        SecureRandom().nextBytes(secretKey)
        // Only the wrapped form is stored; the raw 16 bytes are not kept.
        val encryptedKey = Base64.encode(rsaEncryptKey(secretKey), Base64.NO_PADDING)
        val encodedKey = String(encryptedKey)
        pref.edit().apply {
            // The literal equals PREF_ENCRYPTED_KEY, so getSecretKey and DecryptPreM find it;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            putString("EncryptedKey", encodedKey)
            apply()
        }
        // Returning the encoded string lets getSecretKey proceed without rereading the
        // preferences.
        return encodedKey
    }

    /**
     * Called by both rsaEncryptKey and rsaDecrypt, so the keystore is reloaded on each call, but
     * the pair is generated only while the alias is missing.
     */
    private fun getKeystoreEntry(): KeyStore.Entry? {
        // Generate RSA keys and store them in AndroidKeyStore
        val keyStore = KeyStore.getInstance(KEY_STORE_TYPE).apply {
            load(null)

            if (!containsAlias(ALIAS_KEY)) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The certificate is valid from now for 30 years, with serial number 10 and
                // subject "CN=OnetAccountKey".
                end.add(Calendar.YEAR, 30)
                val spec = KeyPairGeneratorSpec.Builder(context).setAlias(ALIAS_KEY)
                        .setSubject(X500Principal("CN=$ALIAS_KEY"))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()
                KeyPairGenerator.getInstance("RSA", KEY_STORE_TYPE).apply {
                    initialize(spec)
                    generateKeyPair()
                }
            }
        }
        return keyStore.getEntry(ALIAS_KEY, null)
    }

    /**
     * Every time the same key will be taken, because it is protected by RSA encryption, and encrypted one
     * is saved in the Preferences
     */
    private fun getSecretKey(): Key {
        // A null default means a missing preference triggers generation; after that, the stored
        // key is reused.
        val encryptedKeyB64 = pref.getString(PREF_ENCRYPTED_KEY, null) ?: generateRSAKey()

        val encryptedKey = Base64.decode(encryptedKeyB64, Base64.NO_PADDING)
        // Even a freshly generated key goes through the full wrap and unwrap round trip before
        // use.
        val secretKey = rsaDecrypt(encryptedKey)

        return SecretKeySpec(secretKey, ALGORITHM_AES)
    }

    /**
     * Decrypt key with RSA encryption, stored in KeyStore
     */
    private fun rsaDecrypt(encryptedStream: ByteArray): ByteArray {
        val entry = getKeystoreEntry() as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        output.init(Cipher.DECRYPT_MODE, entry.privateKey)

        val cipherInputStream = CipherInputStream(ByteArrayInputStream(encryptedStream), output)

        // readBytes consumes the whole stream, so the final RSA block is included; the result is
        // the 16-byte AES key.
        return cipherInputStream.readBytes()
    }

    /**
     * Encrypt key with RSA encryption, stored in KeyStore
     */
    @Throws(Exception::class)
    private fun rsaEncryptKey(rsaKey: ByteArray): ByteArray {
        val entry = getKeystoreEntry() as KeyStore.PrivateKeyEntry
        val input = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER).apply {
            // The public key is taken from the entry's certificate, so wrapping needs no separate
            // public-key entry.
            val output = entry.certificate
            init(Cipher.ENCRYPT_MODE, output.publicKey)
        }

        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(outputStream, input)
        cipherOutputStream.write(rsaKey)
        // close() finishes the cipher and flushes the RSA block; without it outputStream would not
        // hold the complete wrapped key.
        cipherOutputStream.close()

        return outputStream.toByteArray()
    }

    @SuppressLint("GetInstance")
    fun encrypt(dataToEncrypt: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION_AES, TRANSFORMATION_AES_PROVIDER)

        // The 16 random bytes must match DecryptPreM's INITIALIZATION_VECTOR_LEN of 16.
        val initializationVector = ByteArray(16)
        SecureRandom().nextBytes(initializationVector)

        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), IvParameterSpec(initializationVector))
        val encryptedData = cipher.doFinal(dataToEncrypt.toByteArray())

        // Example: if doFinal returns 21 bytes, combinedData is 37 bytes with the IV at indexes
        // 21..36.
        val combinedData = ByteArray(encryptedData.size + cipher.iv.size)
        System.arraycopy(encryptedData, 0, combinedData, 0, encryptedData.size)
        System.arraycopy(cipher.iv, 0, combinedData, encryptedData.size, cipher.iv.size)

        // Returns Base64 bytes; the caller must convert them to a String before passing them to
        // DecryptPreM.decrypt.
        return Base64.encode(combinedData, Base64.DEFAULT)
    }
}
