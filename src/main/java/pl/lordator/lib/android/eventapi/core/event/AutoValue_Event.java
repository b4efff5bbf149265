/*
 * Concrete Event that can travel in a Parcel. The type and client id are written as strings, and
 * the data map goes through one shared DataMapParcelAdapter. createFromParcel must read in the
 * same order writeToParcel writes: the two strings first, then the map.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable implementation of {@link Event}.
 */
public final class AutoValue_Event extends $AutoValue_Event {
  
  public static final DataMapParcelAdapter DATA_MAP_PARCEL_ADAPTER = new
      DataMapParcelAdapter();
  
  public AutoValue_Event(
      String eventType,
      String clientId,
      Map<String, Object> data) {
    super(eventType, clientId, data);
  }
  
  @Override public int describeContents()
  {
    return 0;
  }
  
  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(eventType());
    dest.writeString(clientId());
    DATA_MAP_PARCEL_ADAPTER.toParcel(data(), dest);
  }
  
  public static final Parcelable.Creator<AutoValue_Event> CREATOR =
      new Parcelable.Creator<AutoValue_Event>()
      {
        @Override public AutoValue_Event createFromParcel(Parcel src)
        {
          // Java evaluates arguments left to right, so the first readString gives eventType and
          // the second gives clientId, matching the write order.
          return new AutoValue_Event(
              src.readString(),
              src.readString(),
              DATA_MAP_PARCEL_ADAPTER.fromParcel(src)
          );
        }
        
        @Override public AutoValue_Event[] newArray(int size)
        {
          return new AutoValue_Event[size];
        }
      };
}
