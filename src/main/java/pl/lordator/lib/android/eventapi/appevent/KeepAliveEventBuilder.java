package pl.lordator.lib.android.eventapi.appevent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.core.dispatch.Key;

/**
 * Keep-alive of a viewed content: the fields of its content view (VE keep_alive), plus three parallel
 * lists, one entry per sample: seconds since the view started (TL), scroll top (TS) and window
 * size "width x document height" (WS). The lists are stored as arrays, the form the event parcel
 * and JSON adapters carry.
 */
public class KeepAliveEventBuilder extends ContentViewEventBuilder {

    public static final Set<Key> FIELDS = new HashSet<>(ContentViewEventBuilder.FIELDS);

    static {
        FIELDS.add(Key.create("TL", true));
        FIELDS.add(Key.create("TS", true));
        FIELDS.add(Key.create("WS", true));
    }

    @Inject
    public KeepAliveEventBuilder( @Named("eventType") String eventType,
                                  @Named("clientId") String clientId,
                                  @TenantId String tenantId,
                                  @SchemaVersion String schemaVersion,
                                  boolean throwsOnError )
    {
        super( eventType, clientId, tenantId, schemaVersion, throwsOnError );
        addKey( "VE", "keep_alive" );
    }

    @Override
    public Set<Key> dictionaryFields() {
        return FIELDS;
    }

    public void timeList( List<Integer> times ) {
        addKey( "TL", toIntArray( times ) );
    }

    public void topScrollList( List<Integer> topScrolls ) {
        addKey( "TS", toIntArray( topScrolls ) );
    }

    public void documentSizeList( List<String> documentSizes ) {
        addKey( "WS", documentSizes == null ? null : documentSizes.toArray( new String[0] ) );
    }

    private static int[] toIntArray( List<Integer> values ) {
        if ( values == null ) {
            return null;
        }
        int[] result = new int[values.size()];
        for ( int i = 0; i < result.length; i++ ) {
            result[i] = values.get( i );
        }
        return result;
    }
}
