/*
 * Yields LocationProvider from a CoreModuleForWidgets; get delegates to the static
 * locationProvider, which queries the module on every call and keeps no result.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;

public final class CoreModuleForWidgets_LocationProviderFactory
    implements Factory<LocationProvider> {
  public final CoreModuleForWidgets module;

  public CoreModuleForWidgets_LocationProviderFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    return locationProvider(module);
  }

  public static CoreModuleForWidgets_LocationProviderFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_LocationProviderFactory(module);
  }

  /**
   * Stops a null provider with a NullPointerException so consumers never receive null.
   */
  public static LocationProvider locationProvider(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.locationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
