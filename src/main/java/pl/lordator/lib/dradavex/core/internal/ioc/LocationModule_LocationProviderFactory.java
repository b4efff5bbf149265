/*
 * Wraps LocationModule.locationProvider in a Factory. Its static method is also used directly by
 * the component, and it turns a null result into an error.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.dradavex.core.DradaVexConfiguration;
import pl.lordator.lib.dradavex.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;

public final class LocationModule_LocationProviderFactory implements Factory<LocationProvider> {
  public final LocationModule module;

  public final Provider<DefaultLocationProvider> defaultLocationProvider;

  public final Provider<DradaVexConfiguration> dradaVexConfigurationProvider;

  public LocationModule_LocationProviderFactory(LocationModule module,
      Provider<DefaultLocationProvider> defaultLocationProvider,
      Provider<DradaVexConfiguration> dradaVexConfigurationProvider) {
    this.module = module;
    this.defaultLocationProvider = defaultLocationProvider;
    this.dradaVexConfigurationProvider = dradaVexConfigurationProvider;
  }

  @Override
  public LocationProvider get() {
    // A fresh lazy wrapper on every get means a DefaultLocationProvider is built once per call,
    // and only when the module asks for it.
    return locationProvider(module, DoubleCheck.lazy(defaultLocationProvider), dradaVexConfigurationProvider.get());
  }

  public static LocationModule_LocationProviderFactory create(LocationModule module,
      Provider<DefaultLocationProvider> defaultLocationProvider,
      Provider<DradaVexConfiguration> dradaVexConfigurationProvider) {
    return new LocationModule_LocationProviderFactory(module, defaultLocationProvider, dradaVexConfigurationProvider);
  }

  public static LocationProvider locationProvider(LocationModule instance,
      Lazy<DefaultLocationProvider> defaultLocationProvider,
      DradaVexConfiguration dradaVexConfiguration) {
    // A null provider, for example a default one that returned null, fails here with a
    // NullPointerException carrying this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.locationProvider(defaultLocationProvider, dradaVexConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
