/*
 * Supplies CellsEntityMapper instances for Dagger; create() hands every caller the same factory,
 * while get() builds a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class CellsEntityMapper_Factory implements Factory<CellsEntityMapper> {
  @Override public CellsEntityMapper get() {
    return newInstance();
  }

  public static CellsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellsEntityMapper newInstance() {
    return new CellsEntityMapper();
  }

  /**
   * This nested holder class creates INSTANCE once, on first access.
   */
  public static final class InstanceHolder {
    public static final CellsEntityMapper_Factory INSTANCE = new CellsEntityMapper_Factory();
  }
}
