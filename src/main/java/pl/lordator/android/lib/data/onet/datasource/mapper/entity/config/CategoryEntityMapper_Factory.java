/*
 * Dagger factory for the config CategoryEntityMapper: create returns one shared factory instance,
 * and both get and newInstance build a new mapper with no dependencies on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import dagger.internal.Factory;

public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {

  public static final class InstanceHolder {
    public static final CategoryEntityMapper_Factory INSTANCE =
            new CategoryEntityMapper_Factory();
  }

  public static CategoryEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryEntityMapper newInstance() {
    return new CategoryEntityMapper();
  }
  @Override
  public CategoryEntityMapper get() {
    return newInstance();
  }
}
