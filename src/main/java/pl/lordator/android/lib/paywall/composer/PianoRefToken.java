/*
 * Builds a signed token from a user id and email. A small JSON object is padded, AES-encrypted
 * with a key derived from the secret, Base64url-encoded, and then tagged with an HMAC-SHA256 of
 * that encoded text. mapToken runs these steps in order and joins the two parts with DELIMITER.
 */
package pl.lordator.android.lib.paywall.composer;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class PianoRefToken {

  public static final String UTF_8 = "UTF-8";
  public static final Charset charset = Charset.forName(PianoRefToken.UTF_8);
  public static final String AES = "AES";
  public static final String DELIMITER = "~~~";
  public static final String AES_ECB = "AES/ECB/NoPadding";
  public static final String HMAC_SHA256 = "HmacSHA256";

  public String oryginalSecretKey;
  public SecretKeySpec secretKeySpec;
  public Cipher cipher;


  @SuppressLint("GetInstance")
  public PianoRefToken(String secretKey) {
    oryginalSecretKey = secretKey;
    // The AES key uses the 32-character form, while the HMAC later uses the unmodified secret kept
    // in oryginalSecretKey.
    secretKey = doSecretKey(secretKey);
    secretKeySpec = new SecretKeySpec(secretKey.getBytes(),AES);

    try {
      cipher = Cipher.getInstance(AES_ECB);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      Log.e("paywall encrypt", "Algorithm error", e);
    }
  }

  private String addPadding(String input, int blockSize) {
    StringBuilder sb = new StringBuilder(input);
    // delta is always between 1 and blockSize: with a block size of 16, a 40-character input gets
    // 8 characters of value 8 (48 total), and a 48-character input gets a full 16 more.
    int delta = blockSize - input.length() % blockSize;
    for (int i = 0; i < delta; i++) {
      sb.append(Character.toString((char) delta));
    }

    return sb.toString();
  }

  private String doSecretKey(String oryginalSecretKey) {
    StringBuilder secretKey = new StringBuilder(oryginalSecretKey);

    // Longer secrets are cut to 32 characters and shorter ones are filled with 'X', so a
    // 20-character secret gains 12.
    if (oryginalSecretKey.length() > 32) {
      secretKey = new StringBuilder(oryginalSecretKey.substring(0, 32));
    }

    while (secretKey.length() < 32) {
      secretKey.append('X');
    }

    return secretKey.toString();
  }

  private byte[] encrypt(String textPlain) throws Exception {
    if (TextUtils.isEmpty(textPlain))
      throw new Exception("Empty string");

    byte[] encrypted;

    try {
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
      // Padding is needed because the cipher is in NoPadding mode and only accepts whole blocks.
      textPlain = addPadding(textPlain, cipher.getBlockSize());
      encrypted = cipher.doFinal(textPlain.getBytes());
    } catch (Exception e) {
      Log.e("paywall encrypt", "Algorithm error", e);
      throw new Exception("Encrypt error: " + e.getMessage());
    }

    return encrypted;
  }

  private String hashHmacSha256(String secretKey, String value) throws NoSuchAlgorithmException, InvalidKeyException {
    Mac hmacSha256 = Mac.getInstance(HMAC_SHA256);
    SecretKeySpec secKey = new SecretKeySpec(secretKey.getBytes(charset), HMAC_SHA256);
    hmacSha256.init(secKey);

    byte[] hmacData = hmacSha256.doFinal(value.getBytes(charset));
    return encodeBase64(hmacData);
  }

  private String createJson(long uid, String email) {
    return "{" +
        "\"uid\":" + uid +
        ",\"email\":\"" + email + "\"" +
        ",\"timestamp\":" + new Date().getTime() / 1000 +
        "}";
  }

  private String encodeBase64(byte[] values) {
    // Strips trailing '=' and swaps '/' and '+' for '_' and '-', so output like "ab+/cd==" becomes
    // "ab-_cd".
    return Base64.encodeToString(values, Base64.NO_WRAP).replaceAll("=+$", "").replaceAll("/", "_").replaceAll("\\+", "-");
  }

  public String mapToken(long uid, @NonNull String email) throws Exception {
    String json = createJson(uid, email);

    byte[] data = encrypt(json);

    String value = encodeBase64(data);

    // The MAC covers the encoded ciphertext string, and its output is Base64url text despite the
    // name.
    String hexEncrypt = hashHmacSha256(oryginalSecretKey, value);

    return value + DELIMITER + hexEncrypt;
  }
}
