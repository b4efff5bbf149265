/*
 * Dagger factory for OcdnUrlProvider, which has no dependencies. create() returns one shared
 * factory held in InstanceHolder, while get() and newInstance() build a new provider on each call.
 */
package pl.lordator.android.lib.apptemplate.internal.ocdn;

import dagger.internal.Factory;

public final class OcdnUrlProvider_Factory implements Factory<OcdnUrlProvider> {
  @Override
  public OcdnUrlProvider get() {
    return newInstance();
  }

  public static OcdnUrlProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcdnUrlProvider newInstance() {
    return new OcdnUrlProvider();
  }

  public static final class InstanceHolder {
    public static final OcdnUrlProvider_Factory INSTANCE = new OcdnUrlProvider_Factory();
  }
}
