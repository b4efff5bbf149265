/*
 * Adjusts categories in place according to AppConfiguration. filterSubcategories drops their
 * children when subcategories are off, and filterSchemeId removes the schemaId key from a JSON
 * list query when asked to. Both return the same category, so they can be chained, and either
 * leaves it unchanged when its setting is off.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Adjusts the config's categories to the app's features before their lists are shown or
 * prefetched. Categories are changed in place and returned.
 */
public class PrefetchUtil {

    /**
     * Key of the schema id in a list query.
     */
    public static final String KEY_SCHEMA_ID = "schemaId";

    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public PrefetchUtil(@NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    /**
     * Without subcategories in the app, a category keeps none.
     */
    @NonNull
    public Category filterSubcategories(@NonNull Category category) {
        if (!appConfiguration.isSubcategoriesEnabled()) {
            category.setChildren(null);
        }
        return category;
    }

    /**
     * When the app asks for it, the schema id is dropped from the category's list query.
     */
    @NonNull
    public Category filterSchemeId(@NonNull Category category) {
        NextQuery query = category.getQuery();
        // A missing query or empty query text is skipped without parsing.
        if (appConfiguration.isRemoveSchemeId() && query != null && !TextUtils.isEmpty(query.getQuery())) {
            try {
                JSONObject json = new JSONObject(query.getQuery());
                // The text is rewritten only when the key exists; for example
                // {"schemaId":5,"page":1} becomes {"page":1}, while a query without the key keeps
                // its exact text.
                if (json.has(KEY_SCHEMA_ID)) {
                    json.remove(KEY_SCHEMA_ID);
                    query.setQuery(json.toString());
                }
            } catch (JSONException e) {
                // Text that is not a JSON object is passed to L.e and left as it was; the category
                // is still returned.
                L.e("Query is not JSON: " + query.getQuery(), e);
            }
        }
        return category;
    }
}
