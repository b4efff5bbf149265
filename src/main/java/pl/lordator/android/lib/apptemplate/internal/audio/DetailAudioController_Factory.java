/*
 * Builds DetailAudioController objects: get() calls the empty constructor and then fills all six
 * injectable fields through the static methods of DetailAudioController_MembersInjector. Five
 * providers are resolved at once on each get(). The audio player controller is wrapped with
 * DoubleCheck.lazy, so the player is obtained only when the controller first needs it, such as on
 * a click or an icon refresh, and is then cached for that controller. The delegate observable is
 * fetched here but not subscribed to until subscribeAudioButtonStateChange runs.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class DetailAudioController_Factory implements Factory<DetailAudioController> {

  public final Provider<AudioPlayerController> audioPlayerProvider;

  public final Provider<AudioComparator> audioComparatorProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AudioButtons> audioButtonsProvider;

  public final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  public final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  public DetailAudioController_Factory(Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider, Provider<AppInfo> appInfoProvider,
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
  public DetailAudioController get() {
    // newInstance runs the constructor before any injection, so no field is usable during
    // construction.
    DetailAudioController instance = newInstance();
    // DetailAudioController calls audioPlayer.get() many times, and DoubleCheck makes every call
    // after the first return the same player for this controller.
    DetailAudioController_MembersInjector.injectAudioPlayer(instance, DoubleCheck.lazy(audioPlayerProvider));
    DetailAudioController_MembersInjector.injectAudioComparator(instance, audioComparatorProvider.get());
    DetailAudioController_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    DetailAudioController_MembersInjector.injectAudioButtons(instance, audioButtonsProvider.get());
    DetailAudioController_MembersInjector.injectAudioPlayerDelegateObservable(instance, audioPlayerDelegateObservableProvider.get());
    DetailAudioController_MembersInjector.injectActualDetailUuid(instance, actualDetailUuidProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers as the constructor, in the same order: player, comparator, app
   * info, buttons, delegate observable and actual detail UUID.
   */
  public static DetailAudioController_Factory create(
      Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    return new DetailAudioController_Factory(audioPlayerProvider, audioComparatorProvider, appInfoProvider, audioButtonsProvider, audioPlayerDelegateObservableProvider, actualDetailUuidProvider);
  }

  public static DetailAudioController newInstance() {
    return new DetailAudioController();
  }
}
