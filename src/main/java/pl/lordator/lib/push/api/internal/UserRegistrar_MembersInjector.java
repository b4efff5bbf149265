/*
 * Sets UserRegistrar's seven public injected fields. injectMembers sets all of them from the
 * stored providers; UserRegistrar_Factory instead calls the static methods one at a time after
 * newInstance.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserRegistrar_MembersInjector implements MembersInjector<UserRegistrar> {
  /**
   * Each provider field backs the registrar field of the matching name.
   */
  public final Provider<L.Printer> logProvider;

  public final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<TokenStorage> tokenStorageProvider;

  public final Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

  public final Provider<TopicsMigrator> topicsMigratorProvider;

  public final Provider<UserTopics> userTopicsProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs.
   */
  public UserRegistrar_MembersInjector(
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

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<UserRegistrar> create(
      Provider<L.Printer> logProvider,
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider) {
    return new UserRegistrar_MembersInjector(logProvider, pushPlatformRequestsProvider, configurationProvider, tokenStorageProvider, lastTokenRecheckStorageProvider, topicsMigratorProvider, userTopicsProvider);
  }

  @Override
  public void injectMembers(UserRegistrar instance) {
    // Each call overwrites existing field values with fresh provider results.
    injectLog(instance, logProvider.get());
    injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectLastTokenRecheckStorage(instance, lastTokenRecheckStorageProvider.get());
    injectTopicsMigrator(instance, topicsMigratorProvider.get());
    injectUserTopics(instance, userTopicsProvider.get());
  }

  /**
   * The qualifier selects the PUSH_API printer, matching the annotation on the log field.
   */
  @Named("PUSH_API")
  public static void injectLog(UserRegistrar instance, L.Printer log) {
    instance.log = log;
  }

  /**
   * Direct public field writes like this one store the value as given, including null.
   */
  public static void injectPushPlatformRequests(
      UserRegistrar instance, PushPlatformRequests pushPlatformRequests) {
    instance.pushPlatformRequests = pushPlatformRequests;
  }

  public static void injectConfiguration(
      UserRegistrar instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectTokenStorage(UserRegistrar instance, TokenStorage tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  /**
   * Supplies the store whose isValid and update calls gate register's recheck path.
   */
  public static void injectLastTokenRecheckStorage(
      UserRegistrar instance,
      LastTokenRecheckStorage lastTokenRecheckStorage) {
    instance.lastTokenRecheckStorage = lastTokenRecheckStorage;
  }

  /**
   * Supplies the migrator that adds the default topic in every register path.
   */
  public static void injectTopicsMigrator(
      UserRegistrar instance, TopicsMigrator topicsMigrator) {
    instance.topicsMigrator = topicsMigrator;
  }

  /**
   * Supplies the topic fetcher used by the register, migration and recheck paths.
   */
  public static void injectUserTopics(UserRegistrar instance, UserTopics userTopics) {
    instance.userTopics = userTopics;
  }
}
