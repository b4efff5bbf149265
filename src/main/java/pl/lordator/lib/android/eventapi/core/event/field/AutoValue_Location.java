/*
 * Makes Location instances Parcelable, writing latitude then longitude as two doubles and reading
 * them back in the same order through CREATOR.
 */
package pl.lordator.lib.android.eventapi.core.event.field;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Location extends $AutoValue_Location {

    public AutoValue_Location(
            Double latitude,
            Double longitude) {
        super(latitude, longitude);
    }

    public static final Parcelable.Creator<AutoValue_Location> CREATOR = new Parcelable.Creator<AutoValue_Location>() {
        @Override
        public AutoValue_Location createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first double read becomes latitude;
            // this must mirror the write order in writeToParcel.
            return new AutoValue_Location(in.readDouble(), in.readDouble());
        }

        @Override
        public AutoValue_Location[] newArray(int size) {
            return new AutoValue_Location[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude());
        dest.writeDouble(longitude());
    }
}
