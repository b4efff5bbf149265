/*
 * Builds a DateMapper from a Context and the configured date mappers by passing both to
 * ConfigurationModule.providesDateMapper(). The two inputs come from providers held by the
 * factory, so the factory stays cheap to create and resolves its dependencies only when get()
 * runs. The static providesDateMapper() does the null check that both paths share.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;

public final class ConfigurationModule_ProvidesDateMapperFactory implements Factory<DateMapper> {

    public final ConfigurationModule module;
    public final Provider<Context> contextProvider;
    public final Provider<AppTemplateViewConfiguration.DateMappers> dateMappersProvider;

    public ConfigurationModule_ProvidesDateMapperFactory(ConfigurationModule configurationModule, Provider<Context> provider, Provider<AppTemplateViewConfiguration.DateMappers> provider2) {
        this.module = configurationModule;
        this.contextProvider = provider;
        this.dateMappersProvider = provider2;
    }

    public static ConfigurationModule_ProvidesDateMapperFactory create(ConfigurationModule configurationModule, Provider<Context> provider, Provider<AppTemplateViewConfiguration.DateMappers> provider2) {
        return new ConfigurationModule_ProvidesDateMapperFactory(configurationModule, provider, provider2);
    }

    public static DateMapper providesDateMapper(ConfigurationModule configurationModule, Context context, AppTemplateViewConfiguration.DateMappers dateMappers) {
        return (DateMapper) Preconditions.checkNotNull(configurationModule.providesDateMapper(context, dateMappers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DateMapper get() {
        // Each call pulls the Context first, then the date mappers, and asks the module again.
        // Nothing is cached here, so repeated calls return whatever the module produces each time.
        return providesDateMapper(this.module, this.contextProvider.get(), this.dateMappersProvider.get());
    }
}
