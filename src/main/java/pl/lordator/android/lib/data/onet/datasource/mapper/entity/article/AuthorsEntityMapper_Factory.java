/*
 * Dagger factory for AuthorsEntityMapper. Its single shared instance is created on first use of
 * the holder, and get builds a new mapper per call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorsEntityMapper_Factory implements Factory<AuthorsEntityMapper> {
  @Override
  public AuthorsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorsEntityMapper newInstance() {
    return new AuthorsEntityMapper();
  }

  public static final class InstanceHolder {
    public static final AuthorsEntityMapper_Factory INSTANCE = new AuthorsEntityMapper_Factory();
  }
}
