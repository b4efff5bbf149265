/*
 * Supplies the location provider binding and the ContextHolder that the default location provider
 * is built on.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.Lazy;
import dagger.Provides;

import app.location.services.core.ContextHolder;

import pl.lordator.lib.dradavex.core.DradaVexConfiguration;
import pl.lordator.lib.dradavex.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;

@dagger.Module
public class LocationModule {

  @Provides
  public LocationProvider locationProvider(Lazy<DefaultLocationProvider> defaultLocationProvider,
      DradaVexConfiguration dradaVexConfiguration) {

    // A custom provider from the configuration wins. The lazy default is then never materialized,
    // so its dependencies are not built.
    if (dradaVexConfiguration.getCustomLocationProvider() != null) {
      return dradaVexConfiguration.getCustomLocationProvider();
    }

    return defaultLocationProvider.get();
  }

  @Provides
  public ContextHolder reactiveLocationProvider(Context context) {
    return new ContextHolder(context);
  }
}
