/*
 * Dagger factory for ContentImageEntityMapper, which has no dependencies. create returns one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ContentImageEntityMapper_Factory implements Factory<ContentImageEntityMapper> {
  @Override
  public ContentImageEntityMapper get() {
    return newInstance();
  }

  public static ContentImageEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentImageEntityMapper newInstance() {
    return new ContentImageEntityMapper();
  }

  /**
   * Holder class whose INSTANCE is created only when create first reads it.
   */
  public static final class InstanceHolder {
    public static final ContentImageEntityMapper_Factory INSTANCE = new ContentImageEntityMapper_Factory();
  }
}
