/*
 * Supplies the Context binding: each get() passes the held ContextModule through provideInstance
 * to proxyProvideApplicationContext, which returns the result of
 * ContextModule.provideApplicationContext. The module is the only state it holds.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationContextFactory implements Factory<Context> {
  public final ContextModule module;

  public ContextModule_ProvideApplicationContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ContextModule_ProvideApplicationContextFactory create(ContextModule module) {
    return new ContextModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideInstance(ContextModule module) {
    return proxyProvideApplicationContext(module);
  }

  /** Proxies {@link ContextModule#provideApplicationContext()}. */
  public static Context proxyProvideApplicationContext(ContextModule instance) {
    // Throws a NullPointerException with the message below if the module returns a null Context,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
