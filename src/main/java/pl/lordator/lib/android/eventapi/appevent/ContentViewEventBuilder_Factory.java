/*
 * Creates ContentViewEventBuilder instances from five providers. get delegates to provideInstance,
 * which reads every provider at the moment of the call and passes the values to the constructor.
 * Each get therefore yields a new builder built from the current provider values.
 */
package pl.lordator.lib.android.eventapi.appevent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentViewEventBuilder_Factory implements Factory<ContentViewEventBuilder> {
  public final Provider<String> eventTypeProvider;

  public final Provider<String> clientIdProvider;

  public final Provider<String> tenantIdProvider;

  public final Provider<String> schemaVersionProvider;

  /**
   * Boxed Boolean that provideInstance unboxes, so a provider returning null makes construction
   * fail with a NullPointerException.
   */
  public final Provider<Boolean> throwsOnErrorProvider;

  public ContentViewEventBuilder_Factory(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    this.eventTypeProvider = eventTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.throwsOnErrorProvider = throwsOnErrorProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, for wiring code that holds only
   * providers.
   */
  public static ContentViewEventBuilder_Factory create(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new ContentViewEventBuilder_Factory(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }

  /**
   * Builds directly from plain values and bypasses the providers, for callers that already have
   * them.
   */
  public static ContentViewEventBuilder newContentViewEventBuilder(String eventType,
      String clientId, String tenantId, String schemaVersion, boolean throwsOnError) {
    return new ContentViewEventBuilder(eventType, clientId, tenantId, schemaVersion, throwsOnError);
  }

  /**
   * Reads the providers in parameter order; a provider that throws aborts construction before any
   * builder exists.
   */
  public static ContentViewEventBuilder provideInstance(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new ContentViewEventBuilder(eventTypeProvider.get(), clientIdProvider.get(), tenantIdProvider.get(), schemaVersionProvider.get(), throwsOnErrorProvider.get());
  }

  @Override
  public ContentViewEventBuilder get() {
    // Nothing is cached, so two calls construct two separate builders.
    return provideInstance(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider, throwsOnErrorProvider);
  }
}
