/*
 * Exposes the module's privacy-module flag as an injectable Boolean; get() forwards to the static
 * providesPrivacyModuleSupported, which reads the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvidesPrivacyModuleSupportedFactory
    implements Factory<Boolean> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesPrivacyModuleSupportedFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesPrivacyModuleSupported(module);
  }

  public static ConfigurationModule_ProvidesPrivacyModuleSupportedFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPrivacyModuleSupportedFactory(module);
  }

  /**
   * Returns a primitive, so unlike the sibling factories there is no null check; get() autoboxes
   * the result to Boolean.
   */
  public static boolean providesPrivacyModuleSupported(ConfigurationModule instance) {
    return instance.providesPrivacyModuleSupported();
  }
}
