/*
 * Dagger module that turns one AppEventConfig, given at construction, into injectable values:
 * qualified tenant id and schema version strings, a CmsId builder seeded with the config's cms and
 * portal, the window size read from a WindowSizesProvider, two @Named strings read from Android
 * string resources, the throws-on-error flag and the ad target. Each method reads its source again
 * on every call, and the held config is the state shared by most of the bindings.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import javax.inject.Named;

import dagger.Provides;

import pl.lordator.lib.android.eventapi.appevent.AppEventConfig;
import pl.lordator.lib.android.eventapi.appevent.R;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSizesProvider;
import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.SchemaVersion;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.TenantId;

@dagger.Module
public class ConfigModule {

    public final AppEventConfig config;

    public ConfigModule(AppEventConfig config) {
        this.config = config;
    }


    @Provides
    @TenantId
    public String provideTenantId() {
        return config.tenantId();
    }

    @Provides
    @SchemaVersion
    public String provideSchemaVersion() {
        return config.schemaVersion();
    }

    @Provides
    public CmsId.Builder provideCmsIdBuilder() {
        return CmsId.builder(config.cms(), config.portal());
    }

    @Provides
    public WindowSize provideWindowSize(WindowSizesProvider sizesProvider) {
        return sizesProvider.getWindowSize();
    }

    @Provides
    @Named("clientId")
    public String provideClientId(Context context) {
        return context.getString(R.string.ea_bz_default_client_id);
    }

    @Provides
    @Named("eventType")
    public String provideEventType(Context context) {
        return context.getString(R.string.ea_bz_default_event_type);
    }

    @Provides
    public boolean providesThrowsOnError() {
        return config.throwsOnError();
    }

    /**
     * Bound as a String with no qualifier, unlike every other String here, so a second unqualified
     * String binding in the same component would clash with it.
     */
    @Provides
    public String provideAdTarget() {
        return config.adTarget();
    }

}
