/*
 * Supplies WindowSize. get() passes the held module and a Provider of WindowSizesProvider to
 * provideInstance. provideInstance resolves the provider and calls proxyProvideWindowSize, which
 * asks ConfigModule.provideWindowSize to read the size. The factory keeps no size of its own, so
 * each get() asks again.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSizesProvider;

public final class ConfigModule_ProvideWindowSizeFactory implements Factory<WindowSize> {
  public final ConfigModule module;

  /**
   * Source of the WindowSizesProvider that provideWindowSize reads from. It is resolved on every
   * call and not once at construction.
   */
  public final Provider<WindowSizesProvider> providerProvider;

  public ConfigModule_ProvideWindowSizeFactory(
      ConfigModule module, Provider<WindowSizesProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public WindowSize get() {
    return provideInstance(module, providerProvider);
  }

  public static ConfigModule_ProvideWindowSizeFactory create(
      ConfigModule module, Provider<WindowSizesProvider> providerProvider) {
    return new ConfigModule_ProvideWindowSizeFactory(module, providerProvider);
  }

  public static WindowSize provideInstance(
      ConfigModule module, Provider<WindowSizesProvider> providerProvider) {
    // The WindowSizesProvider is fetched anew here, so the WindowSize returned is whatever
    // getWindowSize reports at this moment.
    return proxyProvideWindowSize(module, providerProvider.get());
  }

  /** Proxies {@link ConfigModule#provideWindowSize(WindowSizesProvider)}. */
  public static WindowSize proxyProvideWindowSize(
      ConfigModule instance, WindowSizesProvider sizesProvider) {
    // Throws a NullPointerException with the message below if getWindowSize returns null, since
    // the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideWindowSize(sizesProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
