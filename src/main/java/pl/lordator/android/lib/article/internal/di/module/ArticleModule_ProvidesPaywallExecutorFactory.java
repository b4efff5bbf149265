/*
 * Wraps ArticleModule.providesPaywallExecutor() as a Dagger Factory, so get() returns a
 * PaywallExecutor, calling the module on every request.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;

/**
 * A factory for {@link PaywallExecutor}.
 */
public final class ArticleModule_ProvidesPaywallExecutorFactory implements Factory<PaywallExecutor> {
    public final ArticleModule module;

    public ArticleModule_ProvidesPaywallExecutorFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesPaywallExecutorFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesPaywallExecutorFactory(module);
    }

    public static PaywallExecutor providesPaywallExecutor(ArticleModule instance) {
        // The binding is non-nullable, so a null PaywallExecutor from the module raises
        // NullPointerException here.
        return Preconditions.checkNotNull(instance.providesPaywallExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaywallExecutor get() {
        return providesPaywallExecutor(module);
    }
}
