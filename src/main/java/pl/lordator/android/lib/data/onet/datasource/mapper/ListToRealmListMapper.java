/*
 * Converts a Java List into a RealmList by passing each non-null element through the subclass's
 * mapItem. A custom Stream collector builds the RealmList directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

import io.realm.RealmList;

import java.util.List;

public abstract class ListToRealmListMapper<I, O> implements InOutMapper<List<I>, RealmList<O>> {

    @Nullable
    @Override
    public RealmList<O> map(@Nullable List<I> in) {
        // A null list maps to null, while an empty list gives an empty RealmList.
        if (in == null) {
            return null;
        }
        // Null elements are dropped before mapItem, so subclasses never receive null; for example,
        // [a, null, b] gives a two-item RealmList.
        return Stream.of(in)
                .filter(item -> item != null)
                .map(this::mapItem)
                .collect(ListToRealmListMapper.toRealmList());
    }

    @NonNull
    public abstract O mapItem(@NonNull I item);


    /**
     * The collector's supplier creates an empty RealmList, and its accumulator appends each mapped
     * element in stream order.
     */
    public static <T> Collector<T, ?, RealmList<T>>
    toRealmList() {
        return new Collector<T, RealmList<T>, RealmList<T>>() {

            @Override
            public BiConsumer<RealmList<T>, T> accumulator() {
                return RealmList::add;
            }

            @Override
            public Supplier<RealmList<T>> supplier() {
                return RealmList::new;
            }

            // no finisher: the accumulated list is the result
            @Override
            public Function<RealmList<T>, RealmList<T>> finisher() {
                return null;
            }
        };
    }
}
