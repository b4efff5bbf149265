/*
 * Builds AudioPlayerAnalytics from five providers. Each get creates an instance with the
 * no-argument constructor and then assigns its fields one at a time through the members injector,
 * so no field is set while the constructor runs. Four dependencies are resolved at build time.
 * Only the delegate observable is wrapped lazily.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class AudioPlayerAnalytics_Factory implements Factory<AudioPlayerAnalytics> {
  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  public final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  /**
   * Stores the providers only; nothing is resolved until get, so building the factory creates no
   * dependency.
   */
  public AudioPlayerAnalytics_Factory(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.actualDetailUuidProvider = actualDetailUuidProvider;
    this.audioPlayerDelegateObservableProvider = audioPlayerDelegateObservableProvider;
  }

  /**
   * A static entry point equal to the constructor, taking the providers in the same order as the
   * fields.
   */
  public static AudioPlayerAnalytics_Factory create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    return new AudioPlayerAnalytics_Factory(onetAnalyticsProvider, appConfigurationProvider,
        applicationLifecycleProvider, actualDetailUuidProvider, audioPlayerDelegateObservableProvider);
  }

  public static AudioPlayerAnalytics newInstance() {
    return new AudioPlayerAnalytics();
  }

  @Override
  public AudioPlayerAnalytics get() {
    // get returns only after the last field is written, so code that calls initialize on the
    // result sees every field set.
    AudioPlayerAnalytics instance = newInstance();
    AudioPlayerAnalytics_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAppConfiguration(
        instance, appConfigurationProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectApplicationLifecycle(
        instance, applicationLifecycleProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectActualDetailUuid(
        instance, actualDetailUuidProvider.get());
    // DoubleCheck.lazy defers asking for the observable until initializeAnalyticsListener calls
    // get. With the audio player disabled, initialize returns before that point, so initialize
    // never requests it.
    AudioPlayerAnalytics_MembersInjector.injectAudioPlayerDelegateObservable(
        instance, DoubleCheck.lazy(audioPlayerDelegateObservableProvider));
    return instance;
  }
}
