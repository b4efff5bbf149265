/*
 * Dagger factory for ApplicationLifecycle that holds one provider per constructor argument and
 * resolves them only when get() is called. It keeps no instance of its own, so every get() builds
 * a new ApplicationLifecycle, and each one registers itself with the Application in its
 * constructor.
 */
package pl.lordator.android.lib.apptemplate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;

/** factory for class pl.lordator.android.lib.apptemplate.ApplicationLifecycle */
public final class ApplicationLifecycle_Factory implements Factory<ApplicationLifecycle> {
  public final Provider<Application> applicationProvider;

  public final Provider<LocalizedProductPrice> localizedProductPriceProvider;

  public final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  public ApplicationLifecycle_Factory(Provider<Application> applicationProvider,
      Provider<LocalizedProductPrice> localizedProductPriceProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
    this.applicationProvider = applicationProvider;
    this.localizedProductPriceProvider = localizedProductPriceProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public ApplicationLifecycle get() {
    // Values are pulled in constructor order: application, then price, then configuration.
    return newInstance(applicationProvider.get(), localizedProductPriceProvider.get(), pianoConfigurationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ApplicationLifecycle_Factory create(Provider<Application> applicationProvider,
      Provider<LocalizedProductPrice> localizedProductPriceProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
    return new ApplicationLifecycle_Factory(applicationProvider, localizedProductPriceProvider, pianoConfigurationProvider);
  }

  /**
   * Calls the constructor directly with ready values and skips the providers; get() delegates
   * here.
   */
  public static ApplicationLifecycle newInstance(Application application,
      LocalizedProductPrice localizedProductPrice,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    return new ApplicationLifecycle(application, localizedProductPrice, pianoConfiguration);
  }
}
