/*
 * Streams location updates from the fused provider for the given LocationRequest until
 * unsubscribed, and never completes on its own.
 */
package app.location.sources;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.location.base.BaseLocationSource;

import rx.Observer;

public class LocationUpdatesSource extends BaseLocationSource<Location> {

    public final LocationRequest request;
    /**
     * Kept so that onUnsubscribed removes the same listener instance that was registered. It is
     * assigned only when the client is ready.
     */
    public LocationListener listener;

    public LocationUpdatesSource(Context context, LocationRequest aRequest) {
        super(context);
        request = aRequest;
    }

    @Override
    public void onGoogleApiClientReady(GoogleApiClient client, final Observer<? super Location> subscriber) {
        // Each update is passed straight to the subscriber as it arrives.
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                subscriber.onNext(location);
            }
        };
        LocationServices.FusedLocationApi.requestLocationUpdates(client, request, listener);
    }

    @Override
    public void onUnsubscribed(GoogleApiClient client) {
        // Updates are removed only on a connected client. A client that is still connecting gets
        // no removal here before LocationUnsubscriber disconnects it.
        if (client.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, listener);
        }
    }

}
