/*
 * Provides the API configuration object that ConfigurationModule returns from
 * providesOnetApiConfig(). The factory stores only the module and recomputes the value on each
 * get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.api.onet.OnetApiConfig;

public final class ConfigurationModule_ProvidesOnetApiConfigFactory implements Factory<OnetApiConfig> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesOnetApiConfigFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesOnetApiConfigFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesOnetApiConfigFactory(configurationModule);
    }

    /**
     * Rejects a null module result with NullPointerException and the message below, so injected
     * consumers receive a configuration object.
     */
    public static OnetApiConfig providesOnetApiConfig(ConfigurationModule configurationModule) {
        return (OnetApiConfig) Preconditions.checkNotNull(configurationModule.providesOnetApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnetApiConfig get() {
        return providesOnetApiConfig(this.module);
    }
}
