/*
 * Supplies the MetaRendererFactory configured in ConfigurationModule. get() forwards to
 * providesMetaRendererFactory(), which is also public and static, so code holding just the module
 * can fetch the same value.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

public final class ConfigurationModule_ProvidesMetaRendererFactoryFactory implements Factory<MetaRendererFactory> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesMetaRendererFactoryFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesMetaRendererFactoryFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesMetaRendererFactoryFactory(configurationModule);
    }

    /**
     * Enforces a non-null result: if the module returns null, Preconditions.checkNotNull throws
     * NullPointerException with the message below and nothing is returned.
     */
    public static MetaRendererFactory providesMetaRendererFactory(ConfigurationModule configurationModule) {
        return (MetaRendererFactory) Preconditions.checkNotNull(configurationModule.providesMetaRendererFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MetaRendererFactory get() {
        return providesMetaRendererFactory(this.module);
    }
}
