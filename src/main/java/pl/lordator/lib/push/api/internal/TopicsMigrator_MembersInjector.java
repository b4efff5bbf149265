/*
 * Assigns TopicsMigrator's three public injected fields. injectMembers sets all of them from the
 * stored providers; TopicsMigrator_Factory instead calls the static methods one at a time.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class TopicsMigrator_MembersInjector implements MembersInjector<TopicsMigrator> {
  /**
   * Providers are kept rather than their values, so they are read on each injectMembers call.
   */
  public final Provider<Configuration> configurationProvider;

  public final Provider<L.Printer> logProvider;

  public final Provider<HostTopics> hostTopicsProvider;

  public TopicsMigrator_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    this.configurationProvider = configurationProvider;
    this.logProvider = logProvider;
    this.hostTopicsProvider = hostTopicsProvider;
  }

  public static MembersInjector<TopicsMigrator> create(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new TopicsMigrator_MembersInjector(configurationProvider, logProvider, hostTopicsProvider);
  }

  @Override
  public void injectMembers(TopicsMigrator instance) {
    // Overwrites any earlier values of the three fields with fresh provider results.
    injectConfiguration(instance, configurationProvider.get());
    injectLog(instance, logProvider.get());
    injectHostTopics(instance, hostTopicsProvider.get());
  }

  public static void injectConfiguration(
      TopicsMigrator instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * The qualifier matches the one on the log field, so the PUSH_API printer is the one assigned.
   */
  @Named("PUSH_API")
  public static void injectLog(TopicsMigrator instance, L.Printer log) {
    instance.log = log;
  }

  /**
   * Plain public field write; the value is stored as given, with no null check.
   */
  public static void injectHostTopics(TopicsMigrator instance, HostTopics hostTopics) {
    instance.hostTopics = hostTopics;
  }
}
