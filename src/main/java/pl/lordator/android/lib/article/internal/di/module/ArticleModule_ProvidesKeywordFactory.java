/*
 * Supplies the String from ArticleModule.providesKeyword() to Dagger through get(), calling the
 * module again on every request.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for {@link String}.
 */
public final class ArticleModule_ProvidesKeywordFactory implements Factory<String> {
    public final ArticleModule module;

    public ArticleModule_ProvidesKeywordFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesKeywordFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesKeywordFactory(module);
    }

    public static String providesKeyword(ArticleModule instance) {
        // A null keyword is rejected here with NullPointerException, so receivers of this binding
        // never see null.
        return Preconditions.checkNotNull(instance.providesKeyword(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return providesKeyword(module);
    }
}
