package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import h.a.b;

/**
 * Each get() builds a new mapper; no instance is kept here.
 */
public final class BlockTypeDomainMapper_Factory implements b<BlockTypeDomainMapper> {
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

  /**
   * Holds the one shared factory, created on first use of create().
   */
  public static final class InstanceHolder {
    public static final BlockTypeDomainMapper_Factory INSTANCE = new BlockTypeDomainMapper_Factory();
  }
}
