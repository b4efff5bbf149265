/*
 * Fills the six injected fields of an InternalPushPlatform that already exists. injectMembers asks
 * each provider once and hands the values to the static setters. InternalPushPlatform_Factory
 * calls the same setters after newInstance, so both creation paths assign fields the same way.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Holds one provider per dependency. The providers are queried only inside injectMembers, not when
 * this object is constructed.
 */
public final class InternalPushPlatform_MembersInjector
    implements MembersInjector<InternalPushPlatform> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<L.Printer> logProvider;

  public final Provider<UserRegistrar> userRegistrarProvider;

  public final Provider<TopicsMigrator> topicsMigratorProvider;

  public final Provider<UserTopics> userTopicsProvider;

  public final Provider<HostTopics> hostTopicsProvider;

  /**
   * The parameter order matches create and the factory: configuration, log, registrar, migrator,
   * user topics, host topics.
   */
  public InternalPushPlatform_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<UserRegistrar> userRegistrarProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider,
      Provider<HostTopics> hostTopicsProvider) {
    this.configurationProvider = configurationProvider;
    this.logProvider = logProvider;
    this.userRegistrarProvider = userRegistrarProvider;
    this.topicsMigratorProvider = topicsMigratorProvider;
    this.userTopicsProvider = userTopicsProvider;
    this.hostTopicsProvider = hostTopicsProvider;
  }

  /**
   * Each call takes fresh values from all six providers and overwrites any fields already set. The
   * order of the lines decides when each provider runs.
   */
  @Override
  public void injectMembers(InternalPushPlatform instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectLog(instance, logProvider.get());
    injectUserRegistrar(instance, userRegistrarProvider.get());
    injectTopicsMigrator(instance, topicsMigratorProvider.get());
    injectUserTopics(instance, userTopicsProvider.get());
    injectHostTopics(instance, hostTopicsProvider.get());
  }

  public static MembersInjector<InternalPushPlatform> create(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<UserRegistrar> userRegistrarProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new InternalPushPlatform_MembersInjector(
        configurationProvider,
        logProvider,
        userRegistrarProvider,
        topicsMigratorProvider,
        userTopicsProvider,
        hostTopicsProvider);
  }

  /**
   * This is a plain field assignment without a null check, so a null value leaves the field null.
   */
  public static void injectConfiguration(
      InternalPushPlatform instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * The qualifier ties the log value to the binding named by PUSH_API_FLOW, matching the qualified
   * field in InternalPushPlatform.
   */
  @Named(InternalPushPlatform.PUSH_API_FLOW)
  public static void injectLog(InternalPushPlatform instance, L.Printer log) {
    instance.log = log;
  }

  public static void injectUserRegistrar(
      InternalPushPlatform instance, UserRegistrar userRegistrar) {
    instance.userRegistrar = userRegistrar;
  }

  public static void injectTopicsMigrator(
      InternalPushPlatform instance, TopicsMigrator topicsMigrator) {
    instance.topicsMigrator = topicsMigrator;
  }

  public static void injectUserTopics(
      InternalPushPlatform instance, UserTopics userTopics) {
    instance.userTopics = userTopics;
  }

  /**
   * fetchAvailableTopics delegates to the host topics instance set here.
   */
  public static void injectHostTopics(
      InternalPushPlatform instance, HostTopics hostTopics) {
    instance.hostTopics = hostTopics;
  }
}
