/*
 * Declares the location-provider contract and its request value, whose builder keeps the defaults
 * of last-known mode and no permission prompt.
 */
package pl.lordator.lib.dradavex.core.internal.location;

import android.location.Location;

import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import rx.Observable;

public interface LocationProvider {

	Observable<Location> currentLocation(Request request);

	@Builder
	@EqualsAndHashCode
	@ToString
	@FieldDefaults(level = AccessLevel.PUBLIC)
	@Getter
	@Setter
	class Request {

		public @interface Mode {
			int LATEST_KNOWN_LOCATION = 0;
			int CURRENT_LOCATION = 1;
			int LOCATION_UPDATES = 2;
		}

		@Builder.Default
		@Mode
		int mode = Mode.LATEST_KNOWN_LOCATION;

		/**
		 * By default permissions are not asked.
		 */
		@Builder.Default
		boolean askForPermissionIfNeeded = false;

		/**
		 * Counted in timeoutUnit; with a null unit DefaultLocationProvider ignores it and waits
		 * ten seconds.
		 */
		long timeout;
		TimeUnit timeoutUnit;
	}
}
