/*
 * Builds a LayoutInflater by passing a Context to ArticleModule.providesLayoutInflater(). The
 * Context comes from a separate Provider, and get() resolves it anew on each call before invoking
 * the module. The static method serves callers that already hold a Context.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link LayoutInflater}.
 */
public final class ArticleModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
    public final ArticleModule module;

    /**
     * Queried once per get(), so whatever Context it currently yields is the one handed to the
     * module.
     */
    public final Provider<Context> contextProvider;

    public ArticleModule_ProvidesLayoutInflaterFactory(ArticleModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ArticleModule_ProvidesLayoutInflaterFactory create(ArticleModule module, Provider<Context> contextProvider) {
        return new ArticleModule_ProvidesLayoutInflaterFactory(module, contextProvider);
    }

    public static LayoutInflater providesLayoutInflater(ArticleModule instance, Context context) {
        // Fails with NullPointerException if the module returns null for the given context.
        return Preconditions.checkNotNull(instance.providesLayoutInflater(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LayoutInflater get() {
        return providesLayoutInflater(module, contextProvider.get());
    }
}
