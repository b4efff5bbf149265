/*
 * Fills the injected fields of an existing AudioPlayerAnalytics from five providers. injectMembers
 * resolves each provider and writes the result through the static setters, which the factory also
 * calls directly after building an instance. Four fields get resolved values at injection time.
 * The delegate observable field instead gets a lazy wrapper that resolves on its first get.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class AudioPlayerAnalytics_MembersInjector implements MembersInjector<AudioPlayerAnalytics> {

  public final Provider<OnetAnalytics> onetAnalyticsProvider;

  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  public final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  /**
   * Keeps the providers for later injectMembers calls; no provider is asked for a value here.
   */
  public AudioPlayerAnalytics_MembersInjector(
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
   * Returns the injector under its interface type, with the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<AudioPlayerAnalytics> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    return new AudioPlayerAnalytics_MembersInjector(onetAnalyticsProvider, appConfigurationProvider,
        applicationLifecycleProvider, actualDetailUuidProvider, audioPlayerDelegateObservableProvider);
  }

  @Override
  public void injectMembers(AudioPlayerAnalytics instance) {
    // Each call asks every provider again, so whether two injected instances share a dependency
    // depends on what each provider returns.
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectActualDetailUuid(instance, actualDetailUuidProvider.get());
    // Wrapped in DoubleCheck.lazy so the observable is resolved once per wrapper, at its first
    // get, not here.
    injectAudioPlayerDelegateObservable(instance, DoubleCheck.lazy(audioPlayerDelegateObservableProvider));
  }

  /**
   * The static setters write fields directly and check nothing. A null passed here is stored
   * despite the field's NonNull annotation and fails only when used.
   */
  public static void injectOnetAnalytics(
      AudioPlayerAnalytics instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAppConfiguration(
      AudioPlayerAnalytics instance, AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectApplicationLifecycle(
      AudioPlayerAnalytics instance, ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  public static void injectActualDetailUuid(
      AudioPlayerAnalytics instance, AudioPlayerActualDetailUuid actualDetailUuid) {
    // This is the tracker whose stack the analytics peeks at or pops while mapping events.
    instance.actualDetailUuid = actualDetailUuid;
  }

  public static void injectAudioPlayerDelegateObservable(
      AudioPlayerAnalytics instance, Lazy<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservable) {
    instance.audioPlayerDelegateObservable = audioPlayerDelegateObservable;
  }
}
