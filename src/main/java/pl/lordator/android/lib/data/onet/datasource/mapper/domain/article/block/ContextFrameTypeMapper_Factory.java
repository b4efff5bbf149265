/*
 * Dagger factory for the dependency-free ContextFrameTypeMapper: create returns one shared factory
 * from InstanceHolder, while each get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class ContextFrameTypeMapper_Factory implements Factory<ContextFrameTypeMapper> {
  @Override
  public ContextFrameTypeMapper get() {
    return newInstance();
  }

  public static ContextFrameTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextFrameTypeMapper newInstance() {
    return new ContextFrameTypeMapper();
  }

  public static final class InstanceHolder {
    public static final ContextFrameTypeMapper_Factory INSTANCE = new ContextFrameTypeMapper_Factory();
  }
}
