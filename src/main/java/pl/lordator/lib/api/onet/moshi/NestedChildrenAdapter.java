/*
 * Lets a field marked @NestedChildren receive a List<Item> directly from an ApiItems JSON object.
 * Reading returns children when it is present and falls back to additional links only when
 * children is null, so an empty children list still wins. Writing wraps the list back into
 * ApiItems under children only.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import pl.lordator.lib.api.onet.response.config.ApiItems;
import pl.lordator.lib.api.onet.response.config.Item;

public class NestedChildrenAdapter {

    @FromJson
    @NestedChildren
    public List<Item> fromJson(ApiItems apiItems) {
        // favor children over additional_links
        List<Item> children = apiItems.getChildren();
        if (children == null) {
            children = apiItems.getAdditionalLinks();
        }
        if (children != null) {
            return children;
        } else {
            return null;
        }
    }

    @ToJson
    public ApiItems toJson(@NestedChildren List<Item> children) {
        ApiItems rc = new ApiItems();
        rc.setChildren(children);
        return rc;
    }

    /**
     * Runtime retention is required so Moshi can see this qualifier on fields through reflection.
     */
    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NestedChildren {}

}
