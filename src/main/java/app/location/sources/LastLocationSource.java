/*
 * Emits the fused provider's last known location at most once and then completes, without
 * requesting new fixes.
 */
package app.location.sources;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import app.location.base.BaseLocationSource;

import rx.Observer;

public class LastLocationSource extends BaseLocationSource<Location> {

    public LastLocationSource(Context context) {
        super(context);
    }

    @Override
    public void onGoogleApiClientReady(GoogleApiClient client, Observer<? super Location> subscriber) {
        Location location = LocationServices.FusedLocationApi.getLastLocation(client);
        // getLastLocation gives null when no location is known. In that case the subscriber gets
        // only onCompleted, with no items.
        if (location != null) {
            subscriber.onNext(location);
        }
        subscriber.onCompleted();
    }

}
