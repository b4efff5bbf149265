/*
 * Adds a focus-time key to the focus builder. The constructor fixes the VE subtype to HAS_FOCUS,
 * and setFocusTime writes VR as a decimal string, so 1500 becomes "1500".
 */
package pl.lordator.lib.android.eventapi.appevent;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.core.dispatch.Key;

public class HasFocusEventBuilder extends FocusEventBuilder {

    public static Set<Key> HAS_FOCUS_FIELDS = new HashSet<>();
    static { HAS_FOCUS_FIELDS.add( Key.create( "VR", true ) ); }


    @Inject
    public HasFocusEventBuilder( @Named("eventType") String eventType, @Named("clientId") String clientId,
                                 @TenantId String tenantId, @SchemaVersion String schemaVersion,
                                 boolean throwsOnError )
    {
            super( eventType, clientId, tenantId, schemaVersion, throwsOnError );
            addKey( "VE", AppEventFields.FocusSubtype.HAS_FOCUS.getValue() );
    }

    @Override
    public Set<Key> dictionaryFields() {
        // Copies the parent set before adding VR, because super.dictionaryFields returns the
        // shared static FocusEventBuilder.FIELDS, and adding to it directly would change the
        // fields of every focus builder.
        Set<Key> mergedSet = new HashSet<>(super.dictionaryFields());
        mergedSet.addAll( HAS_FOCUS_FIELDS );
        return mergedSet;
    }


    public void setFocusTime( long value ){
        addKey( "VR", Long.toString( value ));
    }

}
