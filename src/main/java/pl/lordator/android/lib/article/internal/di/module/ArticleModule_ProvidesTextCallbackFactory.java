/*
 * Offers ArticleModule.providesTextCallback() as a Factory for TextCallback; get() calls the
 * module again each time.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

/**
 * A factory for {@link TextCallback}.
 */
public final class ArticleModule_ProvidesTextCallbackFactory implements Factory<TextCallback> {
    public final ArticleModule module;

    public ArticleModule_ProvidesTextCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesTextCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesTextCallbackFactory(module);
    }

    public static TextCallback providesTextCallback(ArticleModule instance) {
        // Null from the module is not passed on: NullPointerException with this message is thrown
        // instead.
        return Preconditions.checkNotNull(instance.providesTextCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextCallback get() {
        return providesTextCallback(module);
    }
}
