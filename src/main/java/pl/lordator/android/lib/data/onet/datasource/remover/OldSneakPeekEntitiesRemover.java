/*
 * Decides whether storing a sneak-peek list item should wipe older copies of the same list, and
 * performs that wipe. The decision and the lookup both parse the entity id as a JSON object with
 * Moshi. The pagination key controls whether removal happens, and the listId key selects the rows
 * to remove.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import androidx.annotation.NonNull;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import io.realm.RealmQuery;

import io.realm.RealmResults;
import io.realm.Realm;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.toolkit.basic.L;

public class OldSneakPeekEntitiesRemover {

    /**
     * If this key is present in the parsed id, old lists are kept, on the assumption that the item
     * belongs to a later page.
     */
    public final static String PAGINATION_FIELD_NAME = "pagination";

    /**
     * A raw Map adapter, built once per instance and reused for every id parsed.
     */
    public final JsonAdapter<Map> mapAdapter;

    @Inject
    public OldSneakPeekEntitiesRemover() {
        Moshi.Builder builder = new Moshi.Builder();
        Moshi moshi = builder.build();
        this.mapAdapter = moshi.adapter(Map.class);
    }

    // The entity id is a JSON query object that holds the id of its list.
    private RealmResults<SneakPeekListEntity> findAllSneakPeeksFromCategory(@NonNull SneakPeekListEntity oldSneakPeekEntity, @NonNull Realm realm) {
        String listPath = oldSneakPeekEntity.getId();
        try {
            // Parsing happens before the realm check, so a malformed id fails here even if the
            // realm is closed.
            Map map = mapAdapter.fromJson(listPath);
            realm.checkIfValid();
            Object listId = map == null ? null : map.get("listId");
            if (!(listId instanceof String)) {
                // Without a listId only the entity passed in is selected.
                return realm.where(SneakPeekListEntity.class).equalTo("id", listPath).findAll();
            }
            // This is a substring match on the raw id text. For a listId of "abc", ids such as
            // {"listId":"abc","pagination":2} are selected, and so is any other id that merely
            // contains "abc".
            return realm.where(SneakPeekListEntity.class).contains("id", (String) listId).findAll();
        } catch (IOException e) {
            // A malformed id stops the deletion with an unchecked exception instead of deleting
            // nothing. This differs from shouldOldEntitiesBeRemoved, which logs and keeps the
            // data.
            throw new RuntimeException(e);
        }
    }

    public void deleteAllOldSneakPeekEntities(SneakPeekListEntity oldSneakPeekItem, Realm realm) {
        RealmResults<SneakPeekListEntity> sneakPeeks = findAllSneakPeeksFromCategory(oldSneakPeekItem, realm);
        // Children are cleared first, because the bulk delete below leaves these objects invalid.
        for (SneakPeekListEntity itemToRemove : sneakPeeks) {
            itemToRemove.removeChildren();
        }
        sneakPeeks.deleteAllFromRealm();
    }

    /**
     * Returns true when the id parses to null, or to an object without the pagination key. For
     * example, {"listId":"abc"} gives true, while {"listId":"abc","pagination":1} gives false.
     */
    public boolean shouldOldEntitiesBeRemoved(SneakPeekListEntity entity) {
        try {
            Map map = mapAdapter.fromJson(entity.getId());

            return map == null
                    || !map.containsKey(PAGINATION_FIELD_NAME)
                    || map.isEmpty();
        } catch (IOException e) {
            // Malformed JSON is only logged, and falls through to false, so nothing is removed.
            L.e("Query object has wrong syntax", e);
        }
        return false;
    }
}
