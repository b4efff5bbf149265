/*
 * Supplies StrictModeConfigurationController instances built from a build-type string. create()
 * only wraps the provider, while get() reads the string from it on every call and hands it to
 * newInstance, which calls the constructor. So each get() yields a new controller.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictModeConfigurationController_Factory implements Factory<StrictModeConfigurationController> {
  public final Provider<String> buildTypeProvider;

  public StrictModeConfigurationController_Factory(Provider<String> buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  public static StrictModeConfigurationController_Factory create(
      Provider<String> buildTypeProvider) {
    return new StrictModeConfigurationController_Factory(buildTypeProvider);
  }

  public static StrictModeConfigurationController newInstance(String buildType) {
    return new StrictModeConfigurationController(buildType);
  }

  @Override
  public StrictModeConfigurationController get() {
    return newInstance(buildTypeProvider.get());
  }
}
