/*
 * Provides the ListStyle held by ConfigurationModule as an injectable dependency. The factory
 * stores only the module and asks it for the style on each get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ListStyle;

public final class ConfigurationModule_ProvidesListStyleFactory implements Factory<ListStyle> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesListStyleFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesListStyleFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesListStyleFactory(configurationModule);
    }

    /**
     * A null style from the module is rejected with NullPointerException and the message below
     * rather than returned.
     */
    public static ListStyle providesListStyle(ConfigurationModule configurationModule) {
        return (ListStyle) Preconditions.checkNotNull(configurationModule.providesListStyle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListStyle get() {
        return providesListStyle(this.module);
    }
}
