/*
 * Supplies the analytics settings: the app event API client config and the Gemius measurement
 * config. Each is built again on every call from secure build config values.
 */
package app.config;

import static pl.lordator.android.appcoral.BuildConfigInterface.*;
import static pl.lordator.android.appcoral.configuration.SecureBuildConfigKt.get;

import androidx.annotation.NonNull;

import app.databinding.Portals;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

public class AnalyticsConfiguration implements AppTemplateAnalyticsConfiguration {

    @NonNull
    @Override
    public AppEventApi createAppEventApi() {
        // Every field except portal comes from the EVENT_API keys, and the casts throw
        // ClassCastException if a stored value is not a String. The portal is the fixed constant
        // from Portals rather than a config value.
        return AppEventApi.builder()
                .baseUrl((String) get(EVENT_API_BASE_URL))
                .key((String) get(EVENT_API_KEY))
                .schemaVersion((String) get(EVENT_API_SCHEMA_VERSION))
                .tenantId((String) get(EVENT_API_TENANT))
                .cmsId((String) get(EVENT_API_CMS))
                .target((String) get(EVENT_API_TARGET))
                .portal(Portals.portal)
                .defaultAdArea((String) get(EVENT_API_DEFAULT_AD_AREA))
                .build();
    }

    @NonNull
    @Override
    public AppTemplateAnalyticsConfiguration.Gemius createGemius() {
        // Host, audience and stream identifiers and both player ids are all read as Strings from
        // the GEMIUS keys.
        return AppTemplateAnalyticsConfiguration.Gemius.builder()
                .host((String) get(GEMIUS_HOST))
                .audienceIdentifier((String) get(GEMIUS_AUDIENCE_IDENTIFIER))
                .streamIdentifier((String) get(GEMIUS_STREAM_IDENTIFIER))
                .listPlayerId((String) get(GEMIUS_LIST_PLAYER_ID))
                .detailPlayerId((String) get(GEMIUS_DETAIL_PLAYER_ID))
                .build();
    }

}
