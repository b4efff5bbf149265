/*
 * Sets the two injectable fields of an existing AudioVideoMediator in one of two ways: through
 * injectMembers, using the providers held since construction, or through the static inject methods
 * that AudioVideoMediator_Factory calls directly. Both ways do the same thing. The configuration
 * provider is queried at once, while the player controller provider is wrapped in a DoubleCheck
 * lazy, so its value is created on first use and then reused by that mediator.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioVideoMediator_MembersInjector implements MembersInjector<AudioVideoMediator> {

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration>
      appConfigurationProvider;

  public final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public AudioVideoMediator_MembersInjector(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  @Override
  public void injectMembers(AudioVideoMediator instance) {
    // Each call builds a new lazy wrapper, so each injected mediator caches its own player
    // reference. Two mediators share one player only if the provider itself returns a single
    // instance.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectAudioPlayerController(instance, DoubleCheck.lazy(audioPlayerControllerProvider));
  }

  public static MembersInjector<AudioVideoMediator> create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new AudioVideoMediator_MembersInjector(
        appConfigurationProvider, audioPlayerControllerProvider);
  }

  /**
   * Both static setters write the field directly, so the mediator's fields must be reachable from
   * this package. A null argument is stored as it is.
   */
  public static void injectAppConfiguration(AudioVideoMediator instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAudioPlayerController(AudioVideoMediator instance,
      Lazy<AudioPlayerController> audioPlayerController) {
    instance.audioPlayerController = audioPlayerController;
  }
}
