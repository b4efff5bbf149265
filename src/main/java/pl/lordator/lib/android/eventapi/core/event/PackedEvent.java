/*
 * Pairs an Event with a stored byte count, which EventBucket sums against its maxBytes limit.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PackedEvent implements Parcelable {

    public abstract Event event();

    public abstract Long bytesCount();

    public static PackedEvent create(Event event, Long bytesCount) {
        return new AutoValue_PackedEvent(event, bytesCount);
    }

}
