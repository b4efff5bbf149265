package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;

import javax.annotation.Nullable;

/**
 * Writes one value of a type it knows, preceded by its type tag, and reads it back for that tag.
 */
public interface TypedParcelAdapter {

    /**
     * @return true if the value was of this adapter's type and was written, false otherwise.
     */
    boolean toParcel(Parcel parcel, Object src);

    /**
     * @return the value read for the given type tag, or null if the tag is not this adapter's.
     */
    @Nullable
    Object fromParcel(String typeName, Parcel parcel);
}
