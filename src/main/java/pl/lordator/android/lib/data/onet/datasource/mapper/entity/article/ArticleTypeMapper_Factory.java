/*
 * Dagger factory for ArticleTypeMapper. create hands out one lazily built shared factory, and get
 * returns a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleTypeMapper_Factory implements Factory<ArticleTypeMapper> {
  @Override
  public ArticleTypeMapper get() {
    return newInstance();
  }

  public static ArticleTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTypeMapper newInstance() {
    return new ArticleTypeMapper();
  }

  public static final class InstanceHolder {
    public static final ArticleTypeMapper_Factory INSTANCE = new ArticleTypeMapper_Factory();
  }
}
