/*
 * Dagger factory for PromotedLinkEntityMapper: the factory is one shared object from a lazily
 * loaded holder, while each get or newInstance call returns a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import dagger.internal.Factory;

public final class PromotedLinkEntityMapper_Factory implements Factory<PromotedLinkEntityMapper> {

  public static final class InstanceHolder {
    public static final PromotedLinkEntityMapper_Factory INSTANCE =
            new PromotedLinkEntityMapper_Factory();
  }

  public static PromotedLinkEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotedLinkEntityMapper newInstance() {
    return new PromotedLinkEntityMapper();
  }

  @Override
  public PromotedLinkEntityMapper get() {
    return newInstance();
  }
}
