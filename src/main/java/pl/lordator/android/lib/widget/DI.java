/*
 * Holds one process-wide Dagger AppComponent, built on the first obtain call from an AppModule
 * given the application context. Later calls return the same holder whatever context they pass.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;

import pl.lordator.android.lib.widget.ioc.component.AppComponent;
import pl.lordator.android.lib.widget.ioc.component.DaggerAppComponent;
import pl.lordator.android.lib.widget.ioc.module.AppModule;

public final class DI {
  public static DI di;
  public final AppComponent appComponent;

  public DI(Context context) {
    appComponent = DaggerAppComponent.builder()
        .appModule(new AppModule(context))
        .build();
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }

  public static DI obtain(Context context) {
    if (di == null) {
      // The application context, not the caller's own, goes into the module kept for the app's
      // lifetime.
      di = new DI(context.getApplicationContext());
    }
    return di;
  }
}
