/*
 * Dagger Factory for PrivacyWrapper. It keeps providers for the module-support flag, the
 * Application and the advertisement configuration, and get() builds a wrapper from their current
 * values. create wraps three providers in a factory, while newInstance calls the constructor
 * directly.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement;

public final class PrivacyWrapper_Factory implements Factory<PrivacyWrapper> {
  public final Provider<Boolean> isPrivacyModuleSupportedProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Advertisement> advertisementProvider;

  public PrivacyWrapper_Factory(Provider<Boolean> isPrivacyModuleSupportedProvider,
      Provider<Application> applicationProvider,
      Provider<Advertisement> advertisementProvider) {
    this.isPrivacyModuleSupportedProvider = isPrivacyModuleSupportedProvider;
    this.applicationProvider = applicationProvider;
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public PrivacyWrapper get() {
    // A new wrapper is constructed on every call, so single-instance behaviour must come from
    // outside this factory. The Boolean from the first provider is unboxed into the constructor's
    // boolean, so a null there throws a NullPointerException.
    return newInstance(isPrivacyModuleSupportedProvider.get(), applicationProvider.get(), advertisementProvider.get());
  }

  public static PrivacyWrapper_Factory create(
      Provider<Boolean> isPrivacyModuleSupportedProvider,
      Provider<Application> applicationProvider,
      Provider<Advertisement> advertisementProvider) {
    return new PrivacyWrapper_Factory(isPrivacyModuleSupportedProvider, applicationProvider, advertisementProvider);
  }

  public static PrivacyWrapper newInstance(boolean isPrivacyModuleSupported, Application application,
      Advertisement advertisement) {
    return new PrivacyWrapper(isPrivacyModuleSupported, application, advertisement);
  }
}
