/*
 * Creates OcdnConfigurationController objects for dependency injection. On each get call it reads
 * the OcdnConfiguration from its single provider and passes it to the constructor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class OcdnConfigurationController_Factory
    implements Factory<OcdnConfigurationController> {
  /**
   * Queried once per get call; the factory keeps no OcdnConfiguration of its own.
   */
  public final Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> ocdnConfigurationProvider;

  public OcdnConfigurationController_Factory(
      Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> ocdnConfigurationProvider) {
    this.ocdnConfigurationProvider = ocdnConfigurationProvider;
  }

  @Override
  public OcdnConfigurationController get() {
    // Each call builds a new controller.
    return newInstance(ocdnConfigurationProvider.get());
  }

  public static OcdnConfigurationController_Factory create(
      Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> ocdnConfigurationProvider) {
    return new OcdnConfigurationController_Factory(ocdnConfigurationProvider);
  }

  /**
   * The direct construction path that get also uses; no provider is involved.
   */
  public static OcdnConfigurationController newInstance(
      AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration) {
    return new OcdnConfigurationController(ocdnConfiguration);
  }
}
