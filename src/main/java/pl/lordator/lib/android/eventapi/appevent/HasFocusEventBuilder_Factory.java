/*
 * Creates HasFocusEventBuilder instances the same way as the other builder factories. The
 * constructor only stores five providers, and each get goes through provideInstance, which
 * resolves them all at that moment and builds a fresh builder.
 */
package pl.lordator.lib.android.eventapi.appevent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasFocusEventBuilder_Factory implements Factory<HasFocusEventBuilder> {
  public final Provider<String> eventTypeProvider;

  public final Provider<String> clientIdProvider;

  public final Provider<String> tenantIdProvider;

  public final Provider<String> schemaVersionProvider;

  /**
   * A null Boolean from this provider fails on unboxing when provideInstance calls the
   * constructor.
   */
  public final Provider<Boolean> throwsOnErrorProvider;

  public HasFocusEventBuilder_Factory(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    this.eventTypeProvider = eventTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.throwsOnErrorProvider = throwsOnErrorProvider;
  }

  /**
   * Static creator matching the constructor's parameters.
   */
  public static HasFocusEventBuilder_Factory create(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new HasFocusEventBuilder_Factory(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }

  /**
   * Builds from plain values with no provider lookups.
   */
  public static HasFocusEventBuilder newHasFocusEventBuilder(String eventType, String clientId,
      String tenantId, String schemaVersion, boolean throwsOnError) {
    return new HasFocusEventBuilder(eventType, clientId, tenantId, schemaVersion, throwsOnError);
  }

  public static HasFocusEventBuilder provideInstance(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    // The VE subtype and VR key are not supplied here: the builder's constructor sets VE, and VR
    // is left for setFocusTime.
    return new HasFocusEventBuilder(eventTypeProvider.get(), clientIdProvider.get(), tenantIdProvider.get(), schemaVersionProvider.get(), throwsOnErrorProvider.get());
  }

  @Override
  public HasFocusEventBuilder get() {
    // No instance is kept, so every call returns a different builder.
    return provideInstance(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }
}
