/*
 * Turns ArticleModule.providesSettingsProvider() into a Dagger Factory for SettingsProvider, one
 * module call per get(), with the null check kept in the static method.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.SettingsProvider;

/**
 * A factory for {@link SettingsProvider}.
 */
public final class ArticleModule_ProvidesSettingsProviderFactory implements Factory<SettingsProvider> {
    public final ArticleModule module;

    public ArticleModule_ProvidesSettingsProviderFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesSettingsProviderFactory(module);
    }

    public static SettingsProvider providesSettingsProvider(ArticleModule instance) {
        // Rejects a null SettingsProvider with NullPointerException, since the module method is
        // not declared nullable.
        return Preconditions.checkNotNull(instance.providesSettingsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsProvider get() {
        return providesSettingsProvider(module);
    }
}
