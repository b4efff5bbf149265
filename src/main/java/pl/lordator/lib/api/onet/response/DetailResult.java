/*
 * Holds a decoded detail response as public fields with Lombok accessors and toString; each
 * unannotated field matches the JSON key of the same name, and two snake_case keys are renamed
 * through Json annotations.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.Spine;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

@Getter
@Setter
@ToString
public class DetailResult {
    public List<Spine> spine;
    public String doctype;
    /**
     * The JSON object's keys become the map keys, with each value decoded as a Manifest.
     */
    public Map<String, Manifest> manifest;
    public String version;
    public Meta meta;
    public List<String> nodes;
    public String canonicalNode;
    public List<String> topics;
    public Map<String, String> nodesToCategoriesConnection;
    public List<String> servicesNodes;
    @Json(name = "ucs_id")
    public String ucsId;
    @Json(name = "liveblog_url")
    public String liveblogUrl;
    public List aliases;
    public String geoCode;
}
