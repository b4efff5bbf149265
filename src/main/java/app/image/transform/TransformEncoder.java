/*
 * Turns a transform value into a signed URL path segment. The value is packed with MessagePack and
 * encoded as URL-safe base64, then prefixed with a 3-character signature. That signature is the
 * URL-safe base64 of the MD5 of the payload, a slash and ImageTransformBuilder.signingKey, so the
 * key must be set first. A null value or a missing signature yields null.
 */
package app.image.transform;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.msgpack.packer.MessagePackPacker;
import app.text.util.StringConcat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.msgpack.MessagePack;
import org.msgpack.packer.AbstractPacker;
import org.msgpack.type.Value;

public class TransformEncoder {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Nullable
    public static String encode(Value value) {
        if (value == null) {
            Log.e("b", "Encode with null rawDataParts");
            return null;
        }
        MessagePack msgpack = new MessagePack();
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        AbstractPacker packer = new MessagePackPacker(msgpack, bout);
        try {
            // A write failure is only logged, and whatever bytes reached the stream are still
            // encoded.
            packer.write(value);
        } catch (IOException e) {
            Log.e("b", "Pack write exception", e);
        }
        byte[] rawDataParts = bout.toByteArray();
        try {
            bout.close();
        } catch (IOException e) {
            Log.e("b", "Error during close stream", e);
        }

        String inputB64 = base64Encode(rawDataParts, true);

        String signatureInput = inputB64 + "/" + ImageTransformBuilder.signingKey;
        // Sign

        byte[] digest = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(signatureInput.getBytes(UTF8));
            digest = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.e("b", String.format("Cannot compute MD5 for signature! %s", inputB64), e);
        }

        String signatureDigest = null;
        if (digest != null) {
            // An MD5 digest is 16 bytes, which base64 gives as 24 characters ending in two =
            // signs; stripping the padding leaves 22, and the first 3 become the signature.
            String allB64 = base64Encode(digest, true);
            if (!TextUtils.isEmpty(allB64) && allB64.length() >= 3) {
                signatureDigest = allB64.substring(0, 3);
            }
        }
        if (TextUtils.isEmpty(signatureDigest)) {
            Log.e("b", "Encode with empty signature");
            return null;
        }

        // The 3 signature characters are placed directly in front of the payload, with no
        // separator.
        return StringConcat.concatTwo(signatureDigest, inputB64);
    }

    public static String base64Encode(byte[] data, boolean useUrlSafe) {
        // Base64.DEFAULT pads with = and inserts newlines; the URL-safe branch strips both and
        // maps + to - and / to _.
        String value = new String(Base64.encode(data, Base64.DEFAULT), UTF8);
        if (useUrlSafe) {
            String chars = value
                    .replaceAll("\\+", "-")// URL_UNSAFE
                    .replaceAll("/", "_")// URL_UNSAFE
                    .replaceAll("=", "")
                    .replaceAll("\\n", "");

            return chars;
        }
        return value;
    }

    @Nullable
    public static URL createUrl(@NonNull String urlSource) {
        // Returns null instead of throwing when the string is not a valid URL.
        URL url = null;
        try {
            url = new URL(urlSource);
        } catch (MalformedURLException e) {
            Log.w("b", "Malformed url" + urlSource, e);
        }
        return url;
    }
}
