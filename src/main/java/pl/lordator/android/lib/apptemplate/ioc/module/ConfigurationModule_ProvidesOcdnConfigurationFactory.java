/*
 * Exposes the OcdnConfiguration nested in AppTemplateApplicationConfiguration, taken from
 * ConfigurationModule. The factory holds only the module. get() and the static
 * providesOcdnConfiguration() follow one path that calls the module and rejects null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesOcdnConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.OcdnConfiguration> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesOcdnConfigurationFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesOcdnConfigurationFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesOcdnConfigurationFactory(configurationModule);
    }

    /**
     * Public and static, so a caller with just the module can get the checked value. A null return
     * raises NullPointerException with the message below.
     */
    public static AppTemplateApplicationConfiguration.OcdnConfiguration providesOcdnConfiguration(ConfigurationModule configurationModule) {
        return (AppTemplateApplicationConfiguration.OcdnConfiguration) Preconditions.checkNotNull(configurationModule.providesOcdnConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppTemplateApplicationConfiguration.OcdnConfiguration get() {
        // No caching here; each call asks the module again.
        return providesOcdnConfiguration(this.module);
    }
}
