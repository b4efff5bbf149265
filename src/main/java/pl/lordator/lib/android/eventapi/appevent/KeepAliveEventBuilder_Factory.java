/*
 * Dagger factory for KeepAliveEventBuilder. It keeps the five providers given to create(), and
 * each get() goes through provideInstance, which reads them all and calls the builder's
 * constructor. newKeepAliveEventBuilder skips the providers altogether, and nothing is cached
 * between calls.
 */
package pl.lordator.lib.android.eventapi.appevent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new KeepAliveEventBuilder on every get(), so each caller gets its own builder state.
 */
public final class KeepAliveEventBuilder_Factory implements Factory<KeepAliveEventBuilder> {
  public final Provider<String> eventTypeProvider;

  public final Provider<String> clientIdProvider;

  public final Provider<String> tenantIdProvider;

  public final Provider<String> schemaVersionProvider;

  public final Provider<Boolean> throwsOnErrorProvider;

  public KeepAliveEventBuilder_Factory(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    // Providers are stored as given, with no null check; a null provider fails only at the first
    // get().
    this.eventTypeProvider = eventTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.throwsOnErrorProvider = throwsOnErrorProvider;
  }

  /**
   * Equivalent to the constructor; it reads none of the providers, so no value is fetched until
   * get().
   */
  public static KeepAliveEventBuilder_Factory create(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new KeepAliveEventBuilder_Factory(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }

  /**
   * Builds directly from values the caller already holds, without any provider.
   */
  public static KeepAliveEventBuilder newKeepAliveEventBuilder(String eventType,
      String clientId, String tenantId, String schemaVersion, boolean throwsOnError) {
    return new KeepAliveEventBuilder(eventType, clientId, tenantId, schemaVersion, throwsOnError);
  }

  public static KeepAliveEventBuilder provideInstance(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    // Every provider is read on each call, so a provider whose value changes yields builders with
    // different settings. A null from throwsOnErrorProvider fails with NullPointerException when
    // unboxed to boolean.
    return new KeepAliveEventBuilder(eventTypeProvider.get(), clientIdProvider.get(), tenantIdProvider.get(), schemaVersionProvider.get(), throwsOnErrorProvider.get());
  }

  @Override
  public KeepAliveEventBuilder get() {
    // Delegates to the static form, so both paths build the builder the same way.
    return provideInstance(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }
}
