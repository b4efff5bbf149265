/*
 * Builds a content-view event. The constructor fills the tenant, subtype and schema keys, and the
 * three setters fill the remaining keys of FIELDS. An event carries all six declared keys only
 * after setAppLocation, setContentId and setPublicationPointId have each been called.
 */
package pl.lordator.lib.android.eventapi.appevent;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;
import pl.lordator.lib.android.eventapi.core.dispatch.EventBuilder;
import pl.lordator.lib.android.eventapi.core.dispatch.FieldPolicy;
import pl.lordator.lib.android.eventapi.core.dispatch.Key;

public class ContentViewEventBuilder extends EventBuilder {


    /**
     * Static set shared by every instance and returned as-is by dictionaryFields, so adding to it
     * affects all content-view builders.
     */
    public static final Set<Key> FIELDS = new HashSet<>();

    static {
        FIELDS.add(Key.create("tid", true));
        FIELDS.add(Key.create("DV", true));
        FIELDS.add(Key.create("PU", true));
        FIELDS.add(Key.create("VE", true));
        FIELDS.add(Key.create("DX", true));
        FIELDS.add(Key.create("SHV", true));
    }

    @Inject
    public ContentViewEventBuilder( @Named("eventType") String eventType,
                                        @Named("clientId") String clientId,
                                        @TenantId String tenantId,
                                        @SchemaVersion String schemaVersion,
                                        boolean throwsOnError )
    {
        super( eventType, clientId, throwsOnError );
        addKey( "tid", tenantId );
        // The subtype is fixed here, so callers never set VE.
        addKey( "VE", "content_view" );
        addKey( "SHV", schemaVersion );
    }

    @Override
    public Set<Key> dictionaryFields() {
        return FIELDS;
    }

    @Override
    public FieldPolicy fieldPolicy() {
        return FieldPolicy.STRICT;
    }

    /**
     * Receives the already combined location string, since EventsBuilderFactory prefixes it with
     * adTarget before calling this.
     */
    public void setAppLocation(String value) {
        addKey( "DV", value);
    }

    public void setContentId( String contentId ) {
        addKey( "PU", contentId );
    }

    public void setPublicationPointId( String ppId ) {
        addKey( "DX", ppId );
    }
}
