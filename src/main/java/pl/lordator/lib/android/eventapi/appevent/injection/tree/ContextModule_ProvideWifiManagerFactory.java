/*
 * Supplies WifiManager from an Application. get() pulls the Application from applicationProvider,
 * and provideInstance passes it with the held ContextModule to proxyProvideWifiManager, which
 * calls provideWifiManager. The factory holds no instance, so whether repeated calls return one
 * manager depends on the module and the component scope.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  public final ContextModule module;

  /**
   * Provides the Application handed to provideWifiManager. It is resolved once per get().
   */
  public final Provider<Application> applicationProvider;

  public ContextModule_ProvideWifiManagerFactory(
      ContextModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WifiManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static ContextModule_ProvideWifiManagerFactory create(
      ContextModule module, Provider<Application> applicationProvider) {
    return new ContextModule_ProvideWifiManagerFactory(module, applicationProvider);
  }

  public static WifiManager provideInstance(
      ContextModule module, Provider<Application> applicationProvider) {
    // The Application is resolved only when a WifiManager is requested, not when the factory is
    // created.
    return proxyProvideWifiManager(module, applicationProvider.get());
  }

  /** Proxies {@link ContextModule#provideWifiManager(Application)}. */
  public static WifiManager proxyProvideWifiManager(ContextModule instance, Application context) {
    // The parameter is named context but typed Application, so only an Application can reach
    // provideWifiManager through this path. A null result fails with the message below.
    return Preconditions.checkNotNull(
        instance.provideWifiManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
