/*
 * Turns a hex string of AES ciphertext back into text with the given key, using the cipher's
 * default mode and padding for "AES".
 */
package app.config;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import pl.lordator.android.lib.toolkit.basic.L;

@SuppressLint("GetInstance")
public class AesDecryptor {

    public static final byte[] keyBytes = "YOUR_AES_KEY_16B".getBytes();

    @NonNull
    public static String decrypt(@NonNull String encrypted, @NonNull byte[] key) {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        // Each byte takes two hex digits, so "0aff" gives length 2 and the bytes 0x0a and 0xff. An
        // odd trailing digit is ignored, and a non-hex pair throws NumberFormatException.
        int length = encrypted.length() / 2;
        byte[] encryptedBytes = new byte[length];
        for (int i = 0; i < length; i++) {
            String hex = encrypted.substring(2 * i, 2 * i + 2);
            encryptedBytes[i] = Integer.valueOf(hex, 16).byteValue();
        }
        // Stays empty if decryption fails, so a wrong key or corrupt input gives an empty string
        // after the error is logged.
        byte[] decoded = new byte[0];
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            decoded = cipher.doFinal(encryptedBytes);
        } catch (GeneralSecurityException ex) {
            L.e("Decryption error", ex);
        }
        return new String(decoded);
    }

}
