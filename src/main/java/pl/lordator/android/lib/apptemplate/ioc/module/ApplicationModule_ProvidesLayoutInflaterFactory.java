/*
 * Supplies a LayoutInflater by passing the Context from contextProvider to
 * ApplicationModule.providesLayoutInflater on the supplied module instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLayoutInflaterFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidesLayoutInflaterFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLayoutInflaterFactory(module, contextProvider);
  }

  public static LayoutInflater providesLayoutInflater(ApplicationModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException carrying the message rather
    // than returning null.
    return checkNotNull(instance.providesLayoutInflater(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LayoutInflater get() {
    // Each call looks up the Context again and asks the module for a LayoutInflater; nothing is
    // kept between calls.
    return providesLayoutInflater(module, contextProvider.get());
  }
}
