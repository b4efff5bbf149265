/*
 * Wraps LocationModule.reactiveLocationProvider in a Factory that reads the context from its
 * provider on each get. The component passes this factory to DefaultLocationProvider, so each
 * default location provider gets its own ContextHolder.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.location.services.core.ContextHolder;

public final class LocationModule_ReactiveLocationProviderFactory implements Factory<ContextHolder> {
  public final LocationModule module;

  public final Provider<Context> contextProvider;

  public LocationModule_ReactiveLocationProviderFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    // Not cached: each call builds a new ContextHolder around the current context.
    return reactiveLocationProvider(module, contextProvider.get());
  }

  public static LocationModule_ReactiveLocationProviderFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ReactiveLocationProviderFactory(module, contextProvider);
  }

  public static ContextHolder reactiveLocationProvider(LocationModule instance,
      Context context) {
    // A null from the module fails here with a NullPointerException, not at the later use.
    return Preconditions.checkNotNull(instance.reactiveLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
