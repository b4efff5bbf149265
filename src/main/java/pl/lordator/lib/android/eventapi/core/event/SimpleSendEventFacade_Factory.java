/*
 * A Dagger factory for SimpleSendEventFacade that keeps one provider each for the post-window
 * condition, the auth condition and the API client. create only stores these providers. get
 * delegates to provideInstance, which resolves all three at call time and constructs a new facade.
 * newSimpleSendEventFacade bypasses the providers and takes already built dependencies.
 */
package pl.lordator.lib.android.eventapi.core.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;

public final class SimpleSendEventFacade_Factory implements Factory<SimpleSendEventFacade> {
  public final Provider<PostWindowCondition> postWindowConditionProvider;

  public final Provider<AuthCondition> authConditionProvider;

  public final Provider<SendEventApiClient> sendEventApiClientProvider;

  public SimpleSendEventFacade_Factory(
      Provider<PostWindowCondition> postWindowConditionProvider,
      Provider<AuthCondition> authConditionProvider,
      Provider<SendEventApiClient> sendEventApiClientProvider) {
    this.postWindowConditionProvider = postWindowConditionProvider;
    this.authConditionProvider = authConditionProvider;
    this.sendEventApiClientProvider = sendEventApiClientProvider;
  }

  @Override
  public SimpleSendEventFacade get() {
    // No instance is kept, so every call builds a separate facade from whatever the providers
    // return at that moment.
    return provideInstance(
        postWindowConditionProvider, authConditionProvider, sendEventApiClientProvider);
  }

  public static SimpleSendEventFacade_Factory create(
      Provider<PostWindowCondition> postWindowConditionProvider,
      Provider<AuthCondition> authConditionProvider,
      Provider<SendEventApiClient> sendEventApiClientProvider) {
    return new SimpleSendEventFacade_Factory(
        postWindowConditionProvider, authConditionProvider, sendEventApiClientProvider);
  }

  /**
   * Useful when the caller already holds the three dependencies and needs no provider lookups.
   */
  public static SimpleSendEventFacade newSimpleSendEventFacade(
      PostWindowCondition postWindowCondition,
      AuthCondition authCondition,
      SendEventApiClient sendEventApiClient) {
    return new SimpleSendEventFacade(postWindowCondition, authCondition, sendEventApiClient);
  }

  public static SimpleSendEventFacade provideInstance(
      Provider<PostWindowCondition> postWindowConditionProvider,
      Provider<AuthCondition> authConditionProvider,
      Provider<SendEventApiClient> sendEventApiClientProvider) {
    // The providers are queried once each, in constructor argument order: post window, auth, then
    // client.
    return new SimpleSendEventFacade(
        postWindowConditionProvider.get(),
        authConditionProvider.get(),
        sendEventApiClientProvider.get());
  }
}
