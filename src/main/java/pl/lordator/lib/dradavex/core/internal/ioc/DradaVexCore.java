/*
 * Declares what the library's dependency graph exposes and keeps one process-wide graph in
 * InstanceKeeper. The first call to InstanceKeeper.obtain builds the graph from the given context,
 * and every later call returns that same holder.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dradavex.core.DradaVexConfiguration;
import pl.lordator.lib.dradavex.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;
import pl.lordator.lib.dradavex.core.internal.permission.ActivityKeeperForPermissionRequest;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool;
import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager;
import pl.lordator.lib.dradavex.core.view.HeaderActionPropagator;

@Singleton
@Component(modules = {WidgetModule.class, LocationModule.class})
public interface DradaVexCore {

  Context context();
  DradaVexConfiguration getDradaVexConfiguration();
  ThreadExecutor getThreadExecutor();
  PostExecutionThread getPostExecutionThread();
  BigWindowResultPropagator bigWindowResultPropagator();
  PermissionTool permissionTool();
  LocationProvider locationProvider();
  HeaderActionPropagator headerActionPropagator();
  ActivityKeeperForPermissionRequest activityKeeper();
  PrefetchManager prefetchManager();

  class InstanceKeeper {
    public static InstanceKeeper instanceKeeper;

    public DradaVexCore dradaVexCore;

    /**
     * A null context throws a NullPointerException in the WidgetModule constructor.
     */
    public InstanceKeeper(Context context) {
      this.dradaVexCore =
          DaggerDradaVexCore.builder()
              .widgetModule(new WidgetModule(context))
              .build();
    }

    /**
     * Only the first call uses its context. Later calls ignore the argument and return the stored
     * holder.
     */
    public static InstanceKeeper obtain(Context context) {
      if (instanceKeeper == null) {
        instanceKeeper = new InstanceKeeper(context);
      }
      return instanceKeeper;
    }

    public DradaVexCore getDradaVexCore() {
      return dradaVexCore;
    }
  }

}
