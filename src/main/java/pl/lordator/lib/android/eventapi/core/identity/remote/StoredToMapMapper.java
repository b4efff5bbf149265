/*
 * Flattens stored remote ids into a map from name to value; a null list gives an empty map.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Turns stored ids into the name to value map that goes into a send request.
 */
public class StoredToMapMapper {

    @Inject
    public StoredToMapMapper() {
    }

    public Map<String, String> map(@Nullable List<StoredRemoteId> stored) {
        Map<String, String> result = new HashMap<>();
        if (stored != null) {
            for (StoredRemoteId id : stored) {
                // Duplicate names keep the value of the last one in list order, since put
                // overwrites; a HashMap gives the result no order.
                result.put(id.name(), id.value());
            }
        }
        return result;
    }
}
