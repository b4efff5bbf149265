/*
 * Builds AudioVideoMediator objects for injection: get() makes one with the no-argument
 * constructor, then writes its two fields through the static setters of
 * AudioVideoMediator_MembersInjector. The configuration is taken from its provider on each get()
 * call. The audio player controller is wrapped with DoubleCheck.lazy, so it is not obtained until
 * the mediator first calls get() on it, and that same instance is returned afterwards.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioVideoMediator_Factory implements Factory<AudioVideoMediator> {

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public AudioVideoMediator_Factory(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  @Override
  public AudioVideoMediator get() {
    // The object is created bare and filled in afterwards, so the AudioVideoMediator constructor
    // runs while both fields are still unset.
    AudioVideoMediator instance = newInstance();
    AudioVideoMediator_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    AudioVideoMediator_MembersInjector.injectAudioPlayerController(instance, DoubleCheck.lazy(audioPlayerControllerProvider));
    return instance;
  }

  public static AudioVideoMediator_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new AudioVideoMediator_Factory(appConfigurationProvider, audioPlayerControllerProvider);
  }

  public static AudioVideoMediator newInstance() {
    return new AudioVideoMediator();
  }
}
