/*
 * Creates OnetAccountConfigurationController objects for dependency injection. It reads the
 * OnetKontoConfiguration from its one provider and passes it to the constructor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class OnetAccountConfigurationController_Factory
    implements Factory<OnetAccountConfigurationController> {
  /**
   * Stored for the factory's lifetime; get asks it for a value on every call.
   */
  public final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider;

  public OnetAccountConfigurationController_Factory(
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider) {
    this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
  }

  @Override
  public OnetAccountConfigurationController get() {
    // A new controller is built per call; whether the controllers share one OnetKontoConfiguration
    // depends on the provider.
    return newInstance(onetKontoConfigurationProvider.get());
  }

  public static OnetAccountConfigurationController_Factory create(
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider) {
    return new OnetAccountConfigurationController_Factory(onetKontoConfigurationProvider);
  }

  /**
   * Constructs from a ready value without the provider; get delegates here.
   */
  public static OnetAccountConfigurationController newInstance(
      AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
    return new OnetAccountConfigurationController(onetKontoConfiguration);
  }
}
