/*
 * Lets Dagger obtain an Observable of AudioPlayerDelegate by passing an AudioPlayerController to
 * the static ApplicationModule.providesAudioPlayerDelegate. The controller comes from the injected
 * provider each time get() runs, and the module's result is null-checked before it is returned.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class ApplicationModule_ProvidesAudioPlayerDelegateFactory implements Factory<Observable<AudioPlayerDelegate>> {
  public final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public ApplicationModule_ProvidesAudioPlayerDelegateFactory(Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  public static ApplicationModule_ProvidesAudioPlayerDelegateFactory create(Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new ApplicationModule_ProvidesAudioPlayerDelegateFactory(audioPlayerControllerProvider);
  }

  public static Observable<AudioPlayerDelegate> providesAudioPlayerDelegate(AudioPlayerController audioPlayerController) {
    // Only the Observable reference is checked for null. Whatever it later emits is not inspected
    // here.
    return checkNotNull(ApplicationModule.providesAudioPlayerDelegate(audioPlayerController), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<AudioPlayerDelegate> get() {
    // A fresh call to the controller provider happens on every get(), so any reuse of the
    // controller or the Observable depends on that provider's scoping.
    return providesAudioPlayerDelegate(audioPlayerControllerProvider.get());
  }
}
