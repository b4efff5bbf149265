/*
 * Sets the lazy player field on an existing AudioComparator. The factory calls injectPlayer
 * directly, while injectMembers wraps the stored provider in a lazy each time it runs.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioComparator_MembersInjector implements MembersInjector<AudioComparator> {
  public final Provider<AudioPlayerController> playerProvider;

  public AudioComparator_MembersInjector(Provider<AudioPlayerController> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<AudioComparator> create(
      Provider<AudioPlayerController> playerProvider) {
    return new AudioComparator_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(AudioComparator instance) {
    injectPlayer(instance, DoubleCheck.lazy(playerProvider));
  }

  /**
   * Takes Object and casts it, so passing anything other than an AudioComparator throws
   * ClassCastException.
   */
  public static void injectPlayer(
      Object instance, Lazy<AudioPlayerController> player) {
    ((AudioComparator) instance).player = player;
  }
}
