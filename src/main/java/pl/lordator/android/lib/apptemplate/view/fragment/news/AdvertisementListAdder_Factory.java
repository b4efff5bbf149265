/*
 * Dagger factory that builds an AdvertisementListAdder from a PrivacyWrapper provider, creating a
 * new adder on every get() call.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class AdvertisementListAdder_Factory implements Factory<AdvertisementListAdder> {
  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public AdvertisementListAdder_Factory(Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  public static AdvertisementListAdder_Factory create(
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new AdvertisementListAdder_Factory(privacyWrapperProvider);
  }

  public static AdvertisementListAdder newInstance(PrivacyWrapper privacyWrapper) {
    return new AdvertisementListAdder(privacyWrapper);
  }

  @Override
  public AdvertisementListAdder get() {
    // The provider is asked each time, so each adder gets whatever PrivacyWrapper the provider
    // returns at that moment.
    return newInstance(privacyWrapperProvider.get());
  }
}
