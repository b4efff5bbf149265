/*
 * Writes the four dependency fields of an already constructed UserTopics. injectMembers reads each
 * provider once and passes the value to a static method that assigns the field directly. The
 * factory in the sibling file reuses those same static methods right after calling the
 * constructor. The order is pushPlatformRequests, tokenStorage, hostTopics, then log, and each
 * write replaces whatever the field held before.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserTopics_MembersInjector implements MembersInjector<UserTopics> {
  public final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  public final Provider<TokenStorage> tokenStorageProvider;

  public final Provider<HostTopics> hostTopicsProvider;

  public final Provider<L.Printer> logProvider;

  public UserTopics_MembersInjector(Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider, Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.hostTopicsProvider = hostTopicsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<UserTopics> create(Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider, Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    return new UserTopics_MembersInjector(pushPlatformRequestsProvider, tokenStorageProvider, hostTopicsProvider, logProvider);
  }

  @Override
  public void injectMembers(UserTopics instance) {
    // Every call queries the providers again, so injecting the same instance twice may swap its
    // fields for different objects if the providers are unscoped.
    injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectHostTopics(instance, hostTopicsProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectPushPlatformRequests(UserTopics instance,
      PushPlatformRequests pushPlatformRequests) {
    instance.pushPlatformRequests = pushPlatformRequests;
  }

  public static void injectTokenStorage(UserTopics instance, TokenStorage tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  public static void injectHostTopics(UserTopics instance, HostTopics hostTopics) {
    instance.hostTopics = hostTopics;
  }

  /**
   * The qualifier makes Dagger pick the L.Printer binding named PUSH_API rather than any other
   * logger binding; the body is a plain assignment.
   */
  @Named("PUSH_API")
  public static void injectLog(UserTopics instance, L.Printer log) {
    instance.log = log;
  }
}
