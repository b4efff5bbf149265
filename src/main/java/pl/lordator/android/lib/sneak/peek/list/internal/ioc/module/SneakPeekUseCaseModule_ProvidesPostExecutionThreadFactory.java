/*
 * Hands the module's PostExecutionThread to Dagger: get forwards the stored module to the static
 * helper, which reads the value through providesPostExecutionThread and checks that it is not
 * null.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  public final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory(
      SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providesPostExecutionThread(module);
  }

  public static SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providesPostExecutionThread(SneakPeekUseCaseModule instance) {
    PostExecutionThread thread = instance.providesPostExecutionThread();
    // The module field is marked NonNull but is copied from the configuration in the module
    // constructor, so this check is what turns a null into a NullPointerException when the value
    // is requested.
    Preconditions.checkNotNull(thread, "Cannot return null from a non-@Nullable @Provides method");
    return thread;
  }
}
