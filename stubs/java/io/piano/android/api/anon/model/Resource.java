// Stand-in for io.piano.android.api.anon.model.Resource (Piano SDK, not served): a paid resource.
package io.piano.android.api.anon.model;

import org.json.JSONObject;

/**
 * Keeps only rid, name and externalId, unlike the SDK's Resource, which has more fields.
 */
public class Resource {

    public String rid;
    public String name;
    public String externalId;

    /** Null for a null object; missing fields stay null. */
    public static Resource fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        Resource resource = new Resource();
        resource.rid = json.optString("rid", null);
        resource.name = json.optString("name", null);
        resource.externalId = json.isNull("external_id") ? null : json.optString("external_id", null);
        return resource;
    }
}
