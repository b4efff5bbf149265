/*
 * Response holder for one suggested article, with public string fields filled by JSON mapping; the
 * dates stay as strings.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One article suggested next to another. Keys follow the list documents.
 */
@Getter
@Setter
@ToString
public class SuggestedResult {
    public String uuid;
    @Json(name = "service.uuid")
    public String serviceUuid;
    public String title;
    public String image;
    public String lead;
    public String url;
    public String type;
    @Json(name = "date_created_dt")
    public String dateCreated;
    @Json(name = "date_modified_dt")
    public String dateModified;
    @Json(name = "date_published_dt")
    public String datePublished;
}
