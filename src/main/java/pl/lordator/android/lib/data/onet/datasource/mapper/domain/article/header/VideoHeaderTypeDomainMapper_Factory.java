/*
 * Dagger factory for the argument-free VideoHeaderTypeDomainMapper: create returns the single
 * factory held in a nested holder class that is initialized on first use, while get and
 * newInstance each return a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

public final class VideoHeaderTypeDomainMapper_Factory implements Factory<VideoHeaderTypeDomainMapper> {
  public static VideoHeaderTypeDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoHeaderTypeDomainMapper newInstance() {
    return new VideoHeaderTypeDomainMapper();
  }

  @Override
  public VideoHeaderTypeDomainMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final VideoHeaderTypeDomainMapper_Factory INSTANCE = new VideoHeaderTypeDomainMapper_Factory();
  }
}
