/*
 * Realm record that stores a method string and a query string under a random UUID key. Three
 * static from factories build it from an API Query, a domain NextQuery or a config Item. Each
 * factory returns null for null input and otherwise a new instance with a fresh id. The
 * realmGet$/realmSet$ methods read and write the fields directly.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import app.realm.proxy.NextQueryEntityProxyInterface;
import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.config.Item;

@ToString
@Setter
@Getter
@NoArgsConstructor
public class NextQueryEntity extends RealmObject implements NextQueryEntityProxyInterface {

    @Required
    @PrimaryKey
    private String id = UUID.randomUUID().toString();
    private String method;
    private String query;

    /**
     * Copies method and query unchanged; the source never supplies the id.
     */
    public static NextQueryEntity from(@Nullable final Query query) {
        if (query == null) {
            return null;
        }

        NextQueryEntity entity = new NextQueryEntity();
        entity.setMethod(query.getMethod());
        entity.setQuery(query.getQuery());
        return entity;
    }

    public static NextQueryEntity from(@Nullable final NextQuery query) {
        if (query == null) {
            return null;
        }

        NextQueryEntity entity = new NextQueryEntity();
        entity.setMethod(query.getMethod());
        entity.setQuery(query.getQuery());
        return entity;
    }

    /**
     * Unlike the other two factories, this one builds the query string itself from the item's list
     * id and schema id.
     */
    public static NextQueryEntity from(@Nullable Item item) {
        if (item == null) {
            return null;
        }
        NextQueryEntity entity = new NextQueryEntity();
        entity.setMethod(item.getMethod());
        try {
            // putOpt skips null values, so a listId of "a" with no schemaId gives {"listId":"a"},
            // and two nulls give {}.
            final JSONObject jsonObject = new JSONObject()
                    .putOpt("listId", item.getQueryListId())
                    .putOpt("schemaId", item.getQuerySchemaId());
            entity.setQuery(jsonObject.toString());
        } catch (JSONException e) {
            L.e("Cannot parse item:%s to NextQueryEntity", item);
        }
        return entity;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$method() {
        return method;
    }

    @Override
    public String realmGet$query() {
        return query;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$method(String value) {
        this.method = value;
    }

    @Override
    public void realmSet$query(String value) {
        this.query = value;
    }
}
