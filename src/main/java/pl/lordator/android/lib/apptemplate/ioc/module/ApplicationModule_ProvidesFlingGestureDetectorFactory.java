/*
 * Builds a FlingGestureDetector by passing the Context from contextProvider to
 * ApplicationModule.providesFlingGestureDetector on the supplied module instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;

public final class ApplicationModule_ProvidesFlingGestureDetectorFactory implements Factory<FlingGestureDetector> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesFlingGestureDetectorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidesFlingGestureDetectorFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesFlingGestureDetectorFactory(module, contextProvider);
  }

  public static FlingGestureDetector providesFlingGestureDetector(ApplicationModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module hands back null, so injection
    // sites never receive a null detector.
    return checkNotNull(instance.providesFlingGestureDetector(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlingGestureDetector get() {
    // A new Context lookup and a new module call happen on every get(); whether detectors are
    // shared depends on the scoping applied outside this class.
    return providesFlingGestureDetector(module, contextProvider.get());
  }
}
