/*
 * Supplies a String from ConfigurationModule.providesApplicationHost, calling the module on every
 * get(). A null host throws NullPointerException through Preconditions.checkNotNull. An empty
 * string passes the check, because only null is rejected.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesApplicationHostFactory implements Factory<String> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesApplicationHostFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesApplicationHost(module);
  }

  public static ConfigurationModule_ProvidesApplicationHostFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesApplicationHostFactory(module);
  }

  /**
   * This is shared by get() and direct callers.
   */
  public static String providesApplicationHost(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
