/*
 * Injection module that splits one EventApiConfig into three bindings: the base URL under the name
 * baseUrl, the key under the ApiKey qualifier, and the consent provider without a qualifier. Each
 * provider method reads the config on every call.
 */
package pl.lordator.lib.android.eventapi.core.config;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import pl.lordator.lib.android.eventapi.core.config.qualifiers.ApiKey;

@Module
@SuppressWarnings("WeakerAccess")
public class ConfigModule {

    public final EventApiConfig eventApiConfig;

    public ConfigModule(EventApiConfig eventApiConfig) {
        this.eventApiConfig = eventApiConfig;
    }

    /**
     * The two String bindings need different qualifiers, or they would clash.
     */
    @Provides
    @Named("baseUrl")
    public String provideBaseUrl() {
        return eventApiConfig.baseUrl();
    }

    @Provides
    @ApiKey
    public String provideApiKey() {
        return eventApiConfig.apiKey();
    }

    @Provides
    public PubConsentProvider providePubConsent() {
        return eventApiConfig.pubConsentProvider();
    }
}
