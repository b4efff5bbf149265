/*
 * Supplies mappers for injection: get() makes a new AudioDomainMapper on each call, and create()
 * returns one shared factory.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import dagger.internal.Factory;

public final class AudioDomainMapper_Factory implements Factory<AudioDomainMapper> {
  @Override
  public AudioDomainMapper get() {
    return newInstance();
  }

  public static AudioDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioDomainMapper newInstance() {
    return new AudioDomainMapper();
  }

  /**
   * The JVM initialises this holder on first access, so the shared factory is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final AudioDomainMapper_Factory INSTANCE = new AudioDomainMapper_Factory();
  }
}
