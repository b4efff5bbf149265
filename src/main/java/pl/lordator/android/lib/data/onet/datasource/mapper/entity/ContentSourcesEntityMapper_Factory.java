/*
 * Dagger factory for ContentSourcesEntityMapper, which has no dependencies. create returns one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ContentSourcesEntityMapper_Factory implements Factory<ContentSourcesEntityMapper> {
  @Override
  public ContentSourcesEntityMapper get() {
    return newInstance();
  }

  public static ContentSourcesEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentSourcesEntityMapper newInstance() {
    return new ContentSourcesEntityMapper();
  }

  /**
   * Holder class whose INSTANCE is created only when create first reads it.
   */
  public static final class InstanceHolder {
    public static final ContentSourcesEntityMapper_Factory INSTANCE = new ContentSourcesEntityMapper_Factory();
  }
}
