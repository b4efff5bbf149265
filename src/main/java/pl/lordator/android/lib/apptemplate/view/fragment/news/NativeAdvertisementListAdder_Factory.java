/*
 * Dagger factory for NativeAdvertisementListAdder. Each get() takes a PrivacyWrapper from the
 * provider and builds a new adder, so every result has its own uuid and counters.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class NativeAdvertisementListAdder_Factory implements Factory<NativeAdvertisementListAdder> {

    public final Provider<PrivacyWrapper> privacyWrapperProvider;

    public NativeAdvertisementListAdder_Factory(Provider<PrivacyWrapper> privacyWrapperProvider) {
        this.privacyWrapperProvider = privacyWrapperProvider;
    }

    @Override
    public NativeAdvertisementListAdder get() {
        return newInstance(privacyWrapperProvider.get());
    }

    /**
     * Only wraps the provider; no adder is built until get() is called.
     */
    public static NativeAdvertisementListAdder_Factory create(Provider<PrivacyWrapper> privacyWrapperProvider) {
        return new NativeAdvertisementListAdder_Factory(privacyWrapperProvider);
    }

    /**
     * Builds directly from a given PrivacyWrapper, without going through a Provider.
     */
    public static NativeAdvertisementListAdder newInstance(PrivacyWrapper privacyWrapper) {
        return new NativeAdvertisementListAdder(privacyWrapper);
    }
}
