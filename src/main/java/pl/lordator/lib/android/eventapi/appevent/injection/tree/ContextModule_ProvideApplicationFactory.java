/*
 * Supplies the Application binding: each get() runs provideInstance and proxyProvideApplication,
 * which return ContextModule.provideApplication from the held module without caching it.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationFactory implements Factory<Application> {
  public final ContextModule module;

  public ContextModule_ProvideApplicationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static ContextModule_ProvideApplicationFactory create(ContextModule module) {
    return new ContextModule_ProvideApplicationFactory(module);
  }

  public static Application provideInstance(ContextModule module) {
    return proxyProvideApplication(module);
  }

  /** Proxies {@link ContextModule#provideApplication()}. */
  public static Application proxyProvideApplication(ContextModule instance) {
    // Throws a NullPointerException with the message below if the module yields no Application,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
