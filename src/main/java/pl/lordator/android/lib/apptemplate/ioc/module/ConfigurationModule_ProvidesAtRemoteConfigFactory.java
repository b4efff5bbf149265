/*
 * Builds the AppTemplateRemoteConfig, which needs an Android Context. get() resolves the Context
 * provider and passes the value to ConfigurationModule.providesAtRemoteConfig through the static
 * helper. That helper throws NullPointerException if the module returns null. The factory caches
 * nothing, so each get() looks up the Context again and calls the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;

public final class ConfigurationModule_ProvidesAtRemoteConfigFactory implements Factory<AppTemplateRemoteConfig> {
  public final ConfigurationModule module;

  /**
   * The Context is fetched from this provider on every get(), before the module is called.
   */
  public final Provider<Context> contextProvider;

  public ConfigurationModule_ProvidesAtRemoteConfigFactory(ConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppTemplateRemoteConfig get() {
    return providesAtRemoteConfig(module, contextProvider.get());
  }

  public static ConfigurationModule_ProvidesAtRemoteConfigFactory create(ConfigurationModule module,
      Provider<Context> contextProvider) {
    return new ConfigurationModule_ProvidesAtRemoteConfigFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this and skip the Provider lookup. The null check
   * still applies.
   */
  public static AppTemplateRemoteConfig providesAtRemoteConfig(ConfigurationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesAtRemoteConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
