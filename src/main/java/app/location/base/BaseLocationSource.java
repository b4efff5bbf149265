/*
 * Base for location sources that ties the Google API client source to LocationServices.API.
 * Subclasses choose the emitted type T.
 */
package app.location.base;

import android.content.Context;

import com.google.android.gms.location.LocationServices;

public abstract class BaseLocationSource<T> extends BaseApiClientSource<T> {

    public BaseLocationSource(Context context) {
        super(context, LocationServices.API);
    }

}
