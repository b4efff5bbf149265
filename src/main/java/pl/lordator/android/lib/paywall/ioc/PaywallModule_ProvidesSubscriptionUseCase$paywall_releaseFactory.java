/*
 * Turns a SubscriptionRepository and a ThreadExecutor into a SubscriptionUseCase through
 * PaywallModule. Create or the constructor only captures the module and the two providers. Each
 * get resolves the repository, then the executor, and feeds both to the module via the static
 * helper, which checks the result for null. Resolving the repository may run the
 * SubscriptionRepository factory and its SubscriptionExecutor lookup first.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory implements Factory<SubscriptionUseCase> {
    public final PaywallModule module;

    /**
     * A Provider rather than a repository, so building this factory does not build a repository.
     */
    public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public final Provider<ThreadExecutor> threadExecutorProvider;

    public PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory(PaywallModule module,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.module = module;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public SubscriptionUseCase get() {
        // The repository provider runs before the executor provider because of left-to-right
        // argument evaluation, so an error from it stops the executor lookup.
        return providesSubscriptionUseCase$paywall_release(module, subscriptionRepositoryProvider.get(), threadExecutorProvider.get());
    }

    public static PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory create(
            PaywallModule module,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory(module, subscriptionRepositoryProvider, threadExecutorProvider);
    }

    public static SubscriptionUseCase providesSubscriptionUseCase$paywall_release(PaywallModule instance,
            SubscriptionRepository subscriptionRepository, ThreadExecutor threadExecutor) {
        // Usable without a factory instance; a null return from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.providesSubscriptionUseCase$paywall_release(subscriptionRepository, threadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
