/*
 * Supplies OnetApiConfig by calling NetworkModule.providesOnetApiConfig on every get(), with no
 * caching at this level. A null result becomes a NullPointerException carrying the given message.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOnetApiConfigFactory implements Factory<OnetApiConfig> {
  /**
   * The module whose provider method is invoked on each get().
   */
  public final NetworkModule module;

  public NetworkModule_ProvidesOnetApiConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OnetApiConfig get() {
    return providesOnetApiConfig(module);
  }

  public static NetworkModule_ProvidesOnetApiConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOnetApiConfigFactory(module);
  }

  public static OnetApiConfig providesOnetApiConfig(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesOnetApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
