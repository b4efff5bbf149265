/*
 * Turns a class, an optional tag and a pair of write and read functions into a TypedParcelAdapter.
 * The adapter writes the tag string before each value and decodes only when the given tag matches
 * its own.
 */
package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import javax.annotation.Nullable;

public class TypedParcelAdapterBuilder {

    public static <T> TypedParcelAdapter create(Class<T> type, BiConsumer<Parcel, T> toParcel, Function<Parcel, T> fromParcel) {
        return create(type, null, toParcel, fromParcel);
    }

    public static <T> TypedParcelAdapter create(Class<T> type, @Nullable String customTypeName, BiConsumer<Parcel, T> toParcel, Function<Parcel, T> fromParcel) {
        return new TypedParcelAdapter() {

            public String typeName() {
                // A null customTypeName falls back to the canonical name; for example,
                // Double.class gives "java.lang.Double".
                return customTypeName != null ? customTypeName : type.getCanonicalName();
            }

            @Override
            public boolean toParcel(Parcel parcel, Object src) {
                // Exceptions from the write function are swallowed and reported as false, like a
                // type mismatch; isInstance is false for null, so null is never written.
                try {
                    if (type.isInstance(src)) {
                        parcel.writeString(typeName());
                        toParcel.accept(parcel, type.cast(src));
                        return true;
                    }
                } catch (Exception ignored) {
                }
                return false;
            }

            @Override
            public Object fromParcel(String typeName, Parcel parcel) {
                // A mismatched tag and a read failure both yield null, so a caller can't tell
                // either apart from a decoded null.
                try {
                    if (typeName().equals(typeName)) {
                        return fromParcel.apply(parcel);
                    }
                } catch (Exception ignored) {
                }
                return null;
            }
        };
    }
}
