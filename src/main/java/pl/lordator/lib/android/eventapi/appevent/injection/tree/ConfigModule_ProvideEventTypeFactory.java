/*
 * Supplies the @Named("eventType") string. get() fetches a Context from contextProvider, and
 * provideInstance and proxyProvideEventType pass it to ConfigModule.provideEventType, which reads
 * the default event type string resource. Nothing is stored apart from the module and the
 * provider, so each call repeats the lookup.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideEventTypeFactory implements Factory<String> {
  public final ConfigModule module;

  /**
   * Provides the Context needed for the resource lookup. The Context is read lazily, once per
   * get(), and not at construction.
   */
  public final Provider<Context> contextProvider;

  public ConfigModule_ProvideEventTypeFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static ConfigModule_ProvideEventTypeFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideEventTypeFactory(module, contextProvider);
  }

  public static String provideInstance(ConfigModule module, Provider<Context> contextProvider) {
    return proxyProvideEventType(module, contextProvider.get());
  }

  /** Proxies {@link ConfigModule#provideEventType(Context)}. */
  public static String proxyProvideEventType(ConfigModule instance, Context context) {
    // A null resource string is rejected here with a NullPointerException and the message below,
    // so injecting classes never receive null.
    return Preconditions.checkNotNull(
        instance.provideEventType(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
