/*
 * Builds the login token. The constructor fills VuukleAuthInfo from the user and configuration,
 * signing it with a SHA-512 hash of the email and secret key. encode() then serializes the info to
 * JSON with Gson and Base64-encodes it. Only the public API key enters the payload, never the
 * secret key.
 */
package pl.lordator.android.comments.vuukle;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import lombok.Setter;
import pl.lordator.android.comments.utils.EncodingUtils;
import pl.lordator.android.comments.utils.UserData;

public class VuukleAuthEncoder {

    @NonNull
    public final VuukleAuthInfo authInfo;

    public VuukleAuthEncoder(
            @NonNull UserData userData,
            @NonNull VuukleConfiguration configuration) {
        authInfo = new VuukleAuthInfo();
        authInfo.setEmail(userData.getEmail());
        authInfo.setUsername(userData.getUsername());
        authInfo.setPublicKey(configuration.getApiKey());
        authInfo.setSignature(createSignature(userData, configuration));
    }

    @NonNull
    private String createSignature(@NonNull UserData userData,
            @NonNull VuukleConfiguration configuration) {
        return EncodingUtils.sha512(String.format(Locale.getDefault(), "%s-%s",
                userData.getEmail(), configuration.getSecretKey())).toUpperCase(Locale.getDefault());
    }

    @Setter
    public class VuukleAuthInfo {

        public String email;
        @SerializedName("public_key")
        public String publicKey;
        public String signature;
        public String username;

        private VuukleAuthInfo() {}

        @Override
        public String toString() {
            // Gson writes publicKey under the name public_key and by default leaves out null
            // fields.
            return new GsonBuilder()
                    .create()
                    .toJson(this, VuukleAuthInfo.class);
        }
    }

    @NonNull
    public String encode() {
        return EncodingUtils.base64(authInfo.toString());
    }
}
