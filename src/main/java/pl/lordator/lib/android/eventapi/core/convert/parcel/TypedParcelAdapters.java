/*
 * Holds the default adapter registry, filled once in a static block with the basic adapters under
 * their default tags and ParcelableAdapter last.
 */
package pl.lordator.lib.android.eventapi.core.convert.parcel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TypedParcelAdapters {

    public static final List<TypedParcelAdapter> adapters = new LinkedList<>();

    static {
        adapters.add(BasicParcelAdapters.integer());
        adapters.add(BasicParcelAdapters.bool());
        adapters.add(BasicParcelAdapters.doublePrecision());
        adapters.add(BasicParcelAdapters.floating());
        adapters.add(BasicParcelAdapters.string());
        adapters.add(BasicParcelAdapters.intArray());
        adapters.add(BasicParcelAdapters.stringArray());
        adapters.add(ParcelableAdapter.create());
    }

    public static List<TypedParcelAdapter> adapters() {
        // Returns a read-only view over the same list, so adapters added later through the public
        // field still show through it.
        return Collections.unmodifiableList(adapters);
    }
}
