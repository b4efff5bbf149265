package pl.lordator.android.lib.article.internal.di.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.article.configuration.SettingsProvider;

/**
 * A factory for {@link SettingsProvider}.
 */
public final class ArticleModule_ProvidesSettingsProviderFactory implements b<SettingsProvider> {
    /**
     * All settings providers come from this module's method.
     */
    public final ArticleModule module;

    public ArticleModule_ProvidesSettingsProviderFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesSettingsProviderFactory(module);
    }

    public static SettingsProvider providesSettingsProvider(ArticleModule instance) {
        return f_2.checkNotNull(instance.providesSettingsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No instance is kept here; each call delegates to the module.
     */
    @Override
    public SettingsProvider get() {
        return providesSettingsProvider(module);
    }
}
