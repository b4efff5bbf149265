/*
 * Dagger factory for AuthorEntityMapper. create returns the shared instance kept in
 * InstanceHolder, while get creates a fresh mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorEntityMapper_Factory implements Factory<AuthorEntityMapper> {
  @Override
  public AuthorEntityMapper get() {
    return newInstance();
  }

  public static AuthorEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorEntityMapper newInstance() {
    return new AuthorEntityMapper();
  }

  public static final class InstanceHolder {
    public static final AuthorEntityMapper_Factory INSTANCE = new AuthorEntityMapper_Factory();
  }
}
