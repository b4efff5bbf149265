/*
 * Tracks the device's last known location through a fused location client created from the
 * injected Context. Each completed request is cached in a field.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationProvider {

    /**
     * Written only by the completion listener, and stays null until a request completes with a
     * location.
     */
    @Nullable
    public Location lastKnownLocation;

    public FusedLocationProviderClient locationProviderClient;

    @Inject
    public LocationProvider(Context context) {
        locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    }

    @Nullable
    public Location getLastKnownLocation(Activity activity) {
        if (locationProviderClient == null) {
            return null;
        }

        // Either fine or coarse permission is enough. With neither granted, no request is made and
        // the cached value is returned unchanged.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {
            try {
                locationProviderClient.getLastLocation()
                        .addOnCompleteListener(task -> {
                            try {
                                // getResult throws when the task failed; the exception is logged
                                // as a warning and the previous location stays in place.
                                lastKnownLocation = task.getResult();
                            } catch (Exception e) {
                                Timber.w(e);
                            }
                        });
            } catch (Exception e) {
                Timber.w(e);
            }
        }

        return lastKnownLocation;
    }
}
