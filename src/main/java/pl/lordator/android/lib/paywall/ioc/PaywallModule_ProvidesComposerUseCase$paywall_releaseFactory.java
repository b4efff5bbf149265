/*
 * Each get resolves the repository, then the executor, and passes both with the module to the
 * static helper. The helper calls the module's providesComposerUseCase and rejects null, so the
 * use case's composition is decided entirely by the module.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Supplies ComposerUseCase through PaywallModule.providesComposerUseCase; nothing is cached here.
 */
public final class PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory implements Factory<ComposerUseCase> {
    /**
     * Shared by every get; the module decides how the use case is put together.
     */
    public final PaywallModule module;

    /**
     * Asked once per get; the repository's lifetime comes from the provider, not from this
     * factory.
     */
    public final Provider<ComposerRepository> composerRepositoryProvider;

    /**
     * Also resolved on every get, after the repository.
     */
    public final Provider<ThreadExecutor> threadExecutorProvider;

    public PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory(PaywallModule module, Provider<ComposerRepository> composerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.composerRepositoryProvider = composerRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public ComposerUseCase get() {
        // The repository is resolved before the executor because Java evaluates arguments left to
        // right.
        return providesComposerUseCase$paywall_release(module, composerRepositoryProvider.get(), threadExecutorProvider.get());
    }

    /**
     * Static construction hook used by the injector; it only stores the arguments.
     */
    public static PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory create(PaywallModule module, Provider<ComposerRepository> composerRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory(module, composerRepositoryProvider, threadExecutorProvider);
    }

    /**
     * Lets callers with ready dependencies bypass the providers and go straight to the module.
     */
    public static ComposerUseCase providesComposerUseCase$paywall_release(PaywallModule instance, ComposerRepository composerRepository, ThreadExecutor threadExecutor) {
        // A null from the module fails here with NullPointerException instead of later at the use
        // site.
        return Preconditions.checkNotNull(instance.providesComposerUseCase$paywall_release(composerRepository, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
