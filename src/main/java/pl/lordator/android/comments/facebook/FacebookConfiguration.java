/*
 * Holds the Facebook comment plugin settings, built with a Lombok builder; only facebookAppId has
 * no default, so it stays null unless set.
 */
package pl.lordator.android.comments.facebook;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class FacebookConfiguration {

    public String facebookAppId;
    @Builder.Default
    public int postCount = 5;
    @Builder.Default
    public String commentsPluginVersion = "v3.2";
    @Builder.Default
    public String lang = "pl_PL";
}
