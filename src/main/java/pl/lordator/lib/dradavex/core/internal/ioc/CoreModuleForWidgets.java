/*
 * Exposes nine services of one DradaVexCore to dependency injection for widget code: the
 * constructor looks the core up once through InstanceKeeper.obtain(context), and each @Provides
 * method delegates to a matching accessor on it. The Context argument only locates the keeper; the
 * Context binding is the one the core returns.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.Provides;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dradavex.core.DradaVexConfiguration;
import pl.lordator.lib.dradavex.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool;
import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager;
import pl.lordator.lib.dradavex.core.view.HeaderActionPropagator;

/**
 * Every binding forwards to the shared DradaVexCore and is whatever the core returns at the time
 * of the call.
 */
@dagger.Module
public class CoreModuleForWidgets {

    /**
     * Set once in the constructor and read by every provider method.
     */
    public DradaVexCore dradaVexCore;

    /**
     * The passed Context is used only for InstanceKeeper.obtain and is not kept.
     */
    public CoreModuleForWidgets(Context context) {
        DradaVexCore.InstanceKeeper instanceKeeper = DradaVexCore.InstanceKeeper.obtain(context);
        dradaVexCore = instanceKeeper.getDradaVexCore();
    }


    @Provides
    public Context context() {
        return dradaVexCore.context();
    }

    @Provides
    public HeaderActionPropagator headerActionPropagator() {
        return dradaVexCore.headerActionPropagator();
    }

    @Provides
    public BigWindowResultPropagator bigWindowResultPropagator() {
        return dradaVexCore.bigWindowResultPropagator();
    }

    @Provides
    public DradaVexConfiguration dradaVexConfiguration() {
        return dradaVexCore.getDradaVexConfiguration();
    }

    @Provides
    public PostExecutionThread postExecutionThread() {
        return dradaVexCore.getPostExecutionThread();
    }

    @Provides
    public ThreadExecutor threadExecutor() {
        return dradaVexCore.getThreadExecutor();
    }

    @Provides
    public PermissionTool permissionTool() {
        return dradaVexCore.permissionTool();
    }

    @Provides
    public LocationProvider locationProvider() {
        return dradaVexCore.locationProvider();
    }

    /**
     * Uses the same InstanceKeeper lookup as CoreModuleForApplication, so both modules take their
     * PrefetchManager from the core that lookup returns.
     */
    @Provides
    public PrefetchManager prefetchManager() {
        return dradaVexCore.prefetchManager();
    }
}
