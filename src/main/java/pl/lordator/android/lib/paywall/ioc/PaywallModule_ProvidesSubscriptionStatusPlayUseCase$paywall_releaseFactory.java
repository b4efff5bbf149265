/*
 * Creates a SubscriptionPlayUseCase by giving PaywallModule a SubscriptionPlayRepository and a
 * ThreadExecutor. Both come from providers stored at construction and resolved only inside get.
 * The repository provider here is typically backed by the SubscriptionPlayRepository factory, so
 * one get here can trigger that factory's get in turn. The module's result passes through a null
 * check before it is returned.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory implements Factory<SubscriptionPlayUseCase> {
    public final PaywallModule module;

    /**
     * Resolving this provider may itself build the repository and its own dependencies, so any
     * failure there surfaces from this factory's get.
     */
    public final Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider;

    /**
     * Supplies the executor handed to the use case alongside the repository.
     */
    public final Provider<ThreadExecutor> threadExecutorProvider;

    public PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory(
            PaywallModule module,
            Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.subscriptionPlayRepositoryProvider = subscriptionPlayRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public SubscriptionPlayUseCase get() {
        // Java evaluates arguments left to right, so the repository provider is always called
        // before the executor provider; a failure in the first means the second is never asked.
        return providesSubscriptionStatusPlayUseCase$paywall_release(module, subscriptionPlayRepositoryProvider.get(), threadExecutorProvider.get());
    }

    public static PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory create(
            PaywallModule module,
            Provider<SubscriptionPlayRepository> subscriptionPlayRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory(module, subscriptionPlayRepositoryProvider, threadExecutorProvider);
    }

    public static SubscriptionPlayUseCase providesSubscriptionStatusPlayUseCase$paywall_release(
            PaywallModule instance,
            SubscriptionPlayRepository subscriptionPlayRepository, ThreadExecutor threadExecutor) {
        // The module must return a non-null use case, otherwise NullPointerException is thrown
        // here.
        return Preconditions.checkNotNull(instance.providesSubscriptionStatusPlayUseCase$paywall_release(subscriptionPlayRepository, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
