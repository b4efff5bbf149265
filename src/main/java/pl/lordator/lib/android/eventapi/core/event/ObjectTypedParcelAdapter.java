/*
 * Writes an Integer to a Parcel as the "integer" type tag followed by its int value; any other
 * object writes nothing.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;

public class ObjectTypedParcelAdapter {

    public static final String TYPE_INT = "integer";

    public static void toParcel(Parcel parcel, Object object) {
        if (object instanceof Integer) {
            parcel.writeString(TYPE_INT);
            parcel.writeInt(((Integer) object));
        }
    }
}
