/*
 * Supplies ContentSourcesEntityMapper instances for Dagger; create() always returns the one shared
 * factory, while get() builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ContentSourcesEntityMapper_Factory implements Factory<ContentSourcesEntityMapper> {
  @Override public ContentSourcesEntityMapper get() {
    return newInstance();
  }

  public static ContentSourcesEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentSourcesEntityMapper newInstance() {
    return new ContentSourcesEntityMapper();
  }

  /**
   * The nested holder class means INSTANCE is created only once, on first access.
   */
  public static final class InstanceHolder {
    public static final ContentSourcesEntityMapper_Factory INSTANCE = new ContentSourcesEntityMapper_Factory();
  }
}
