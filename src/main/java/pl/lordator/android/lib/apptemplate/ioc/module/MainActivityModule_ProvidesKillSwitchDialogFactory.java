/*
 * Supplies a KillSwitchDialog by calling the static MainActivityModule method, so it needs no
 * module instance and no dependencies. create() returns one shared factory, while each get()
 * yields a newly constructed dialog.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;

public final class MainActivityModule_ProvidesKillSwitchDialogFactory implements Factory<KillSwitchDialog> {
   @Override
   public KillSwitchDialog get() {
      return providesKillSwitchDialog();
   }

   public static MainActivityModule_ProvidesKillSwitchDialogFactory create() {
      return MainActivityModule_ProvidesKillSwitchDialogFactory.InstanceHolder.INSTANCE;
   }

   public static KillSwitchDialog providesKillSwitchDialog() {
      return Preconditions.checkNotNull(
          MainActivityModule.providesKillSwitchDialog(),
          "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Holds the single factory instance. It is created when INSTANCE is first accessed, through JVM
    * class initialization.
    */
   public static final class InstanceHolder {
      public static final MainActivityModule_ProvidesKillSwitchDialogFactory INSTANCE = new MainActivityModule_ProvidesKillSwitchDialogFactory();
   }
}
