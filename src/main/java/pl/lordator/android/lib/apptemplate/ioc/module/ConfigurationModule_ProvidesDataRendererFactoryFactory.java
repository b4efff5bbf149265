/*
 * Hands the module's DataRendererFactory to the dependency graph. create() wraps a
 * ConfigurationModule, get() delegates to the static providesDataRendererFactory(), and that
 * method rejects a null result from the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

public final class ConfigurationModule_ProvidesDataRendererFactoryFactory implements Factory<DataRendererFactory> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesDataRendererFactoryFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesDataRendererFactoryFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesDataRendererFactoryFactory(configurationModule);
    }

    /**
     * Static, so callers holding only the module can obtain the value without building a factory.
     * A null from the module throws NullPointerException carrying the message below.
     */
    public static DataRendererFactory providesDataRendererFactory(ConfigurationModule configurationModule) {
        return (DataRendererFactory) Preconditions.checkNotNull(configurationModule.providesDataRendererFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataRendererFactory get() {
        return providesDataRendererFactory(this.module);
    }
}
