/*
 * Produces a NetworkInfo by passing a Context to ArticleModule.providesNetworkInfo(). The Context
 * is resolved from its Provider on each get() before the module is called. The static method lets
 * callers that already hold a Context get the same checked result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.player.communication.NetworkInfo;

/**
 * A factory for {@link NetworkInfo}.
 */
public final class ArticleModule_ProvidesNetworkInfoFactory implements Factory<NetworkInfo> {
    public final ArticleModule module;

    /**
     * Read once per get(); the factory keeps no Context of its own.
     */
    public final Provider<Context> contextProvider;

    public ArticleModule_ProvidesNetworkInfoFactory(ArticleModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ArticleModule_ProvidesNetworkInfoFactory create(ArticleModule module, Provider<Context> contextProvider) {
        return new ArticleModule_ProvidesNetworkInfoFactory(module, contextProvider);
    }

    public static NetworkInfo providesNetworkInfo(ArticleModule instance, Context context) {
        // Throws NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(instance.providesNetworkInfo(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkInfo get() {
        return providesNetworkInfo(module, contextProvider.get());
    }
}
