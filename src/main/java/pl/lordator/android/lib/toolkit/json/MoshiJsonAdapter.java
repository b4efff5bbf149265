/*
 * Converts lists of a given element class to and from JSON text through one shared, lazily built
 * Moshi instance. Both directions build the same List-of-clazz parameterized type and ask that
 * Moshi for an adapter of it. A parse failure is logged and turned into an empty list rather than
 * an exception.
 */
package pl.lordator.android.lib.toolkit.json;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.toolkit.basic.L;

public final class MoshiJsonAdapter {

    /**
     * Shared by both conversions and created on the first getMoshi call while still null, so a
     * Moshi assigned here beforehand is used instead.
     */
    public static Moshi moshi;

    public static Moshi getMoshi() {
        if (moshi == null) {
            moshi = new Moshi.Builder().build();
        }

        return moshi;
    }

    /**
     * This method serializes the list to json.
     * @param objects objects to marshal
     * @param clazz the class
     * @param <T> any type
     * @return json
     */
    @NonNull
    public static <T> String jsonFromList(@NonNull List<T> objects, @NonNull Class<T> clazz) {
        if (objects == null) return null;

        // For String.class this is List<String>, so the adapter handles each element with the
        // adapter Moshi has for clazz.
        ParameterizedType type = Types.newParameterizedType(List.class, clazz);
        JsonAdapter<List<T>> adapter = getMoshi().adapter(type);
        return adapter.toJson(objects);
    }

    public static <T> List<T> listFromJson(@NonNull Class<T> clazz, @NonNull String json) {
        List<T> listFromJson = new ArrayList<>();
        // A null json gives the fresh empty list without building an adapter.
        if (json == null) return listFromJson;

        ParameterizedType type = Types.newParameterizedType(List.class, clazz);
        JsonAdapter<List<T>> adapter = getMoshi().adapter(type);
        try {
            listFromJson = adapter.fromJson(json);
        } catch (IOException e) {
            // fromJson threw, so the assignment above never ran and the empty list is what gets
            // returned.
            L.flow("MoshiJsonAdapter").e("Cannot parse json list from json", e);
        }
        return listFromJson;
    }

}
