/*
 * Supplies the remote store key string through Dagger's Factory. get() passes the held module
 * through provideInstance to the proxy method, which calls the module's provider on each request
 * and rejects a null key.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteIdentityModule_ProvidesRemoteStoreKeyFactory
    implements Factory<String> {
  public final RemoteIdentityModule module;

  public RemoteIdentityModule_ProvidesRemoteStoreKeyFactory(
      RemoteIdentityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(RemoteIdentityModule module) {
    return proxyProvidesRemoteStoreKey(module);
  }

  public static RemoteIdentityModule_ProvidesRemoteStoreKeyFactory create(RemoteIdentityModule module) {
    return new RemoteIdentityModule_ProvidesRemoteStoreKeyFactory(module);
  }

  public static String proxyProvidesRemoteStoreKey(RemoteIdentityModule instance) {
    String key = instance.providesRemoteStoreKey();
    // A null from the module raises a NullPointerException with this message here, before it can
    // reach the code that asked for the key.
    Preconditions.checkNotNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }
}
