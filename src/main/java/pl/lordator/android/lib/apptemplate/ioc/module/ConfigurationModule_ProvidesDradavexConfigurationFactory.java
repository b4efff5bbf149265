/*
 * Binds DradavexConfiguration for the dependency graph by wrapping a ConfigurationModule. get()
 * and the static providesDradavexConfiguration() share a single path, so direct callers and
 * injected consumers see the same null check.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;

/**
 * Supplies the DradavexConfiguration held by ConfigurationModule. It keeps no cached instance,
 * so each get() calls the module again.
 */
public final class ConfigurationModule_ProvidesDradavexConfigurationFactory implements Factory<DradavexConfiguration> {

    /**
     * Fixed at construction, and the only state the factory keeps.
     */
    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesDradavexConfigurationFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesDradavexConfigurationFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesDradavexConfigurationFactory(configurationModule);
    }

    /**
     * If the module returns null, Preconditions.checkNotNull throws NullPointerException with the
     * message below, so no null configuration reaches a consumer through this class.
     */
    public static DradavexConfiguration providesDradavexConfiguration(ConfigurationModule configurationModule) {
        return (DradavexConfiguration) Preconditions.checkNotNull(configurationModule.providesDradavexConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DradavexConfiguration get() {
        return providesDradavexConfiguration(this.module);
    }
}
