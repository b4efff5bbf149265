/*
 * Declares the public Location type: two required Double coordinates, a builder entry point and a
 * Moshi adapter factory, with the behaviour supplied by the $$AutoValue_Location,
 * $AutoValue_Location and AutoValue_Location chain.
 */
package pl.lordator.lib.android.eventapi.core.event.field;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;

/**
 * Location dto. Contains latitude and longitude, both required.
 */
@AutoValue
public abstract class Location implements Parcelable {

	public static Builder builder() {
		return new $$AutoValue_Location.Builder();
	}

	@Json(name = "lat")
	public abstract Double latitude();

	@Json(name = "long")
	public abstract Double longitude();

	public static JsonAdapter<Location> jsonAdapter(Moshi moshi) {
		return new $AutoValue_Location.MoshiJsonAdapter(moshi);
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder latitude(Double latitude);

		public abstract Builder longitude(Double longitude);

		public abstract Location build();
	}
}
