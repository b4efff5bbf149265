/*
 * Static helpers that encode a string's UTF-8 bytes, as Base64 for the auth payload or as SHA-512
 * hex for the signature. If the charset or algorithm is missing, both log the error and return an
 * empty string.
 */
package pl.lordator.android.comments.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import pl.lordator.android.lib.toolkit.basic.L;

public class EncodingUtils {
    public static final String UTF_8 = "UTF-8";
    public static final String SHA_512 = "SHA-512";

    @NonNull
    public static String base64(@NonNull String value) {
        try {
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
            return Base64.encodeToString(value.getBytes(UTF_8), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            L.e("Missing Utf-8 encoding", e);
        }
        return "";
    }

    @NonNull
    public static String sha512(@NonNull String value) {
        try {
            byte[] digestBytes = MessageDigest.getInstance(SHA_512).digest(value.getBytes(UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte digestByte : digestBytes) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so
                // every byte gives a zero-padded pair: 0x0A becomes 266, "10a", "0a", and -1 masks
                // to 255, "1ff", "ff". The 64-byte digest gives 128 lowercase characters.
                builder.append(Integer.toString((digestByte & 0xff) + 0x100, 16).substring(1));
            }

            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            L.e("Missing sha512 algorithm", e);
        } catch (UnsupportedEncodingException e) {
            L.e("Missing Utf-8 encoding", e);
        }
        return "";
    }
}
