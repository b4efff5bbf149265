/*
 * Exposes ArticleModule.providesImageUrlProvider() as a Dagger Factory so components can obtain an
 * ImageUrlProvider through get(). The static method lets callers build the value without a factory
 * instance, and get() routes through it with the stored module.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * A factory for {@link ImageUrlProvider}.
 */
public final class ArticleModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
    public final ArticleModule module;

    public ArticleModule_ProvidesImageUrlProviderFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesImageUrlProviderFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesImageUrlProviderFactory(module);
    }

    public static ImageUrlProvider providesImageUrlProvider(ArticleModule instance) {
        // A null result from the module fails fast here with NullPointerException rather than
        // reaching the code that receives the provider.
        return Preconditions.checkNotNull(instance.providesImageUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageUrlProvider get() {
        return providesImageUrlProvider(module);
    }
}
