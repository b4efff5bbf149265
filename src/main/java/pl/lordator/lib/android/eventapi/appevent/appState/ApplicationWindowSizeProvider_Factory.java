/*
 * Supplies ApplicationWindowSizeProvider objects to Dagger. The factory holds no state, so create
 * always hands back the one shared INSTANCE. Every get, provideInstance or
 * newApplicationWindowSizeProvider call builds a fresh provider.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import dagger.internal.Factory;

public final class ApplicationWindowSizeProvider_Factory implements Factory<ApplicationWindowSizeProvider> {
  public static final ApplicationWindowSizeProvider_Factory INSTANCE = new ApplicationWindowSizeProvider_Factory();
  
  public static ApplicationWindowSizeProvider_Factory create() {
    return INSTANCE;
  }
  
  public static ApplicationWindowSizeProvider newApplicationWindowSizeProvider() {
    return new ApplicationWindowSizeProvider();
  }
  
  public static ApplicationWindowSizeProvider provideInstance() {
    return new ApplicationWindowSizeProvider();
  }
  
  @Override
  public ApplicationWindowSizeProvider get() {
    return provideInstance();
  }
}
