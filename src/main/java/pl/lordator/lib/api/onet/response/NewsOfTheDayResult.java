/*
 * Holds one decoded news-of-the-day entry; Json annotations map snake_case and dotted keys to
 * camelCase fields, and date values stay unparsed strings. Lombok adds accessors, a builder and an
 * all-args constructor, so objects can also be built in code.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Author;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.newsday.ExtraData;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering or
 * adding fields changes its signature, while the builder sets fields by name.
 */
@Builder
@AllArgsConstructor
@Getter
@Setter
public class NewsOfTheDayResult {
    public String id;
    public String uuid;
    public String servicePath;
    public String mvp;
    @Json(name = "extra_data")
    public ExtraData extraData;
    public String prepanded;
    public String mobileUrl;
    public List<Category> categories;
    public List<String> taxonomies;
    @Json(name = "category_with_tags_uuids")
    public List<String> categoryWithTagsUuids;
    @Json(name = "category_with_tags_labels")
    public List<String> categoryWithTagsLabels;
    public List<String> topics;
    public String subtitle;
    @Json(name = "seo_title")
    public String seoTitle;
    public List<Author> authorsDetails;
    public List<Uuid> contentSourcesDetails;
    public String type;
    public String dateModified;
    @Json(name = "date_created_dt")
    public String dateCreatedDt;
    public String audioUrl;
    @Json(name = "pub_id")
    public String pubId;
    /**
     * Moshi reads the dotted name as one literal key, not as a nested path.
     */
    @Json(name = "authors.uuids")
    public List<String> authorsUuIds;
    @Json(name = "contentSources.uuids")
    public List<String> contentSourcesUuIds;
    @Json(name = "namespace_id")
    public String namespaceId;
    @Json(name = "date_published_dt")
    public String datePublishedDt;
    public String url;
    public String image;
    /**
     * A primitive field: an absent key leaves it false, while a JSON null fails decoding.
     */
    @Json(name = "is_canonical")
    public boolean isCanonical;
    public String lead;
    @Json(name = "service.uuid")
    public String serviceUuId;
    public String title;
}
