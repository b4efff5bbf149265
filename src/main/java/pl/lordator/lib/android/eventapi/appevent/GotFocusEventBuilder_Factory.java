/*
 * Supplies GotFocusEventBuilder instances. get calls provideInstance, which reads all five
 * providers at the time of the call and constructs a new builder from their values, so no instance
 * is reused between calls.
 */
package pl.lordator.lib.android.eventapi.appevent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GotFocusEventBuilder_Factory implements Factory<GotFocusEventBuilder> {
  public final Provider<String> eventTypeProvider;

  public final Provider<String> clientIdProvider;

  public final Provider<String> tenantIdProvider;

  public final Provider<String> schemaVersionProvider;

  /**
   * Unboxed when passed to the constructor, so a null from this provider throws a
   * NullPointerException.
   */
  public final Provider<Boolean> throwsOnErrorProvider;

  public GotFocusEventBuilder_Factory(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    this.eventTypeProvider = eventTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.throwsOnErrorProvider = throwsOnErrorProvider;
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static GotFocusEventBuilder_Factory create(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new GotFocusEventBuilder_Factory(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }

  /**
   * Direct construction from values already resolved, with no providers involved.
   */
  public static GotFocusEventBuilder newGotFocusEventBuilder(String eventType, String clientId,
      String tenantId, String schemaVersion, boolean throwsOnError) {
    return new GotFocusEventBuilder(eventType, clientId, tenantId, schemaVersion, throwsOnError);
  }

  /**
   * Provider values are taken in parameter order (event type, client id, tenant id, schema
   * version, then the error flag), matching the builder's constructor.
   */
  public static GotFocusEventBuilder provideInstance(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new GotFocusEventBuilder(eventTypeProvider.get(), clientIdProvider.get(), tenantIdProvider.get(), schemaVersionProvider.get(), throwsOnErrorProvider.get());
  }

  @Override
  public GotFocusEventBuilder get() {
    // Each call returns a separate builder, so fields set for one event do not leak into the next.
    return provideInstance(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }
}
