/*
 * Builds EventApiServiceIntentFactory instances for dependency injection. get() reads a Context
 * and a Resources from the two stored providers on every call and passes them to the constructor,
 * so each call yields a new instance. The static create and newEventApiServiceIntentFactory
 * methods let callers build the factory, or an instance, directly from values they already hold.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventApiServiceIntentFactory_Factory implements Factory<EventApiServiceIntentFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<Resources> resourcesProvider;

  public EventApiServiceIntentFactory_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EventApiServiceIntentFactory get() {
    return provideInstance(contextProvider, resourcesProvider);
  }

  public static EventApiServiceIntentFactory_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    return new EventApiServiceIntentFactory_Factory(contextProvider, resourcesProvider);
  }

  public static EventApiServiceIntentFactory newEventApiServiceIntentFactory(Context context,
      Resources resources) {
    return new EventApiServiceIntentFactory(context, resources);
  }

  public static EventApiServiceIntentFactory provideInstance(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    // The providers are read in constructor-argument order, context first.
    return new EventApiServiceIntentFactory(contextProvider.get(), resourcesProvider.get());
  }
}
