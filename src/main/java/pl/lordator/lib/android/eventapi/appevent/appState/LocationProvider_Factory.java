/*
 * Dagger factory for LocationProvider that keeps a Provider of Context. Each get fetches a Context
 * and builds a new LocationProvider, and that provider creates its own location client, so
 * separate calls never share one.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProvider_Factory implements Factory<LocationProvider> {
  public final Provider<Context> contextProvider;
  
  public LocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  @Override
  public LocationProvider get() {
    return provideInstance(contextProvider);
  }
  
  public static LocationProvider_Factory create(Provider<Context> contextProvider) {
    return new LocationProvider_Factory(contextProvider);
  }
  
  /**
   * Builds directly from a Context, without the Provider.
   */
  public static LocationProvider newLocationProvider(Context context) {
    return new LocationProvider(context);
  }
  
  public static LocationProvider provideInstance(Provider<Context> contextProvider) {
    return new LocationProvider(contextProvider.get());
  }
}
