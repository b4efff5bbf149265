/*
 * create stores the module and four providers without resolving them. Each get resolves the Play
 * use case, the Piano use case, the account and the preferences, in that order, and hands them to
 * the static helper. The helper calls the module's providesAccountInfo method and rejects null, so
 * a StateInfo is built from these four collaborators only.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.StateInfo;

/**
 * Supplies StateInfo through PaywallModule.providesAccountInfo; nothing is cached here.
 */
public final class PaywallModule_ProvidesAccountInfo$paywall_releaseFactory implements Factory<StateInfo> {
    /**
     * The same module instance serves every call; the factory only delegates to it.
     */
    public final PaywallModule module;

    /**
     * Resolved anew on every get, together with the other three providers.
     */
    public final Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider;

    /**
     * Resolved on every get right after the Play use case.
     */
    public final Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider;

    /**
     * The same account type the other paywall factories take; the provider's own scope decides
     * whether it is shared.
     */
    public final Provider<PaywallAccount> accountProvider;

    /**
     * The preferences provider is resolved last on each get.
     */
    public final Provider<PaywallPreferences> paywallPreferencesProvider;

    public PaywallModule_ProvidesAccountInfo$paywall_releaseFactory(PaywallModule module, Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider, Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider, Provider<PaywallAccount> accountProvider, Provider<PaywallPreferences> paywallPreferencesProvider) {
        this.module = module;
        this.subscriptionPlayUseCaseProvider = subscriptionPlayUseCaseProvider;
        this.subscriptionPianoUseCaseProvider = subscriptionPianoUseCaseProvider;
        this.accountProvider = accountProvider;
        this.paywallPreferencesProvider = paywallPreferencesProvider;
    }

    @Override public StateInfo get() {
        // Argument evaluation is left to right, so any side effect of one provider happens before
        // the next one is asked; the module method receives all four already resolved.
        return providesAccountInfo$paywall_release(module, subscriptionPlayUseCaseProvider.get(), subscriptionPianoUseCaseProvider.get(), accountProvider.get(), paywallPreferencesProvider.get());
    }

    /**
     * Builds the factory with the injector's providers; nothing is resolved until get.
     */
    public static PaywallModule_ProvidesAccountInfo$paywall_releaseFactory create(PaywallModule module, Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider, Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider, Provider<PaywallAccount> accountProvider, Provider<PaywallPreferences> paywallPreferencesProvider) {
        return new PaywallModule_ProvidesAccountInfo$paywall_releaseFactory(module, subscriptionPlayUseCaseProvider, subscriptionPianoUseCaseProvider, accountProvider, paywallPreferencesProvider);
    }

    /**
     * Takes the module explicitly, which lets code holding resolved dependencies call it without a
     * factory instance.
     */
    public static StateInfo providesAccountInfo$paywall_release(PaywallModule instance, SubscriptionPlayUseCase subscriptionPlayUseCase, SubscriptionPianoUseCase subscriptionPianoUseCase, PaywallAccount account, PaywallPreferences paywallPreferences) {
        // checkNotNull throws NullPointerException with this message when the module method
        // returns null.
        return Preconditions.checkNotNull(instance.providesAccountInfo$paywall_release(subscriptionPlayUseCase, subscriptionPianoUseCase, account, paywallPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
