/*
 * Builds UserTopics objects for Dagger. The factory holds four providers and creates an empty
 * instance with the no-argument constructor. It then fills that instance's four fields through the
 * static setters of UserTopics_MembersInjector. Each get() call asks every provider again, so
 * whether instances share a dependency depends on how that provider is scoped.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserTopics_Factory implements Factory<UserTopics> {
  public final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  public final Provider<TokenStorage> tokenStorageProvider;

  public final Provider<HostTopics> hostTopicsProvider;

  public final Provider<L.Printer> logProvider;

  public UserTopics_Factory(Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider, Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.hostTopicsProvider = hostTopicsProvider;
    this.logProvider = logProvider;
  }

  @Override
  public UserTopics get() {
    // Construction comes before injection because UserTopics gets its dependencies only through
    // fields assigned after creation, not through its constructor.
    UserTopics instance = newInstance();
    UserTopics_MembersInjector.injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    UserTopics_MembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    UserTopics_MembersInjector.injectHostTopics(instance, hostTopicsProvider.get());
    UserTopics_MembersInjector.injectLog(instance, logProvider.get());
    return instance;
  }

  public static UserTopics_Factory create(Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider, Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    return new UserTopics_Factory(pushPlatformRequestsProvider, tokenStorageProvider, hostTopicsProvider, logProvider);
  }

  /**
   * Returns an instance with none of the four fields set; it is usable only after the member
   * injection that get() performs.
   */
  public static UserTopics newInstance() {
    return new UserTopics();
  }
}
