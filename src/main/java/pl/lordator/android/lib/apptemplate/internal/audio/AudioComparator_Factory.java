/*
 * Builds AudioComparator objects from a provider of the player controller. Each get runs the empty
 * constructor and then sets the player field, so building a comparator does not touch the
 * controller.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioComparator_Factory implements Factory<AudioComparator> {
  public final Provider<AudioPlayerController> playerProvider;

  public AudioComparator_Factory(Provider<AudioPlayerController> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static AudioComparator_Factory create(
      Provider<AudioPlayerController> playerProvider) {
    return new AudioComparator_Factory(playerProvider);
  }

  public static AudioComparator newInstance() {
    return new AudioComparator();
  }

  @Override
  public AudioComparator get() {
    AudioComparator instance = newInstance();
    // DoubleCheck.lazy means the controller is requested only once, at the comparator's first
    // comparison.
    AudioComparator_MembersInjector.injectPlayer(instance, DoubleCheck.lazy(playerProvider));
    return instance;
  }
}
