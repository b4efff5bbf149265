/*
 * Each get resolves the log repository, then the thread executor, and passes both to the module
 * through the static helper. That helper rejects a null result, so a LogUseCase always comes from
 * the module's providesLogUseCase.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Supplies LogUseCase through PaywallModule.providesLogUseCase; nothing is cached here.
 */
public final class PaywallModule_ProvidesLogUseCase$paywall_releaseFactory implements Factory<LogUseCase> {
    /**
     * Every call delegates to this one module instance.
     */
    public final PaywallModule module;

    /**
     * Resolved on each get; the provider's scope decides whether callers share one repository.
     */
    public final Provider<LogRepository> logRepositoryProvider;

    /**
     * The executor is resolved after the repository, once per get.
     */
    public final Provider<ThreadExecutor> threadExecutorProvider;

    public PaywallModule_ProvidesLogUseCase$paywall_releaseFactory(PaywallModule module, Provider<LogRepository> logRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.logRepositoryProvider = logRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public LogUseCase get() {
        // Left-to-right argument evaluation fixes the order: repository first, executor second.
        return providesLogUseCase$paywall_release(module, logRepositoryProvider.get(), threadExecutorProvider.get());
    }

    /**
     * Called by the injector with its providers; construction resolves nothing.
     */
    public static PaywallModule_ProvidesLogUseCase$paywall_releaseFactory create(PaywallModule module, Provider<LogRepository> logRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesLogUseCase$paywall_releaseFactory(module, logRepositoryProvider, threadExecutorProvider);
    }

    /**
     * Static form for callers that already hold a repository and an executor.
     */
    public static LogUseCase providesLogUseCase$paywall_release(PaywallModule instance, LogRepository logRepository, ThreadExecutor threadExecutor) {
        // A null from the module surfaces here as NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesLogUseCase$paywall_release(logRepository, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
