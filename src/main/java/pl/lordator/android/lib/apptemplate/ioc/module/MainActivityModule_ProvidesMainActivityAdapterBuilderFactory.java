/*
 * Supplies a MainActivityAdapterBuilder through the static MainActivityModule method, with no
 * inputs. create() hands out one shared stateless factory, and every get() returns a newly
 * constructed builder, so builders are not shared between injection sites.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;

public final class MainActivityModule_ProvidesMainActivityAdapterBuilderFactory implements Factory<MainActivityAdapterBuilder> {
   @Override
   public MainActivityAdapterBuilder get() {
      return providesMainActivityAdapterBuilder();
   }

   public static MainActivityModule_ProvidesMainActivityAdapterBuilderFactory create() {
      return MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.InstanceHolder.INSTANCE;
   }

   public static MainActivityAdapterBuilder providesMainActivityAdapterBuilder() {
      return Preconditions.checkNotNull(
          MainActivityModule.providesMainActivityAdapterBuilder(),
          "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Lazy holder: the factory is created when this nested class is first initialized, which the
    * JVM does once and thread-safely.
    */
   public static final class InstanceHolder {
      public static final MainActivityModule_ProvidesMainActivityAdapterBuilderFactory INSTANCE = new MainActivityModule_ProvidesMainActivityAdapterBuilderFactory();
   }
}
