/*
 * Converts a RealmList into a plain List through the subclass's mapItem. Null elements are dropped
 * both before and after mapping, so the result can be shorter than the input.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.List;

public abstract class RealmListToListMapper<I, O> implements InOutMapper<RealmList<I>, List<O>> {

    @Nullable
    @Override
    public List<O> map(@Nullable RealmList<I> in) {
        // Null input returns null; an empty RealmList gives an empty list.
        if (in == null) {
            return null;
        }
        return Stream.of(in)
                .filter(item -> item != null)
                .map(this::mapItem)
                .filter(item -> item != null)
                .collect(Collectors.toList());
    }

    /**
     * An implementation may return null to leave an item out of the result.
     */
    @Nullable
    public abstract O mapItem(@NonNull I item);
}
