/*
 * Dagger factory for ArticleDetailRemoverAdapter. create hands out a single shared factory, and
 * each get or newInstance builds a new adapter.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ArticleDetailRemoverAdapter_Factory implements Factory<ArticleDetailRemoverAdapter> {
  @Override
  public ArticleDetailRemoverAdapter get() {
    return newInstance();
  }

  public static ArticleDetailRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleDetailRemoverAdapter newInstance() {
    return new ArticleDetailRemoverAdapter();
  }

  /**
   * Java initialises this holder only when it is first used, so INSTANCE is created on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final ArticleDetailRemoverAdapter_Factory INSTANCE = new ArticleDetailRemoverAdapter_Factory();
  }
}
