package pl.lordator.android.lib.article.internal.di.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;

/**
 * A factory for {@link PaywallExecutor}.
 */
public final class ArticleModule_ProvidesPaywallExecutorFactory implements b<PaywallExecutor> {
    /**
     * The module is the only source of the executor; this factory adds no caching.
     */
    public final ArticleModule module;

    public ArticleModule_ProvidesPaywallExecutorFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesPaywallExecutorFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesPaywallExecutorFactory(module);
    }

    public static PaywallExecutor providesPaywallExecutor(ArticleModule instance) {
        return f_2.checkNotNull(instance.providesPaywallExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is called again on every request.
     */
    @Override
    public PaywallExecutor get() {
        return providesPaywallExecutor(module);
    }
}
