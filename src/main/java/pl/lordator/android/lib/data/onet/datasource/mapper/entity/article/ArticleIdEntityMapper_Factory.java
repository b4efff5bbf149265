/*
 * Dagger factory for the ArticleIdEntityMapper, which takes no arguments. create returns one
 * shared factory, while get builds a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleIdEntityMapper_Factory implements Factory<ArticleIdEntityMapper> {
  @Override
  public ArticleIdEntityMapper get() {
    return newInstance();
  }

  public static ArticleIdEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleIdEntityMapper newInstance() {
    return new ArticleIdEntityMapper();
  }

  /**
   * Java initializes this holder class on first access, so the shared factory is created lazily,
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final ArticleIdEntityMapper_Factory INSTANCE = new ArticleIdEntityMapper_Factory();
  }
}
