/*
 * Builds PushManager instances for Dagger from six providers: context, app settings, push
 * platform, background executor, post-execution thread and notification analytics. create wraps
 * the providers once. Each get() then asks every provider for a value and passes them, in
 * constructor order, to newInstance, which calls the PushManager constructor. This class keeps no
 * instances of its own, so whether two get() calls share a dependency depends only on how each
 * provider is scoped.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.push.api.PushPlatform;

public final class PushManager_Factory implements Factory<PushManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<PushPlatform> pushPlatformProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public PushManager_Factory(Provider<Context> contextProvider,
      Provider<AppSettingsProvider> appSettingsProvider, Provider<PushPlatform> pushPlatformProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.pushPlatformProvider = pushPlatformProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  @Override
  public PushManager get() {
    // Providers are read on every call, not at construction, so an unscoped provider gives each
    // PushManager a fresh dependency. The argument order must match newInstance and the
    // PushManager constructor.
    return newInstance(contextProvider.get(), appSettingsProvider.get(), pushPlatformProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), pushNotificationAnalyticsProvider.get());
  }

  public static PushManager_Factory create(Provider<Context> contextProvider,
      Provider<AppSettingsProvider> appSettingsProvider, Provider<PushPlatform> pushPlatformProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    return new PushManager_Factory(contextProvider, appSettingsProvider, pushPlatformProvider, threadExecutorProvider, postExecutionThreadProvider, pushNotificationAnalyticsProvider);
  }

  /**
   * Builds a PushManager from ready values without going through providers; get() uses it after
   * reading all six providers.
   */
  public static PushManager newInstance(Context context, AppSettingsProvider appSettingsProvider,
      PushPlatform pushPlatform, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PushNotificationAnalytics pushNotificationAnalytics) {
    return new PushManager(context, appSettingsProvider, pushPlatform, threadExecutor, postExecutionThread, pushNotificationAnalytics);
  }
}
