/*
 * Dagger factory for AudioEntityMapper. A single shared factory comes from the holder class, and
 * each get call builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AudioEntityMapper_Factory implements Factory<AudioEntityMapper> {
  @Override
  public AudioEntityMapper get() {
    return newInstance();
  }

  public static AudioEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioEntityMapper newInstance() {
    return new AudioEntityMapper();
  }

  public static final class InstanceHolder {
    public static final AudioEntityMapper_Factory INSTANCE = new AudioEntityMapper_Factory();
  }
}
