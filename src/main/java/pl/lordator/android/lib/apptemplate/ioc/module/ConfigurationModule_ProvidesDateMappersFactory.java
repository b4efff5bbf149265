/*
 * Exposes the module's AppTemplateViewConfiguration.DateMappers as an injectable value.
 * ConfigurationModule_ProvidesDateMapperFactory takes this same type through a Provider, so this
 * binding feeds the date mapper's construction.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesDateMappersFactory implements Factory<AppTemplateViewConfiguration.DateMappers> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesDateMappersFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesDateMappersFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesDateMappersFactory(configurationModule);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, so consumers
     * such as the date mapper never receive a null set of mappers through this path.
     */
    public static AppTemplateViewConfiguration.DateMappers providesDateMappers(ConfigurationModule configurationModule) {
        return (AppTemplateViewConfiguration.DateMappers) Preconditions.checkNotNull(configurationModule.providesDateMappers(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppTemplateViewConfiguration.DateMappers get() {
        return providesDateMappers(this.module);
    }
}
