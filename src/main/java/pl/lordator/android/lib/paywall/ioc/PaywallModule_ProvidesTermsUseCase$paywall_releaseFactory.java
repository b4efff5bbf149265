/*
 * Supplies a TermsUseCase built by PaywallModule from a TermsRepository and a ThreadExecutor. The
 * module and both providers are captured at creation, and nothing is resolved until get. The
 * repository provider can itself invoke the TermsRepository factory and its TermsClient lookup.
 * The result is null-checked before it is returned.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory implements Factory<TermsUseCase> {
    public final PaywallModule module;

    /**
     * Reading it may build a repository through its own chain of providers.
     */
    public final Provider<TermsRepository> termsRepositoryProvider;

    public final Provider<ThreadExecutor> threadExecutorProvider;

    public PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory(PaywallModule module,
            Provider<TermsRepository> termsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.termsRepositoryProvider = termsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public TermsUseCase get() {
        // The repository is resolved before the executor; an exception from the first leaves the
        // second untouched.
        return providesTermsUseCase$paywall_release(module, termsRepositoryProvider.get(), threadExecutorProvider.get());
    }

    public static PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory create(
            PaywallModule module, Provider<TermsRepository> termsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory(module, termsRepositoryProvider, threadExecutorProvider);
    }

    public static TermsUseCase providesTermsUseCase$paywall_release(PaywallModule instance,
            TermsRepository termsRepository, ThreadExecutor threadExecutor) {
        // A null use case from the module is rejected with NullPointerException.
        return Preconditions.checkNotNull(instance.providesTermsUseCase$paywall_release(termsRepository, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
