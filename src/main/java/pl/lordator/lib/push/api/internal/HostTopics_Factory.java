/*
 * Builds HostTopics for the Dagger graph. get creates an instance with the no-argument
 * constructor, then sets its request interface and configuration fields from the two providers.
 * Each get returns a new HostTopics, so the cached topic list is not shared between instances.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostTopics_Factory implements Factory<HostTopics> {
  public final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  public final Provider<Configuration> configurationProvider;

  public HostTopics_Factory(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HostTopics get() {
    HostTopics instance = newInstance();
    // The fields are set after construction because HostTopics receives them by field injection,
    // not through its constructor.
    HostTopics_MembersInjector.injectPushPlatformRequests(
        instance, pushPlatformRequestsProvider.get());
    HostTopics_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    return instance;
  }

  /**
   * newInstance skips injection, so an instance made through it alone has both fields null.
   */
  public static HostTopics_Factory create(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    return new HostTopics_Factory(pushPlatformRequestsProvider, configurationProvider);
  }

  public static HostTopics newInstance() {
    return new HostTopics();
  }
}
