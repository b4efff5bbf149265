/*
 * Factory that builds the Configuration binding. get reads the application host provider and then
 * the default topic provider, and passes both values to the module's providesConfiguration.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.push.api.internal.Configuration;

public final class PushPlatformModule_ProvidesConfigurationFactory
    implements Factory<Configuration> {
  public final PushPlatformModule module;

  public final Provider<String> applicationHostProvider;

  public final Provider<String> defaultTopicCodeNameProvider;

  public PushPlatformModule_ProvidesConfigurationFactory(PushPlatformModule module,
      Provider<String> applicationHostProvider, Provider<String> defaultTopicCodeNameProvider) {  
    this.module = module;
    this.applicationHostProvider = applicationHostProvider;
    this.defaultTopicCodeNameProvider = defaultTopicCodeNameProvider;
  }

  @Override
  public Configuration get() {
    // Both providers are read on every get, and this factory caches nothing itself.
    return providesConfiguration(module, applicationHostProvider.get(), defaultTopicCodeNameProvider.get());
  }

  public static PushPlatformModule_ProvidesConfigurationFactory create(PushPlatformModule module,
      Provider<String> applicationHostProvider, Provider<String> defaultTopicCodeNameProvider) {
    return new PushPlatformModule_ProvidesConfigurationFactory(module, applicationHostProvider, defaultTopicCodeNameProvider);
  }

  public static Configuration providesConfiguration(PushPlatformModule instance,
      String applicationHost, String defaultTopicCodeName) {
    // The check covers only the returned object. A null default topic passes through, while an
    // empty host makes the module throw IllegalStateException before this check runs.
    return Preconditions.checkNotNull(
        instance.providesConfiguration(applicationHost, defaultTopicCodeName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
