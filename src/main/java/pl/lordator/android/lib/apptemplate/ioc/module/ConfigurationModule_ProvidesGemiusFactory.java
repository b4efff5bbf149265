/*
 * Provides the analytics configuration type nested in AppTemplateAnalyticsConfiguration, as
 * returned by ConfigurationModule.providesGemius(). The factory keeps only the module and calls it
 * again on each get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

public final class ConfigurationModule_ProvidesGemiusFactory implements Factory<AppTemplateAnalyticsConfiguration.Gemius> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesGemiusFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesGemiusFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesGemiusFactory(configurationModule);
    }

    /**
     * Callable directly with a module. It rejects a null return with NullPointerException carrying
     * the message below, so consumers receive a non-null value.
     */
    public static AppTemplateAnalyticsConfiguration.Gemius providesGemius(ConfigurationModule configurationModule) {
        return (AppTemplateAnalyticsConfiguration.Gemius) Preconditions.checkNotNull(configurationModule.providesGemius(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppTemplateAnalyticsConfiguration.Gemius get() {
        return providesGemius(this.module);
    }
}
