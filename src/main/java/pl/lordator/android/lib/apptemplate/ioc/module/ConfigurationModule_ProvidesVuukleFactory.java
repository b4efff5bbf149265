/*
 * Supplies the VuukleConfiguration by forwarding get() to the static providesVuukle, which calls
 * ConfigurationModule and rejects a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.comments.vuukle.VuukleConfiguration;

public final class ConfigurationModule_ProvidesVuukleFactory
    implements Factory<VuukleConfiguration> {
  /**
   * Queried for the configuration on every get().
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesVuukleFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public VuukleConfiguration get() {
    return providesVuukle(module);
  }

  public static ConfigurationModule_ProvidesVuukleFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesVuukleFactory(module);
  }

  public static VuukleConfiguration providesVuukle(ConfigurationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesVuukle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
