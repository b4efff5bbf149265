/*
 * Dagger factory for RelatedRemoverAdapter. create returns a single shared factory, while get and
 * newInstance create a new adapter on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class RelatedRemoverAdapter_Factory implements Factory<RelatedRemoverAdapter> {
  @Override
  public RelatedRemoverAdapter get() {
    return newInstance();
  }

  public static RelatedRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedRemoverAdapter newInstance() {
    return new RelatedRemoverAdapter();
  }

  /**
   * Initialised lazily, the first time the holder class is touched.
   */
  public static final class InstanceHolder {
    public static final RelatedRemoverAdapter_Factory INSTANCE = new RelatedRemoverAdapter_Factory();
  }
}
