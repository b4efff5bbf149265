/*
 * Hands out SubscriptionAcknowledgeExecutor instances, which take no dependencies. The factory
 * therefore has no state, and create returns one shared copy.
 */
package pl.lordator.android.lib.paywall.subscription;

import dagger.internal.Factory;

public final class SubscriptionAcknowledgeExecutor_Factory implements Factory<SubscriptionAcknowledgeExecutor> {
  @Override
  public SubscriptionAcknowledgeExecutor get() {
    return newInstance();
  }

  public static SubscriptionAcknowledgeExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionAcknowledgeExecutor newInstance() {
    return new SubscriptionAcknowledgeExecutor();
  }

  /**
   * The JVM initializes this nested class once, on the first read of INSTANCE, so a single factory
   * is created lazily without explicit locking.
   */
  public static final class InstanceHolder {
    public static final SubscriptionAcknowledgeExecutor_Factory INSTANCE = new SubscriptionAcknowledgeExecutor_Factory();
  }
}
