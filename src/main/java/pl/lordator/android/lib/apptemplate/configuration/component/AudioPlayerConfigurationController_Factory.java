/*
 * Builds AudioPlayerConfigurationController objects for dependency injection. get constructs an
 * empty controller through newInstance, then fills its three fields by calling the static inject
 * helpers of AudioPlayerConfigurationController_MembersInjector. Each get call asks every provider
 * for a value, so the controller is fully wired before it is returned.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AudioPlayerConfigurationController_Factory
    implements Factory<AudioPlayerConfigurationController> {
  /**
   * Each of the three providers is consulted once per get call, in the order initializer,
   * analytics, executor.
   */
  public final Provider<AudioPlayerInitializer> audioPlayerInitializerProvider;

  public final Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public AudioPlayerConfigurationController_Factory(
      Provider<AudioPlayerInitializer> audioPlayerInitializerProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.audioPlayerInitializerProvider = audioPlayerInitializerProvider;
    this.audioPlayerAnalyticsProvider = audioPlayerAnalyticsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public AudioPlayerConfigurationController get() {
    // The no-arg constructor leaves all three fields null, and initialize dereferences
    // threadExecutor, so the injections below must finish before the instance is usable.
    AudioPlayerConfigurationController instance = newInstance();
    AudioPlayerConfigurationController_MembersInjector
        .injectAudioPlayerInitializer(instance, audioPlayerInitializerProvider.get());
    AudioPlayerConfigurationController_MembersInjector
        .injectAudioPlayerAnalytics(instance, audioPlayerAnalyticsProvider.get());
    AudioPlayerConfigurationController_MembersInjector
        .injectThreadExecutor(instance, threadExecutorProvider.get());
    return instance;
  }

  public static AudioPlayerConfigurationController_Factory create(
      Provider<AudioPlayerInitializer> audioPlayerInitializerProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new AudioPlayerConfigurationController_Factory(audioPlayerInitializerProvider,
        audioPlayerAnalyticsProvider, threadExecutorProvider);
  }

  /**
   * Returns an unwired controller; a caller using this directly must set the three fields itself.
   */
  public static AudioPlayerConfigurationController newInstance() {
    return new AudioPlayerConfigurationController();
  }
}
