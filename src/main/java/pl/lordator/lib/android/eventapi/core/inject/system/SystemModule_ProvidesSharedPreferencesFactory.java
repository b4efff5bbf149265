/*
 * Wraps SystemModule.providesSharedPreferences as a Factory. get calls provideInstance, which
 * calls proxyProvidesSharedPreferences. That last method calls the module and throws a
 * NullPointerException with a fixed message rather than returning null preferences. create binds a
 * new factory to one module.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SystemModule module;

  public SystemModule_ProvidesSharedPreferencesFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(SystemModule module) {
    return proxyProvidesSharedPreferences(module);
  }

  public static SystemModule_ProvidesSharedPreferencesFactory create(SystemModule module) {
    return new SystemModule_ProvidesSharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(SystemModule instance) {
    // Every call reaches the module, which opens the same private preferences file each time.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
