/*
 * Makes AppTemplateViewConfiguration.ListConfiguration from ConfigurationModule injectable.
 * create() and the constructor both just store the module; the work happens when get() delegates
 * to the static providesListConfiguration().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesListConfigurationFactory implements Factory<AppTemplateViewConfiguration.ListConfiguration> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesListConfigurationFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesListConfigurationFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesListConfigurationFactory(configurationModule);
    }

    /**
     * Calls the module and fails with NullPointerException when it returns null, so a missing list
     * configuration is reported at this point.
     */
    public static AppTemplateViewConfiguration.ListConfiguration providesListConfiguration(ConfigurationModule configurationModule) {
        return (AppTemplateViewConfiguration.ListConfiguration) Preconditions.checkNotNull(configurationModule.providesListConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppTemplateViewConfiguration.ListConfiguration get() {
        // Invoked per request; no instance is retained between calls.
        return providesListConfiguration(this.module);
    }
}
