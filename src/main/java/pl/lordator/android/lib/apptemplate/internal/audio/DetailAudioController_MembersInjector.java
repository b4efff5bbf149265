/*
 * Sets the six injected fields of an existing DetailAudioController. injectMembers takes a value
 * from each provider held since construction and passes it to a static inject method.
 * DetailAudioController_Factory skips the instance and calls the same static methods itself, so
 * both ways leave the controller in the same state. The player controller is the only dependency
 * wrapped in DoubleCheck.lazy, which puts off its creation until the controller first calls get()
 * on it.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class DetailAudioController_MembersInjector implements MembersInjector<DetailAudioController> {

  public final Provider<AudioPlayerController> audioPlayerProvider;

  public final Provider<AudioComparator> audioComparatorProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AudioButtons> audioButtonsProvider;

  public final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  public final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  public DetailAudioController_MembersInjector(
      Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioComparatorProvider = audioComparatorProvider;
    this.appInfoProvider = appInfoProvider;
    this.audioButtonsProvider = audioButtonsProvider;
    this.audioPlayerDelegateObservableProvider = audioPlayerDelegateObservableProvider;
    this.actualDetailUuidProvider = actualDetailUuidProvider;
  }

  @Override
  public void injectMembers(DetailAudioController instance) {
    // A new lazy wrapper is made per injection, so the player provider is asked at most once for
    // each injected controller.
    injectAudioPlayer(instance, DoubleCheck.lazy(audioPlayerProvider));
    // The calls run in a fixed order and each provider is queried when it is reached. If a
    // provider throws, the earlier fields are already assigned and the later ones stay unset.
    injectAudioComparator(instance, audioComparatorProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAudioButtons(instance, audioButtonsProvider.get());
    injectAudioPlayerDelegateObservable(instance, audioPlayerDelegateObservableProvider.get());
    injectActualDetailUuid(instance, actualDetailUuidProvider.get());
  }

  /**
   * Returns the injector as a MembersInjector, which keeps the six providers for every later
   * injectMembers call.
   */
  public static MembersInjector<DetailAudioController> create(
      Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    return new DetailAudioController_MembersInjector(
        audioPlayerProvider,
        audioComparatorProvider,
        appInfoProvider,
        audioButtonsProvider,
        audioPlayerDelegateObservableProvider,
        actualDetailUuidProvider);
  }

  /**
   * Each static method writes one field directly, so the DetailAudioController fields must be
   * reachable from this package. Null arguments are stored without checks.
   */
  public static void injectAudioPlayer(DetailAudioController instance,
      Lazy<AudioPlayerController> audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  /**
   * The parameter is typed Object and cast to AudioComparator, so passing any other type compiles
   * but throws a ClassCastException here before the field is written.
   */
  public static void injectAudioComparator(DetailAudioController instance,
      Object audioComparator) {
    instance.audioComparator = (AudioComparator) audioComparator;
  }

  public static void injectAppInfo(DetailAudioController instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAudioButtons(DetailAudioController instance,
      AudioButtons audioButtons) {
    instance.audioButtons = audioButtons;
  }

  public static void injectAudioPlayerDelegateObservable(DetailAudioController instance,
      Observable<AudioPlayerDelegate> audioPlayerDelegateObservable) {
    instance.audioPlayerDelegateObservable = audioPlayerDelegateObservable;
  }

  public static void injectActualDetailUuid(DetailAudioController instance,
      AudioPlayerActualDetailUuid actualDetailUuid) {
    instance.actualDetailUuid = actualDetailUuid;
  }
}
