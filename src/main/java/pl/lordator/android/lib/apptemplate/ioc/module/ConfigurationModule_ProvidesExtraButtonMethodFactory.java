/*
 * Supplies the AppTemplateViewConfiguration.ExtraButtonMethod defined by ConfigurationModule to
 * injection sites. The factory stores only the module and recomputes the value on every get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesExtraButtonMethodFactory implements Factory<AppTemplateViewConfiguration.ExtraButtonMethod> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesExtraButtonMethodFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesExtraButtonMethodFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesExtraButtonMethodFactory(configurationModule);
    }

    /**
     * Wraps the module call in Preconditions.checkNotNull, so a module that returns null fails
     * here with NullPointerException.
     */
    public static AppTemplateViewConfiguration.ExtraButtonMethod providesExtraButtonMethod(ConfigurationModule configurationModule) {
        return (AppTemplateViewConfiguration.ExtraButtonMethod) Preconditions.checkNotNull(configurationModule.providesExtraButtonMethod(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppTemplateViewConfiguration.ExtraButtonMethod get() {
        // Takes the same path as the static method, so both kinds of caller get identical null
        // handling.
        return providesExtraButtonMethod(this.module);
    }
}
