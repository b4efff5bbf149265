package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.Provides;

import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager;

/**
 * Creates nothing itself; the binding forwards to the DradaVexCore held by the InstanceKeeper
 * obtained from the context.
 */
@dagger.Module
public class CoreModuleForApplication {

    public DradaVexCore dradaVexCore;

    public CoreModuleForApplication(Context context) {
        DradaVexCore.InstanceKeeper instanceKeeper = DradaVexCore.InstanceKeeper.obtain(context);
        dradaVexCore = instanceKeeper.getDradaVexCore();
    }

    @Provides
    public PrefetchManager prefetchManager() {
        return dradaVexCore.prefetchManager();
    }
}
