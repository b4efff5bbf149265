/*
 * Dagger factory for RelatedDomainMapper, which needs no dependencies. One shared factory instance
 * hands out a brand-new mapper on every get() call, so nothing is cached between callers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RelatedDomainMapper_Factory implements Factory<RelatedDomainMapper> {
  public static RelatedDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedDomainMapper newInstance() {
    return new RelatedDomainMapper();
  }

  @Override
  public RelatedDomainMapper get() {
    return newInstance();
  }
    /**
     * The JVM initializes this holder only when create() first reads INSTANCE, so the single
     * factory is built lazily without explicit locking.
     */
    public static final class InstanceHolder {
        public static final RelatedDomainMapper_Factory INSTANCE = new RelatedDomainMapper_Factory();
    }
}
