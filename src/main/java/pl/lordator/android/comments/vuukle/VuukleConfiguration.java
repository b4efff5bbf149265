/*
 * Vuukle account settings, built through Lombok. apiKey goes into the auth payload, secretKey only
 * into its signature, and language defaults to "en".
 */
package pl.lordator.android.comments.vuukle;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class VuukleConfiguration {
    public String apiKey;
    public String secretKey;
    public String host;
    @Builder.Default
    public String language = "en";
}
