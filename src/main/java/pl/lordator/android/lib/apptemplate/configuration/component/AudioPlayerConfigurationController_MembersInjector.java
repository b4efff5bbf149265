/*
 * Sets the three injected fields of an AudioPlayerConfigurationController that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * helper. The factory calls those same static helpers right after constructing a controller, so
 * both paths write the fields the same way.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AudioPlayerConfigurationController_MembersInjector
    implements MembersInjector<AudioPlayerConfigurationController> {
  /**
   * Held for the injector's lifetime and queried afresh in every injectMembers call.
   */
  public final Provider<AudioPlayerInitializer> audioPlayerInitializerProvider;

  public final Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public AudioPlayerConfigurationController_MembersInjector(
      Provider<AudioPlayerInitializer> audioPlayerInitializerProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.audioPlayerInitializerProvider = audioPlayerInitializerProvider;
    this.audioPlayerAnalyticsProvider = audioPlayerAnalyticsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<AudioPlayerConfigurationController> create(
      Provider<AudioPlayerInitializer> audioPlayerInitializerProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new AudioPlayerConfigurationController_MembersInjector(audioPlayerInitializerProvider,
        audioPlayerAnalyticsProvider, threadExecutorProvider);
  }

  @Override
  public void injectMembers(AudioPlayerConfigurationController instance) {
    // The order is initializer, analytics, executor; if a provider throws, the later fields stay
    // unset on the instance.
    AudioPlayerConfigurationController_MembersInjector
        .injectAudioPlayerInitializer(instance, audioPlayerInitializerProvider.get());
    AudioPlayerConfigurationController_MembersInjector
        .injectAudioPlayerAnalytics(instance, audioPlayerAnalyticsProvider.get());
    AudioPlayerConfigurationController_MembersInjector
        .injectThreadExecutor(instance, threadExecutorProvider.get());
  }

  /**
   * Each static inject helper is a bare assignment to the controller's public field: there is no
   * null check, and a second call replaces the earlier value.
   */
  public static void injectAudioPlayerInitializer(AudioPlayerConfigurationController instance,
      AudioPlayerInitializer audioPlayerInitializer) {
    instance.audioPlayerInitializer = audioPlayerInitializer;
  }

  /**
   * Called both by injectMembers and by the factory's get.
   */
  public static void injectAudioPlayerAnalytics(AudioPlayerConfigurationController instance,
      AudioPlayerAnalytics audioPlayerAnalytics) {
    instance.audioPlayerAnalytics = audioPlayerAnalytics;
  }

  /**
   * The executor set here is the one that initialize later submits its task to.
   */
  public static void injectThreadExecutor(AudioPlayerConfigurationController instance,
      ThreadExecutor threadExecutor) {
    instance.threadExecutor = threadExecutor;
  }
}
