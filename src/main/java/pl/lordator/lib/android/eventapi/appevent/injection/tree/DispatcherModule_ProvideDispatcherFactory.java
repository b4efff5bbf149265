/*
 * Adapts DispatcherModule.provideDispatcher to the Factory interface: get reads the context
 * provider and passes the result to proxyProvideDispatcher, which rejects a null dispatcher. The
 * component skips this factory and calls the static proxy with a Context it has already resolved.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

public final class DispatcherModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  public final DispatcherModule module;

  public final Provider<Context> contextProvider;

  @SuppressWarnings("WeakerAccess")
  public DispatcherModule_ProvideDispatcherFactory(
      DispatcherModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Dispatcher get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Reads the context provider again on every call, so whatever that provider caches decides
   * whether the context is reused.
   */
  public static Dispatcher provideInstance(
      DispatcherModule module, Provider<Context> contextProvider) {
    return proxyProvideDispatcher(module, contextProvider.get());
  }

  public static DispatcherModule_ProvideDispatcherFactory create(
      DispatcherModule module, Provider<Context> contextProvider) {
    return new DispatcherModule_ProvideDispatcherFactory(module, contextProvider);
  }

  /** Proxies {@link DispatcherModule#provideDispatcher(Context)}. */
  public static Dispatcher proxyProvideDispatcher(DispatcherModule instance, Context context) {
    // A null from provideDispatcher makes checkNotNull throw NullPointerException with this
    // message, instead of letting null reach a caller.
    return Preconditions.checkNotNull(instance.provideDispatcher(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
