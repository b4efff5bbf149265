/*
 * Stateless Dagger Factory for ArticleTypeDataMapper: create hands out one shared factory, while
 * get builds a new mapper on every call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class ArticleTypeDataMapper_Factory implements Factory<ArticleTypeDataMapper> {
  @Override
  public ArticleTypeDataMapper get() {
    return newInstance();
  }

  public static ArticleTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTypeDataMapper newInstance() {
    return new ArticleTypeDataMapper();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final ArticleTypeDataMapper_Factory INSTANCE = new ArticleTypeDataMapper_Factory();
  }
}
