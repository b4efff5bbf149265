/*
 * Declares the locally kept identity as a value type of four strings, where only uId may be null,
 * plus entry points to its builder and its Moshi adapter.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import com.google.auto.value.AutoValue;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;

import javax.annotation.Nullable;

/**
 * Identity values kept locally.
 */
@AutoValue
public abstract class LocalIdentity {
	public static Builder builder() {
		return new $AutoValue_LocalIdentity.Builder();
	}

	/**
	 * The JSON key names differ from the accessor names and must match the keys hard-coded in the
	 * adapter, which writes uId under "aId" and aId under "advId".
	 */
	@Json(name = "aId")
	@Nullable
	public abstract String uId();

	@Json(name = "advId")
	public abstract String aId();

	@Json(name = "deviceId")
	public abstract String dId();

	@Json(name = "pubConsent")
	public abstract String pubConsent();

	public static JsonAdapter<LocalIdentity> jsonAdapter(Moshi moshi) {
		return new AutoValue_LocalIdentity.MoshiJsonAdapter(moshi);
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder uId(@Nullable String uId);

		public abstract Builder aId(String aId);

		public abstract Builder dId(String dId);

		public abstract Builder pubConsent(String pubConsent);

		public abstract LocalIdentity build();
	}

}
