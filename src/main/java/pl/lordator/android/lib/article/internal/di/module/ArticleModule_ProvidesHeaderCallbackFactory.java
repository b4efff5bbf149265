/*
 * Adapts ArticleModule.providesHeaderCallback() to Dagger's Factory so a component can get a
 * HeaderCallback through get(). Each get() calls the module method again, so any reuse of one
 * instance depends on the module or on the component's scoping.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

/**
 * A factory for {@link HeaderCallback}.
 */
public final class ArticleModule_ProvidesHeaderCallbackFactory implements Factory<HeaderCallback> {
    public final ArticleModule module;

    public ArticleModule_ProvidesHeaderCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesHeaderCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesHeaderCallbackFactory(module);
    }

    public static HeaderCallback providesHeaderCallback(ArticleModule instance) {
        // Throws NullPointerException with this message when the module returns null, because the
        // binding is not declared nullable.
        return Preconditions.checkNotNull(instance.providesHeaderCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderCallback get() {
        return providesHeaderCallback(module);
    }
}
