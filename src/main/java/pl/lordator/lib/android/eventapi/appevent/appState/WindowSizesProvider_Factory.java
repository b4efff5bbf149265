/*
 * Dagger factory for WindowSizesProvider. It holds no state, so create returns the one shared
 * INSTANCE, while get and provideInstance build a new WindowSizesProvider on every call.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import dagger.internal.Factory;

public final class WindowSizesProvider_Factory implements Factory<WindowSizesProvider> {
  public static final WindowSizesProvider_Factory INSTANCE = new WindowSizesProvider_Factory();
  
  public static WindowSizesProvider_Factory create() {
    return INSTANCE;
  }
  
  public static WindowSizesProvider newWindowSizesProvider() {
    return new WindowSizesProvider();
  }
  
  public static WindowSizesProvider provideInstance() {
    return new WindowSizesProvider();
  }
  
  @Override
  public WindowSizesProvider get() {
    return provideInstance();
  }
}
