/*
 * Turns a location request into an RxJava stream of Android fixes. It first rejects the call if
 * coarse-location permission is missing and the request forbids asking, then picks a last-known,
 * single-fix or continuous source by mode. The chosen stream is subscribed only after the
 * permission tool's observable emits. It is wrapped so that the first fix must arrive within the
 * request's timeout, or the stream fails with LocationNotFoundException.
 */
package pl.lordator.lib.dradavex.core.internal.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.location.services.core.ContextHolder;
import app.location.sources.LastLocationSource;
import app.location.sources.LocationUpdatesSource;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.dradavex.core.internal.permission.LocationNotFoundException;
import pl.lordator.lib.dradavex.core.internal.permission.MissingPermissionException;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool;

import rx.Observable;

import rx.schedulers.Schedulers;

public class DefaultLocationProvider implements LocationProvider {

	/**
	 * Ten seconds, already in seconds, which is the unit withRequestTimeout passes to the timer.
	 */
	public static final long DEFAULT_REQUEST_TIMEOUT = TimeUnit.SECONDS.toSeconds(10);

	@Inject
	public ContextHolder reactiveLocationProvider;

	@Inject
	public PermissionChecker permissionChecker;

	@Inject
	public PermissionTool permissionTool;

	@Inject
	public DefaultLocationProvider() {
	}

	@Override
	public Observable<Location> currentLocation(Request request) {
		String message = "currentLocation() called with request = [" + request + "]";

		// Both conditions must hold to fail here; a missing permission with asking allowed falls
		// through to ensurePermission below.
		if (!permissionChecker.isPermissionGranted(ACCESS_COARSE_LOCATION) && !request.isAskForPermissionIfNeeded()) {
			L.e("permission is not granted and we don't want to ask for it");
			return Observable.error(new MissingPermissionException());
		}

		Observable<Location> locationObservable = null;
		switch (request.getMode()) {
			case Request.Mode.LATEST_KNOWN_LOCATION:
				// A source that completes without a fix becomes a LocationNotFoundException error
				// instead of an empty stream.
				locationObservable = Observable.create(new LastLocationSource(reactiveLocationProvider.context))
						.doOnNext(location -> {})
						.switchIfEmpty(Observable.error(new LocationNotFoundException()));
				break;
			case Request.Mode.CURRENT_LOCATION:
				// take(1) completes after the first update and unsubscribes from the updates
				// source.
				locationObservable = Observable.create(new LocationUpdatesSource(reactiveLocationProvider.context, LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)))
						.doOnNext(location -> {})
						.take(1);
				break;
			case Request.Mode.LOCATION_UPDATES:
				locationObservable = Observable.create(new LocationUpdatesSource(reactiveLocationProvider.context, LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)))
						.doOnNext(location -> {});
				break;
		}

		// Reached for any mode value other than the three constants, since the switch has no
		// default branch.
		if (locationObservable == null) {
			return Observable.error(new IllegalArgumentException("Could not handle request: " + request.toString()));
		} else {
			// Copy into a variable that is never reassigned, so the lambda below may capture it.
			Observable<Location> observableWithTimeout = locationObservable;
			return permissionTool.ensurePermission(ACCESS_COARSE_LOCATION)
					.flatMap(given -> withRequestTimeout(observableWithTimeout, request, given));
		}
	}

	public Observable<Location> withRequestTimeout(Observable<Location> locationObservable, Request request, Unit givenPermission) {
		long timeout = pickRequestTimeout(request);
		// Only the first fix must come within the timeout; later updates come at their own interval.
		return locationObservable.timeout(() -> Observable.timer(timeout, TimeUnit.SECONDS, Schedulers.computation()), location -> Observable.never(), Observable.error(new LocationNotFoundException()));
	}

	/**
	 * Converts to whole seconds, truncating: timeout 1500 with MILLISECONDS gives 1, and 500 gives
	 * 0. A null unit ignores timeout and uses the default.
	 */
	private long pickRequestTimeout(Request request) {
		if (request.getTimeoutUnit() != null) {
			return request.getTimeoutUnit().toSeconds(request.getTimeout());
		} else {
			return DEFAULT_REQUEST_TIMEOUT;
		}
	}
}
