/*
 * Builds a focus event marked as got-focus: the injected identifiers and error flag pass unchanged
 * to FocusEventBuilder, then the constructor sets VE.
 */
package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;

public class GotFocusEventBuilder extends FocusEventBuilder {

    @Inject
    public GotFocusEventBuilder( @Named("eventType") String eventType, @Named("clientId") String clientId,
                                 @TenantId String tenantId, @SchemaVersion String schemaVersion,
                                 boolean throwsOnError )
    {
            super( eventType, clientId, tenantId, schemaVersion, throwsOnError );
            // Set after super, as Java requires; the VE value is read from the GOT_FOCUS subtype
            // rather than written here.
            addKey( "VE", AppEventFields.FocusSubtype.GOT_FOCUS.getValue() );
    }
}
