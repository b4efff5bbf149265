/*
 * Converts an identity response's map from name to id into a list of stored ids. Unusable entries
 * are skipped, and every kept id is stamped with one shared save time.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.core.network.model.identity.RemoteId;

/**
 * Turns the ids of an identity response into stored ids, each stamped with the time it was saved.
 * An id without a value or a lifetime cannot expire properly and is left out.
 */
public class RemoteIdMapToStoredMapper {

    @Inject
    public RemoteIdMapToStoredMapper() {
    }

    public List<StoredRemoteId> map(@Nullable Map<String, RemoteId> ids) {
        List<StoredRemoteId> result = new ArrayList<>();
        if (ids == null) {
            return result;
        }
        // Read once before the loop, so every id from one response gets the same savedAt; for
        // example, three ids all carry the same millisecond.
        long now = System.currentTimeMillis();
        for (Map.Entry<String, RemoteId> entry : ids.entrySet()) {
            RemoteId id = entry.getValue();
            // Entries with a null name, null id, null value or null lifetime are skipped without
            // error; a null or empty map gives an empty list, never null.
            if (entry.getKey() == null || id == null || id.value() == null || id.lifetime() == null) {
                continue;
            }
            result.add(StoredRemoteId.builder()
                    .name(entry.getKey())
                    .value(id.value())
                    .lifetime(id.lifetime())
                    .savedAt(now)
                    .build());
        }
        return result;
    }
}
