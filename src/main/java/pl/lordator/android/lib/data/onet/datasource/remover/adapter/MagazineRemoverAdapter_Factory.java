/*
 * Dagger factory for MagazineRemoverAdapter: create returns one shared factory, and get or
 * newInstance build a new adapter each time.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class MagazineRemoverAdapter_Factory implements Factory<MagazineRemoverAdapter> {
  @Override
  public MagazineRemoverAdapter get() {
    return newInstance();
  }

  public static MagazineRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagazineRemoverAdapter newInstance() {
    return new MagazineRemoverAdapter();
  }

  /**
   * The holder's static field is set when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final MagazineRemoverAdapter_Factory INSTANCE = new MagazineRemoverAdapter_Factory();
  }
}
