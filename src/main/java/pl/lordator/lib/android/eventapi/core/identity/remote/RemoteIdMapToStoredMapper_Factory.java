/*
 * Dagger factory for a mapper with no dependencies, so create hands out one shared factory
 * INSTANCE, while get and provideInstance still build a new mapper on every call.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import dagger.internal.Factory;

public final class RemoteIdMapToStoredMapper_Factory implements Factory<RemoteIdMapToStoredMapper> {
  public static final RemoteIdMapToStoredMapper_Factory INSTANCE = new RemoteIdMapToStoredMapper_Factory();

  public static RemoteIdMapToStoredMapper_Factory create() {
    return INSTANCE;
  }

  public static RemoteIdMapToStoredMapper newRemoteIdMapToStoredMapper() {
    return new RemoteIdMapToStoredMapper();
  }

  public static RemoteIdMapToStoredMapper provideInstance() {
    return new RemoteIdMapToStoredMapper();
  }

  @Override
  public RemoteIdMapToStoredMapper get() {
    return provideInstance();
  }
}
