/*
 * Supplies the PushSettingsProvider from ConfigurationModule. get() goes through the static
 * providePushSettingsProvider, which wraps the module call in Preconditions.checkNotNull. A null
 * from the module therefore throws NullPointerException with the given message instead of being
 * injected.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

public final class ConfigurationModule_ProvidePushSettingsProviderFactory implements Factory<PushSettingsProvider> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidePushSettingsProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PushSettingsProvider get() {
    return providePushSettingsProvider(module);
  }

  public static ConfigurationModule_ProvidePushSettingsProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidePushSettingsProviderFactory(module);
  }

  /**
   * The module is called once for each invocation, so a module that builds a new object each time
   * gives a new provider for every get().
   */
  public static PushSettingsProvider providePushSettingsProvider(ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providePushSettingsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
