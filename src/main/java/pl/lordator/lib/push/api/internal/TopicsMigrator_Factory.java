/*
 * Builds TopicsMigrator instances. newInstance runs the no-argument constructor, then get fills
 * the configuration, log and host topics fields through TopicsMigrator_MembersInjector.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class TopicsMigrator_Factory implements Factory<TopicsMigrator> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<L.Printer> logProvider;

  public final Provider<HostTopics> hostTopicsProvider;

  public TopicsMigrator_Factory(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    this.configurationProvider = configurationProvider;
    this.logProvider = logProvider;
    this.hostTopicsProvider = hostTopicsProvider;
  }

  @Override
  public TopicsMigrator get() {
    // Each get call reads every provider again, so the instance holds whatever those providers
    // hand out at that moment.
    TopicsMigrator instance = newInstance();
    TopicsMigrator_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    TopicsMigrator_MembersInjector.injectLog(instance, logProvider.get());
    TopicsMigrator_MembersInjector.injectHostTopics(instance, hostTopicsProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static TopicsMigrator_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new TopicsMigrator_Factory(configurationProvider, logProvider, hostTopicsProvider);
  }

  /**
   * Returns a bare instance whose injected fields are still null.
   */
  public static TopicsMigrator newInstance() {
    return new TopicsMigrator();
  }
}
