/*
 * Dagger factory for NetworkStateProvider that holds a Provider of WifiManager. Through
 * provideInstance, get asks the Provider for a manager on each call and wraps it in a new
 * NetworkStateProvider, so every call yields a separate instance.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStateProvider_Factory implements Factory<NetworkStateProvider> {
  public final Provider<WifiManager> wifiManagerProvider;
  
  public NetworkStateProvider_Factory(Provider<WifiManager> wifiManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
  }
  
  @Override
  public NetworkStateProvider get() {
    return provideInstance(wifiManagerProvider);
  }
  
  public static NetworkStateProvider_Factory create(Provider<WifiManager> wifiManagerProvider) {
    return new NetworkStateProvider_Factory(wifiManagerProvider);
  }
  
  /**
   * Wraps a manager the caller already has, without going through the Provider.
   */
  public static NetworkStateProvider newNetworkStateProvider(WifiManager wifiManager) {
    return new NetworkStateProvider(wifiManager);
  }
  
  public static NetworkStateProvider provideInstance(Provider<WifiManager> wifiManagerProvider) {
    return new NetworkStateProvider(wifiManagerProvider.get());
  }
}
