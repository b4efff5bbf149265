/*
 * Dagger factory for the dependency-free CellsDomainMapper: one shared factory lives in
 * InstanceHolder, and each get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class CellsDomainMapper_Factory implements Factory<CellsDomainMapper> {
  @Override
  public CellsDomainMapper get() {
    return newInstance();
  }

  public static CellsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellsDomainMapper newInstance() {
    return new CellsDomainMapper();
  }

  public static final class InstanceHolder {
    public static final CellsDomainMapper_Factory INSTANCE = new CellsDomainMapper_Factory();
  }
}
