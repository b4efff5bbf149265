/*
 * Supplies the @Named("clientId") string. get() goes through provideInstance, which takes a
 * Context from the injected provider, and then through proxyProvideClientId to
 * ConfigModule.provideClientId, which reads a string resource. The static methods can be called
 * without a factory instance, and nothing is cached between calls.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideClientIdFactory implements Factory<String> {
  public final ConfigModule module;

  public final Provider<Context> contextProvider;

  public ConfigModule_ProvideClientIdFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static ConfigModule_ProvideClientIdFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideClientIdFactory(module, contextProvider);
  }

  public static String provideInstance(ConfigModule module, Provider<Context> contextProvider) {
    // The Context is taken from its provider only at this point, so each get() resolves it again.
    return proxyProvideClientId(module, contextProvider.get());
  }

  /** Proxies {@link ConfigModule#provideClientId(Context)}. */
  public static String proxyProvideClientId(ConfigModule instance, Context context) {
    // Fails with a NullPointerException carrying the message below if the resource lookup yields
    // null, since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideClientId(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
