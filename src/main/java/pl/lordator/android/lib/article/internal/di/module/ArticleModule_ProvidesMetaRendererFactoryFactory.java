/*
 * Creates a MetaRendererFactory by passing an ArticleConfiguration to
 * ArticleModule.providesMetaRendererFactory(). The configuration is not stored but pulled from its
 * Provider on every get(), so the module works with whatever that provider yields at request time.
 * The static method lets callers holding a configuration skip the Provider.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

/**
 * A factory for {@link MetaRendererFactory}.
 */
public final class ArticleModule_ProvidesMetaRendererFactoryFactory implements Factory<MetaRendererFactory> {
    public final ArticleModule module;

    /**
     * Queried within get() right before the module call, so the configuration is resolved lazily.
     */
    public final Provider<ArticleConfiguration> articleConfigurationProvider;

    public ArticleModule_ProvidesMetaRendererFactoryFactory(ArticleModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
        this.module = module;
        this.articleConfigurationProvider = articleConfigurationProvider;
    }

    public static ArticleModule_ProvidesMetaRendererFactoryFactory create(ArticleModule module, Provider<ArticleConfiguration> articleConfigurationProvider) {
        return new ArticleModule_ProvidesMetaRendererFactoryFactory(module, articleConfigurationProvider);
    }

    public static MetaRendererFactory providesMetaRendererFactory(ArticleModule instance, ArticleConfiguration articleConfiguration) {
        // Any null from the module becomes a NullPointerException here instead of an injected
        // null.
        return Preconditions.checkNotNull(instance.providesMetaRendererFactory(articleConfiguration), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MetaRendererFactory get() {
        // Resolves the configuration first, then delegates through the static method so both entry
        // points share the null check.
        return providesMetaRendererFactory(module, articleConfigurationProvider.get());
    }
}
