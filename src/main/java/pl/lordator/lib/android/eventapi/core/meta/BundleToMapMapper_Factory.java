/*
 * Makes BundleToMapMapper objects through one shared factory object. create always returns the
 * same INSTANCE. get, provideInstance and newBundleToMapMapper each build a new mapper on every
 * call.
 */
package pl.lordator.lib.android.eventapi.core.meta;

import dagger.internal.Factory;

public final class BundleToMapMapper_Factory implements Factory<BundleToMapMapper> {
  public static final BundleToMapMapper_Factory INSTANCE = new BundleToMapMapper_Factory();

  @Override
  public BundleToMapMapper get() {
    return provideInstance();
  }

  public static BundleToMapMapper provideInstance() {
    return new BundleToMapMapper();
  }

  public static BundleToMapMapper_Factory create() {
    return INSTANCE;
  }

  public static BundleToMapMapper newBundleToMapMapper() {
    return new BundleToMapMapper();
  }
}
