package pl.lordator.android.lib.article.internal.di.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

/**
 * A factory for {@link TextCallback}.
 */
public final class ArticleModule_ProvidesTextCallbackFactory implements b<TextCallback> {
    public final ArticleModule module;

    public ArticleModule_ProvidesTextCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesTextCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesTextCallbackFactory(module);
    }

    public static TextCallback providesTextCallback(ArticleModule instance) {
        return f_2.checkNotNull(instance.providesTextCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextCallback get() {
        return providesTextCallback(module);
    }
}
