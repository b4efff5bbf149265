/*
 * Dagger factory that produces the JsonAdapter for Event. get goes through provideInstance, which
 * pulls a Moshi from the provider. It passes that Moshi with the module to
 * proxyProvidesEventAdapter, the single place where JsonModule.providesEventAdapter is called.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.event.Event;

public final class JsonModule_ProvidesEventAdapterFactory implements Factory<JsonAdapter<Event>> {
  public final JsonModule module;

  public final Provider<Moshi> moshiProvider;

  public JsonModule_ProvidesEventAdapterFactory(JsonModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Event> get() {
    return provideInstance(module, moshiProvider);
  }

  public static JsonModule_ProvidesEventAdapterFactory create(JsonModule module,
      Provider<Moshi> moshiProvider) {
    return new JsonModule_ProvidesEventAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<Event> provideInstance(JsonModule module, Provider<Moshi> moshiProvider) {
    return proxyProvidesEventAdapter(module, moshiProvider.get());
  }

  /**
   * If the module returns null, this fails with a NullPointerException carrying the given message,
   * so callers never receive a null adapter.
   */
  public static JsonAdapter<Event> proxyProvidesEventAdapter(JsonModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.providesEventAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
