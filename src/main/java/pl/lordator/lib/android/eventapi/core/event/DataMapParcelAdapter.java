/*
 * Converts a String-keyed map to and from an Android Parcel by first writing the entry count and
 * then each key followed by whatever the first accepting TypedParcelAdapter writes. Reading
 * mirrors this: it reads the count, then for each entry a key and a type tag, and takes the value
 * from the first adapter that returns non-null for that tag. Both directions walk the same adapter
 * collection in its iteration order, so a tag written by one adapter must be recognised by an
 * adapter on the read side.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.convert.parcel.TypedParcelAdapter;
import pl.lordator.lib.android.eventapi.core.convert.parcel.TypedParcelAdapters;

public class DataMapParcelAdapter {

    public final Collection<TypedParcelAdapter> adapters = TypedParcelAdapters.adapters();

    /**
     * An entry for which every adapter returns null is left out of the result, so the map can hold
     * fewer keys than the count read. A count of 0 gives an empty map.
     */
    public Map<String, Object> fromParcel(Parcel parcel) {
        Map<String, Object> result = new HashMap<>();
        int objectsNum = parcel.readInt();
        String key;
        String type;
        Object object;
        for (int i = 0; i < objectsNum; i++) {
            key = parcel.readString();
            type = parcel.readString();
            for (TypedParcelAdapter adapter : adapters) {
                object = adapter.fromParcel(type,parcel);
                if (object != null) {
                    result.put(key, object);
                    break;
                }
            }
        }
        return result;
    }

    // Untyped entry point; the value is expected to be a map.
    @SuppressWarnings("unchecked")
    public void toParcel(Object object, Parcel destination) {
        // The cast is unchecked, so a non-Map argument fails here with ClassCastException before
        // anything is written.
        toParcel((Map<String, Object>) object, destination);
    }

    /**
     * The key is written before the adapters are tried, so the IllegalStateException for an
     * unsupported value leaves a partly written parcel behind. An empty map writes only the count
     * 0.
     */
    public void toParcel(Map<String, Object> map, Parcel destination) {
        destination.writeInt(map.size());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            destination.writeString(entry.getKey());
            boolean success = false;
            for (TypedParcelAdapter adapter : adapters) {
               success = adapter.toParcel(destination, entry.getValue());
               if (success) {
                   break;
               }
            }
            if (!success) {
                throw new IllegalStateException("Unable to find adapter for "+entry.getValue().getClass().getCanonicalName()+"! Most probably the type is incompatible!");
            }
        }
    }
}
