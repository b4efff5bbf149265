/*
 * Dagger factory for the argument-free ImageHeaderDomainMapper: create always returns one shared
 * factory held in a holder class that is loaded on first use, while get and newInstance build a
 * new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

public final class ImageHeaderDomainMapper_Factory implements Factory<ImageHeaderDomainMapper> {
  public static ImageHeaderDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageHeaderDomainMapper newInstance() {
    return new ImageHeaderDomainMapper();
  }

  @Override
  public ImageHeaderDomainMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final ImageHeaderDomainMapper_Factory INSTANCE = new ImageHeaderDomainMapper_Factory();
  }
}
