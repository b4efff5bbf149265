/*
 * Supplies AudioButtons: create returns one shared factory from a holder class, and every get
 * builds a new, empty AudioButtons that needs no dependencies.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;

public final class AudioButtons_Factory implements Factory<AudioButtons> {
  public static AudioButtons_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioButtons newInstance() {
    return new AudioButtons();
  }

  @Override
  public AudioButtons get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final AudioButtons_Factory INSTANCE = new AudioButtons_Factory();
  }
}
