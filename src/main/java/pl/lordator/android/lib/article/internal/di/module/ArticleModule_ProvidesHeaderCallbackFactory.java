package pl.lordator.android.lib.article.internal.di.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

/**
 * A factory for {@link HeaderCallback}.
 */
public final class ArticleModule_ProvidesHeaderCallbackFactory implements b<HeaderCallback> {
    /**
     * The module is held for the life of this factory, and every instance comes from its method.
     */
    public final ArticleModule module;

    public ArticleModule_ProvidesHeaderCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesHeaderCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesHeaderCallbackFactory(module);
    }

    public static HeaderCallback providesHeaderCallback(ArticleModule instance) {
        return f_2.checkNotNull(instance.providesHeaderCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call asks the module again; this factory keeps no instance of its own.
     */
    @Override
    public HeaderCallback get() {
        return providesHeaderCallback(module);
    }
}
