/*
 * Metadata of one detail response, decoded by Moshi into nested objects for publisher, subject,
 * authors, stats and more. Fields without @Json take the JSON key of the same name.
 */
package pl.lordator.lib.api.onet.response.detail;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Counter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Getter
@Setter
@ToString
public class Meta {
    public Available available;
    public Publisher publisher;
    public List<Uuid> contentSources;
    public Copyright copyright;
    public String title;
    public String dateCreated;
    public String datePublished;
    /**
     * Moshi reads this from dateModified, so the field can be renamed without breaking the
     * mapping.
     */
    @Json(name = "dateModified")
    public String dateLastModified;
    public PublicationParams publicationParams;
    public Image image;
    public Author author;
    public List<Author> authors;
    @Json(name = "socialstats")
    public SocialStats socialStats;
    public String language;
    public String identifier;
    public Type type;
    /**
     * Raw Map, so its keys and values carry no declared types.
     */
    public Map flags;
    public Subject subject;
    /**
     * The JSON key starts with an underscore, and the annotation maps it onto this field.
     */
    @Json(name = "_canonicalUrl")
    public String canonicalUrl;
    public Counter counter;
    public Rel rel;
    public String dfpArea;
    public Ext ext;
}
