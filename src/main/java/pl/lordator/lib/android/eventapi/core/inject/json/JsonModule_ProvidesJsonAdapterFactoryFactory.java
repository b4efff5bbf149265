/*
 * Dagger factory for Moshi's JsonAdapter.Factory. get and provideInstance both end in
 * proxyProvidesJsonAdapterFactory, which asks the stored module for a new factory on each call.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonModule_ProvidesJsonAdapterFactoryFactory implements Factory<JsonAdapter.Factory> {
  public final JsonModule module;

  public JsonModule_ProvidesJsonAdapterFactoryFactory(JsonModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapter.Factory get() {
    return provideInstance(module);
  }

  public static JsonModule_ProvidesJsonAdapterFactoryFactory create(JsonModule module) {
    return new JsonModule_ProvidesJsonAdapterFactoryFactory(module);
  }

  public static JsonAdapter.Factory provideInstance(JsonModule module) {
    return proxyProvidesJsonAdapterFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException with the stated message instead
   * of being passed on.
   */
  public static JsonAdapter.Factory proxyProvidesJsonAdapterFactory(JsonModule instance) {
    return Preconditions.checkNotNull(instance.providesJsonAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
