/*
 * Creates SubscriptionConnection from an Android Context. That connection type is a dependency of
 * the buyer, info, verifier and price updater factories.
 */
package pl.lordator.android.lib.paywall.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionConnection_Factory implements Factory<SubscriptionConnection> {
  public final Provider<Context> contextProvider;

  public SubscriptionConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionConnection get() {
    // Each call builds a new connection from whichever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static SubscriptionConnection_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionConnection_Factory(contextProvider);
  }

  public static SubscriptionConnection newInstance(Context context) {
    return new SubscriptionConnection(context);
  }
}
