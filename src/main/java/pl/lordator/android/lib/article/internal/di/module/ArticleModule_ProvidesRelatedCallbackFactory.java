/*
 * Serves the RelatedCallback from ArticleModule.providesRelatedCallback() through get(),
 * delegating to the static method that holds the null check.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

/**
 * A factory for {@link RelatedCallback}.
 */
public final class ArticleModule_ProvidesRelatedCallbackFactory implements Factory<RelatedCallback> {
    public final ArticleModule module;

    public ArticleModule_ProvidesRelatedCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesRelatedCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesRelatedCallbackFactory(module);
    }

    public static RelatedCallback providesRelatedCallback(ArticleModule instance) {
        // Fails fast with NullPointerException if the module returns null; dependents of this
        // binding therefore never receive null.
        return Preconditions.checkNotNull(instance.providesRelatedCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RelatedCallback get() {
        return providesRelatedCallback(module);
    }
}
