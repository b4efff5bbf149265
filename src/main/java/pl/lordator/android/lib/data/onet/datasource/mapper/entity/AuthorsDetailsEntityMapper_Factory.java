/*
 * Dagger factory for AuthorsDetailsEntityMapper, which has no dependencies. create returns one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class AuthorsDetailsEntityMapper_Factory implements Factory<AuthorsDetailsEntityMapper> {
  @Override
  public AuthorsDetailsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsDetailsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorsDetailsEntityMapper newInstance() {
    return new AuthorsDetailsEntityMapper();
  }

  /**
   * Holder class whose INSTANCE is created only when create first reads it.
   */
  public static final class InstanceHolder {
    public static final AuthorsDetailsEntityMapper_Factory INSTANCE = new AuthorsDetailsEntityMapper_Factory();
  }
}
