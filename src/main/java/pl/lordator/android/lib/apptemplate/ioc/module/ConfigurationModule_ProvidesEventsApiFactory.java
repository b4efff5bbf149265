/*
 * Provides the analytics AppEventApi configured in ConfigurationModule. create() binds the module,
 * get() delegates to providesEventsApi(), and the value comes back only if it is non-null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

public final class ConfigurationModule_ProvidesEventsApiFactory implements Factory<AppTemplateAnalyticsConfiguration.AppEventApi> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesEventsApiFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesEventsApiFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesEventsApiFactory(configurationModule);
    }

    /**
     * Static entry point usable without a factory instance. A null from the module becomes a
     * NullPointerException carrying the message below, instead of a null event API.
     */
    public static AppTemplateAnalyticsConfiguration.AppEventApi providesEventsApi(ConfigurationModule configurationModule) {
        return (AppTemplateAnalyticsConfiguration.AppEventApi) Preconditions.checkNotNull(configurationModule.providesEventsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppTemplateAnalyticsConfiguration.AppEventApi get() {
        return providesEventsApi(this.module);
    }
}
