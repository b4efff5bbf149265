/*
 * Obtains a LocalBroadcastManager from ArticleModule.providesLocalBroadcastManager() for a Context
 * supplied through an injected Provider. On each get() the Context provider is queried first and
 * its result is then passed to the module. The static method gives the same result to callers that
 * already hold a Context.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link LocalBroadcastManager}.
 */
public final class ArticleModule_ProvidesLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
    public final ArticleModule module;

    /**
     * Source of the Context argument; its get() runs once for every get() on this factory.
     */
    public final Provider<Context> contextProvider;

    public ArticleModule_ProvidesLocalBroadcastManagerFactory(ArticleModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ArticleModule_ProvidesLocalBroadcastManagerFactory create(ArticleModule module, Provider<Context> contextProvider) {
        return new ArticleModule_ProvidesLocalBroadcastManagerFactory(module, contextProvider);
    }

    public static LocalBroadcastManager providesLocalBroadcastManager(ArticleModule instance, Context context) {
        // A null manager from the module ends in NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesLocalBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalBroadcastManager get() {
        return providesLocalBroadcastManager(module, contextProvider.get());
    }
}
