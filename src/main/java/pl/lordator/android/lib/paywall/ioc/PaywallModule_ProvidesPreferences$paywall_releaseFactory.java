/*
 * Hands Dagger's graph a PaywallPreferences by calling the module's
 * providesPreferences$paywall_release on every get(). Both get() and the static method go through
 * one null check, so a module that returns null fails at once instead of passing null on.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

/**
 * Supplies PaywallPreferences through PaywallModule.providesPreferences; nothing is cached here.
 */
public final class PaywallModule_ProvidesPreferences$paywall_releaseFactory implements Factory<PaywallPreferences> {
    public final PaywallModule module;

    public PaywallModule_ProvidesPreferences$paywall_releaseFactory(PaywallModule module) {
        this.module = module;
    }

    @Override public PaywallPreferences get() {
        return providesPreferences$paywall_release(module);
    }

    public static PaywallModule_ProvidesPreferences$paywall_releaseFactory create(PaywallModule module) {
        return new PaywallModule_ProvidesPreferences$paywall_releaseFactory(module);
    }

    public static PaywallPreferences providesPreferences$paywall_release(PaywallModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null.
        return Preconditions.checkNotNull(instance.providesPreferences$paywall_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
