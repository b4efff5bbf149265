/*
 * Dagger factory that builds a DeviceIdObservableFactory around a DeviceIdFactory drawn from a
 * provider, returning a new wrapper on every get call.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdObservableFactory_Factory
    implements Factory<DeviceIdObservableFactory> {
  /**
   * Resolved only when a wrapper is built.
   */
  public final Provider<DeviceIdFactory> deviceIdFactoryProvider;

  public DeviceIdObservableFactory_Factory(Provider<DeviceIdFactory> deviceIdFactoryProvider) {
    this.deviceIdFactoryProvider = deviceIdFactoryProvider;
  }

  public static DeviceIdObservableFactory_Factory create(
      Provider<DeviceIdFactory> deviceIdFactoryProvider) {
    return new DeviceIdObservableFactory_Factory(deviceIdFactoryProvider);
  }

  public static DeviceIdObservableFactory newDeviceIdObservableFactory(
      DeviceIdFactory deviceIdFactory) {
    return new DeviceIdObservableFactory(deviceIdFactory);
  }

  /**
   * Calls the provider once per wrapper; whether wrappers share a DeviceIdFactory depends on what
   * that provider returns.
   */
  public static DeviceIdObservableFactory provideInstance(
      Provider<DeviceIdFactory> deviceIdFactoryProvider) {
    return new DeviceIdObservableFactory(deviceIdFactoryProvider.get());
  }

  @Override
  public DeviceIdObservableFactory get() {
    return provideInstance(deviceIdFactoryProvider);
  }
}
