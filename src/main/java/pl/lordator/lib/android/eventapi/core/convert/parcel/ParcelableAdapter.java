/*
 * Handles any Parcelable object under one shared tag, the canonical name of android.os.Parcelable.
 * The tag is followed by the object's runtime class name and then its own parcel contents.
 */
package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import timber.log.Timber;

public class ParcelableAdapter implements TypedParcelAdapter {

    public static ParcelableAdapter create() {
        return new ParcelableAdapter();
    }

    @Nullable
    @Override
    public Object fromParcel(String typeName, Parcel parcel) {
        // The tag is not read here but passed in, so the parcel is already past it. The first
        // string read is the class name used to find a class loader, and readParcelable consumes
        // the second copy.
        if (Parcelable.class.getCanonicalName().equals(typeName)) {
            String className = parcel.readString();
            try {
                // If the class can't be loaded, the error is logged and the method falls through
                // to null, the same result as a tag mismatch.
                return parcel.readParcelable(Class.forName(className).getClassLoader());
            } catch (ClassNotFoundException e) {
                Timber.e(e, "Unable to unmarshall object of type: %s", className);
            }
        }
        return null;
    }

    @Override
    public boolean toParcel(Parcel parcel, Object src) {
        if (src instanceof Parcelable) {
            parcel.writeString(Parcelable.class.getCanonicalName());
            // The class name is written twice: once to resolve the class loader, once for readParcelable.
            parcel.writeString(src.getClass().getName());
            parcel.writeString(src.getClass().getName());
            ((Parcelable) src).writeToParcel(parcel, 0);
            return true;
        }
        return false;
    }
}
