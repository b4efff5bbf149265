/*
 * Supplies TelephonyManager. get() takes a Context from contextProvider, and provideInstance
 * passes it with the held ContextModule to proxyTelephonyManager, which calls the module's
 * telephonyManager method. The module method has no provide prefix, so this factory and proxy drop
 * it as well.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_TelephonyManagerFactory implements Factory<TelephonyManager> {
  public final ContextModule module;

  /**
   * Provides the Context passed to telephonyManager. It is resolved on each get() and not stored.
   */
  public final Provider<Context> contextProvider;

  public ContextModule_TelephonyManagerFactory(
      ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ContextModule_TelephonyManagerFactory create(
      ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_TelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager provideInstance(
      ContextModule module, Provider<Context> contextProvider) {
    // The Context is resolved at this point on every request, so a TelephonyManager is looked up
    // per call unless a scope caches it.
    return proxyTelephonyManager(module, contextProvider.get());
  }

  /** Proxies {@link ContextModule#telephonyManager(Context)}. */
  public static TelephonyManager proxyTelephonyManager(ContextModule instance, Context context) {
    // Throws a NullPointerException with the message below if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.telephonyManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }


}
