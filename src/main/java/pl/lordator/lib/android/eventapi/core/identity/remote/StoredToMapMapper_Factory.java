/*
 * Supplies StoredToMapMapper objects for Dagger. The factory needs no inputs, so create returns
 * one shared INSTANCE, while get, newStoredToMapMapper and provideInstance each build a new mapper
 * on every call.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import dagger.internal.Factory;

public final class StoredToMapMapper_Factory implements Factory<StoredToMapMapper> {
  public static final StoredToMapMapper_Factory INSTANCE = new StoredToMapMapper_Factory();

  @Override
  public StoredToMapMapper get() {
    return provideInstance();
  }

  public static StoredToMapMapper_Factory create() {
    return INSTANCE;
  }

  public static StoredToMapMapper newStoredToMapMapper() {
    return new StoredToMapMapper();
  }

  public static StoredToMapMapper provideInstance() {
    return new StoredToMapMapper();
  }
}
