/*
 * Creates InternalPushPlatform for the Dagger graph. The constructor keeps six providers. get
 * builds a bare instance and fills all six fields through the InternalPushPlatform_MembersInjector
 * setters, including the log printer bound under the PUSH_API flow name. Every get call returns a
 * new instance, so sharing one relies on the component's scoping.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class InternalPushPlatform_Factory implements Factory<InternalPushPlatform> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<L.Printer> logProvider;

  public final Provider<UserRegistrar> userRegistrarProvider;

  public final Provider<TopicsMigrator> topicsMigratorProvider;

  public final Provider<UserTopics> userTopicsProvider;

  public final Provider<HostTopics> hostTopicsProvider;

  /**
   * The parameter order is configuration first, then log, even though the class declares log
   * first. create and the member injector use the same order.
   */
  public InternalPushPlatform_Factory(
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
   * Providers are asked in this order: configuration, log, registrar, migrator, user topics, host
   * topics.
   */
  @Override
  public InternalPushPlatform get() {
    InternalPushPlatform instance = newInstance();
    // The no-argument constructor leaves every field null until these calls run.
    InternalPushPlatform_MembersInjector.injectConfiguration(
        instance, configurationProvider.get());
    InternalPushPlatform_MembersInjector.injectLog(instance, logProvider.get());
    InternalPushPlatform_MembersInjector.injectUserRegistrar(
        instance, userRegistrarProvider.get());
    InternalPushPlatform_MembersInjector.injectTopicsMigrator(
        instance, topicsMigratorProvider.get());
    InternalPushPlatform_MembersInjector.injectUserTopics(instance, userTopicsProvider.get());
    InternalPushPlatform_MembersInjector.injectHostTopics(instance, hostTopicsProvider.get());
    return instance;
  }

  public static InternalPushPlatform_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<UserRegistrar> userRegistrarProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new InternalPushPlatform_Factory(
        configurationProvider,
        logProvider,
        userRegistrarProvider,
        topicsMigratorProvider,
        userTopicsProvider,
        hostTopicsProvider);
  }

  /**
   * Returns an instance with all dependency fields null, so it must be injected before any
   * delegating method is called.
   */
  public static InternalPushPlatform newInstance() {
    return new InternalPushPlatform();
  }
}
