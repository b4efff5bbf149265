/*
 * Social statistics mapped from snake_case JSON keys. The boxed Integers stay null when a key is
 * missing, which keeps a missing value apart from zero.
 */
package pl.lordator.lib.api.onet.response.detail;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SocialStats {
    @Json(name = "pv_total")
    public Integer popularity;
    @Json(name = "fbshare_total")
    public Integer facebookShare;
    @Json(name = "forum_comments_total")
    public Integer forumComments;
}
