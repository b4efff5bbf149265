/*
 * Sets the injected fields of a HostTopics that already exists. injectMembers takes one value from
 * each provider and writes it through the static setters, which HostTopics_Factory also calls
 * directly. The setters assign the public fields directly.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostTopics_MembersInjector implements MembersInjector<HostTopics> {
  public final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  public final Provider<Configuration> configurationProvider;

  public HostTopics_MembersInjector(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Values are fetched in this order: requests first, then configuration. Each call takes fresh
   * values from the providers and overwrites any fields already set.
   */
  @Override
  public void injectMembers(HostTopics instance) {
    injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static MembersInjector<HostTopics> create(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    return new HostTopics_MembersInjector(pushPlatformRequestsProvider, configurationProvider);
  }

  /**
   * This is a plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectPushPlatformRequests(
      HostTopics instance, PushPlatformRequests pushPlatformRequests) {
    instance.pushPlatformRequests = pushPlatformRequests;
  }

  public static void injectConfiguration(
      HostTopics instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
