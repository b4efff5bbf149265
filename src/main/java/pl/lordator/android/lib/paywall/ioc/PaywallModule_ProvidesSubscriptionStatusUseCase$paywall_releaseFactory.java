/*
 * Assembles a SubscriptionPianoUseCase from a SubscriptionPianoRepository and a ThreadExecutor by
 * delegating to PaywallModule. The two providers are stored at creation and read only when get is
 * called. The repository provider may chain into the SubscriptionPianoRepository factory, which in
 * turn reads a SubscriptionStatus. The module's return value is checked so that a null use case is
 * never returned.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory implements Factory<SubscriptionPianoUseCase> {
    public final PaywallModule module;

    /**
     * May be backed by another factory, so calling it can build a repository on demand.
     */
    public final Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider;

    /**
     * Provides the executor that the module pairs with the repository.
     */
    public final Provider<ThreadExecutor> threadExecutorProvider;

    public PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory(
            PaywallModule module,
            Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.subscriptionPianoRepositoryProvider = subscriptionPianoRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public SubscriptionPianoUseCase get() {
        // Arguments are evaluated left to right: the repository is resolved first, then the
        // executor; if the first throws, the second provider is not called.
        return providesSubscriptionStatusUseCase$paywall_release(module, subscriptionPianoRepositoryProvider.get(), threadExecutorProvider.get());
    }

    public static PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory create(
            PaywallModule module,
            Provider<SubscriptionPianoRepository> subscriptionPianoRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory(module, subscriptionPianoRepositoryProvider, threadExecutorProvider);
    }

    public static SubscriptionPianoUseCase providesSubscriptionStatusUseCase$paywall_release(
            PaywallModule instance,
            SubscriptionPianoRepository subscriptionPianoRepository, ThreadExecutor threadExecutor) {
        // Rejects a null use case from the module by throwing NullPointerException.
        return Preconditions.checkNotNull(instance.providesSubscriptionStatusUseCase$paywall_release(subscriptionPianoRepository, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
