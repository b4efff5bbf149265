/*
 * Supplies a DeviceBandwidthSampler from the static ApplicationModule.providesBandwidthSampler,
 * through one stateless factory instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesBandwidthSamplerFactory implements Factory<DeviceBandwidthSampler> {
  @Override
  public DeviceBandwidthSampler get() {
    return providesBandwidthSampler();
  }

  public static ApplicationModule_ProvidesBandwidthSamplerFactory create() {
    // Every call returns the same factory object; InstanceHolder is initialised by the JVM only
    // when it is first touched here.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceBandwidthSampler providesBandwidthSampler() {
    // If the module returns null, this throws a NullPointerException with this message.
    return checkNotNull(ApplicationModule.providesBandwidthSampler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvidesBandwidthSamplerFactory INSTANCE = new ApplicationModule_ProvidesBandwidthSamplerFactory();
  }
}
