/*
 * Parcelable packed event. The event is written as a nested Parcelable and then the byte count as
 * a long, and createFromParcel reads them back in that order.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_PackedEvent extends $AutoValue_PackedEvent {
  
  
  public AutoValue_PackedEvent(
      Event event,
      Long bytesCount) {
    super(event, bytesCount);
  }
  
  @Override public int describeContents()
  {
    return 0;
  }
  
  @Override public void writeToParcel(Parcel dest, int flags)
  {
    // writeParcelable records the object's class, so that readParcelable can locate its CREATOR
    // when reading back.
    dest.writeParcelable(event(), flags);
    dest.writeLong(bytesCount());
  }
  
  public static final Parcelable.Creator<AutoValue_PackedEvent> CREATOR = new Parcelable.Creator<AutoValue_PackedEvent>() {
    @Override public AutoValue_PackedEvent createFromParcel(Parcel src)
    {
      return new AutoValue_PackedEvent(
          src.<Event>readParcelable(PackedEvent.class.getClassLoader()),
          src.readLong()
      );
    }
    
    @Override public AutoValue_PackedEvent[] newArray(int size)
    {
      return new AutoValue_PackedEvent[size];
    }
  };
  
}
