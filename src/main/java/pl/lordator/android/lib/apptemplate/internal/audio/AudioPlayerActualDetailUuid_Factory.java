/*
 * Supplies AudioPlayerActualDetailUuid. create returns one shared factory from a holder class, and
 * each get builds a new, empty instance; reuse of a single instance comes from the Singleton
 * scope, not from this factory.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;

public final class AudioPlayerActualDetailUuid_Factory implements Factory<AudioPlayerActualDetailUuid> {
  public static AudioPlayerActualDetailUuid_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerActualDetailUuid newInstance() {
    return new AudioPlayerActualDetailUuid();
  }

  @Override
  public AudioPlayerActualDetailUuid get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final AudioPlayerActualDetailUuid_Factory INSTANCE =
        new AudioPlayerActualDetailUuid_Factory();
  }
}
