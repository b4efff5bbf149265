/*
 * Base builder for focus events. The constructor fills the tenant, the RT key with the event type,
 * and the schema version, and the setters fill the window, carrier, screen, Wi-Fi, location and
 * app-location keys. VE is declared in FIELDS but not set here; HasFocusEventBuilder sets it in
 * its constructor.
 */
package pl.lordator.lib.android.eventapi.appevent;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import pl.lordator.lib.android.eventapi.core.dispatch.EventBuilder;
import pl.lordator.lib.android.eventapi.core.dispatch.FieldPolicy;
import pl.lordator.lib.android.eventapi.core.dispatch.Key;
import pl.lordator.lib.android.eventapi.core.event.field.Location;

public class FocusEventBuilder extends EventBuilder {

    public static final Set<Key> FIELDS = new HashSet<>();

    static {
        FIELDS.add(Key.create("tid", true));
        FIELDS.add(Key.create("DV", true));
        FIELDS.add(Key.create("VE", true));
        FIELDS.add(Key.create("TOP", true));
        FIELDS.add(Key.create("RT", true));
        FIELDS.add(Key.create("CS", true));
        FIELDS.add(Key.create("CW", true));
        FIELDS.add(Key.create("TWIFI", true));
        // VG is the only key created with false, and it is the one EventsBuilderFactory may leave
        // unset when no usable location exists.
        FIELDS.add(Key.create("VG", false));
        FIELDS.add(Key.create("SHV", true));
    }

    public FocusEventBuilder( String eventType,
                              String clientId,
                              String tenantId,
                              String schemaVersion,
                              boolean throwsOnError )
            throws IllegalArgumentException
    {
        super( eventType, clientId, throwsOnError );
        addKey( "tid", tenantId );
        // The event type is stored twice: it is passed to the base class and also written to RT.
        addKey( "RT", eventType );
        addKey( "SHV", schemaVersion );
    }


    @Override
    public Set<Key> dictionaryFields()
    {
        return FIELDS;
    }

    @Override
    public FieldPolicy fieldPolicy()
    {
        return FieldPolicy.STRICT;
    }

    public void setAppLocation( String value )
    {
        addKey( "DV", value);
    }

    @SuppressLint("DefaultLocale")
    public void setApplicationWindow( @NonNull Integer width, @NonNull Integer height )
    {
        // Width and height are combined into one value by AppEventFields.applicationWindowSize.
        addKey( "CW", AppEventFields.applicationWindowSize( width, height ) );
    }

    public void setGeoLocation( double latitude, double longitude )
    {
        // Latitude and longitude are wrapped in a Location object built on each call, rather than
        // stored as separate keys.
        addKey( "VG", Location.builder().latitude( latitude ).longitude( longitude ).build() );
    }

    public void setMobileCarrier( String value )
    {
        addKey( "TOP", value );
    }

    public void setScreenResolution( @NonNull Integer width, @NonNull Integer height,
                                     @Nullable Integer colorDepth )
    {
        // colorDepth may be null per its annotation; formatting is left to
        // AppEventFields.screenResolution.
        addKey( "CS", AppEventFields.screenResolution( width, height, colorDepth ) );
    }

    @SuppressLint("DefaultLocale")
    public void setWifiState( @NonNull AppEventFields.WifiState state )
    {
        // Stores the state's value, not the enum itself.
        addKey( "TWIFI", state.getValue() );
    }
}
