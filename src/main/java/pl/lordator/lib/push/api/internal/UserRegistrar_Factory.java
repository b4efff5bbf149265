/*
 * Builds UserRegistrar instances. newInstance runs the no-argument constructor; get then fills all
 * seven injected fields through UserRegistrar_MembersInjector, reading one value from each
 * provider per call.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserRegistrar_Factory implements Factory<UserRegistrar> {
  /**
   * Providers are stored rather than their values, so each get call reads them again.
   */
  public final Provider<L.Printer> logProvider;

  public final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<TokenStorage> tokenStorageProvider;

  public final Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

  /**
   * Supplies the TopicsMigrator that the registrar asks for lists that include the default topic.
   */
  public final Provider<TopicsMigrator> topicsMigratorProvider;

  public final Provider<UserTopics> userTopicsProvider;

  public UserRegistrar_Factory(
      Provider<L.Printer> logProvider,
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider) {
    this.logProvider = logProvider;
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.configurationProvider = configurationProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.lastTokenRecheckStorageProvider = lastTokenRecheckStorageProvider;
    this.topicsMigratorProvider = topicsMigratorProvider;
    this.userTopicsProvider = userTopicsProvider;
  }

  @Override
  public UserRegistrar get() {
    // Every field of this instance stays null until the inject calls below have run.
    UserRegistrar instance = newInstance();
    // Fields are set in declaration order, and no injection step reads another field.
    UserRegistrar_MembersInjector.injectLog(instance, logProvider.get());
    UserRegistrar_MembersInjector.injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    UserRegistrar_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    UserRegistrar_MembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    UserRegistrar_MembersInjector.injectLastTokenRecheckStorage(instance, lastTokenRecheckStorageProvider.get());
    UserRegistrar_MembersInjector.injectTopicsMigrator(instance, topicsMigratorProvider.get());
    UserRegistrar_MembersInjector.injectUserTopics(instance, userTopicsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static UserRegistrar_Factory create(
      Provider<L.Printer> logProvider,
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider) {
    return new UserRegistrar_Factory(logProvider, pushPlatformRequestsProvider, configurationProvider, tokenStorageProvider, lastTokenRecheckStorageProvider, topicsMigratorProvider, userTopicsProvider);
  }

  /**
   * Gives a bare instance with no dependencies set.
   */
  public static UserRegistrar newInstance() {
    return new UserRegistrar();
  }
}
