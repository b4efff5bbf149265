/*
 * Dagger factory for BlockTypeDomainMapper, which has no dependencies: create hands out one shared
 * factory held by InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class BlockTypeDomainMapper_Factory implements Factory<BlockTypeDomainMapper> {
  @Override
  public BlockTypeDomainMapper get() {
    return newInstance();
  }

  public static BlockTypeDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockTypeDomainMapper newInstance() {
    return new BlockTypeDomainMapper();
  }

  public static final class InstanceHolder {
    public static final BlockTypeDomainMapper_Factory INSTANCE = new BlockTypeDomainMapper_Factory();
  }
}
