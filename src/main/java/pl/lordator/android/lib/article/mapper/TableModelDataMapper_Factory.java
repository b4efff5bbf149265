/*
 * A Dagger Factory for the argument-free TableModelDataMapper. create returns the one factory kept
 * in InstanceHolder, and each get call builds a fresh mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TableModelDataMapper_Factory implements Factory<TableModelDataMapper> {
  @Override
  public TableModelDataMapper get() {
    return newInstance();
  }

  public static TableModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link TableModelDataMapper#TableModelDataMapper()}. */
  public static TableModelDataMapper newInstance() {
    return new TableModelDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when InstanceHolder is first loaded, so every create call returns the
     * same object.
     */
    public static final TableModelDataMapper_Factory INSTANCE = new TableModelDataMapper_Factory();
  }
}
