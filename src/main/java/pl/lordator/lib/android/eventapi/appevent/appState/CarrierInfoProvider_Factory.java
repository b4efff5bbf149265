/*
 * Dagger factory for CarrierInfoProvider that keeps the TelephonyManager Provider passed to
 * create. On each get it asks that Provider for a manager and wraps it in a new
 * CarrierInfoProvider, so nothing is cached between calls.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierInfoProvider_Factory implements Factory<CarrierInfoProvider> {
  public final Provider<TelephonyManager> telephonyManagerProvider;
  
  public CarrierInfoProvider_Factory(Provider<TelephonyManager> telephonyManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
  }
  
  @Override
  public CarrierInfoProvider get() {
    return provideInstance(telephonyManagerProvider);
  }
  
  public static CarrierInfoProvider_Factory create(Provider<TelephonyManager> telephonyManagerProvider) {
    return new CarrierInfoProvider_Factory(telephonyManagerProvider);
  }
  
  /**
   * Builds from a manager the caller already has, without going through the Provider.
   */
  public static CarrierInfoProvider newCarrierInfoProvider(TelephonyManager telephonyManager) {
    return new CarrierInfoProvider(telephonyManager);
  }
  
  public static CarrierInfoProvider provideInstance(Provider<TelephonyManager> telephonyManagerProvider) {
    return new CarrierInfoProvider(telephonyManagerProvider.get());
  }
}
