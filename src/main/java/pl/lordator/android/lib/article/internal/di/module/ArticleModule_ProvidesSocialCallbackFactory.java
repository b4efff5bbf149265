/*
 * Exposes ArticleModule.providesSocialCallback() to Dagger as a Factory so a SocialCallback can be
 * fetched through get().
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

/**
 * A factory for {@link SocialCallback}.
 */
public final class ArticleModule_ProvidesSocialCallbackFactory implements Factory<SocialCallback> {
    public final ArticleModule module;

    public ArticleModule_ProvidesSocialCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesSocialCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesSocialCallbackFactory(module);
    }

    public static SocialCallback providesSocialCallback(ArticleModule instance) {
        // Raises NullPointerException if the module returns null, because this binding is not
        // nullable.
        return Preconditions.checkNotNull(instance.providesSocialCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SocialCallback get() {
        return providesSocialCallback(module);
    }
}
