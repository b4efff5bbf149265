/*
 * Supplies the push library's L.Printer to Dagger by passing each get() call to the module's
 * providesPushPrinter method, which needs no other dependencies. It throws a NullPointerException
 * if the module returns null.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.basic.L;

public final class PushPlatformModule_ProvidesPushPrinterFactory implements Factory<L.Printer> {
  public final PushPlatformModule module;

  public PushPlatformModule_ProvidesPushPrinterFactory(PushPlatformModule module) {
    this.module = module;
  }

  @Override
  public L.Printer get() {
    return providesPushPrinter(module);
  }

  public static PushPlatformModule_ProvidesPushPrinterFactory create(PushPlatformModule module) {
    return new PushPlatformModule_ProvidesPushPrinterFactory(module);
  }

  public static L.Printer providesPushPrinter(PushPlatformModule instance) {
    return Preconditions.checkNotNull(instance.providesPushPrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
