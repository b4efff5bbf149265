/*
 * Every accessor goes through DradaVexCore.InstanceKeeper.obtain(context), so all callers reach
 * the same shared core. bigWindowResultPropagator and dradaVexConfiguration are shortcuts over
 * core(context).
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import pl.lordator.lib.dradavex.core.DradaVexConfiguration;
import pl.lordator.lib.dradavex.core.bigwindow.BigWindowResultPropagator;

/**
 * Static access to the shared DradaVexCore for classes Android creates itself (views, activities).
 */
public final class Injector {

    /**
     * The private constructor keeps this a static-only holder with no instances.
     */
    private Injector() {
    }

    public static DradaVexCore core(Context context) {
        return DradaVexCore.InstanceKeeper.obtain(context).getDradaVexCore();
    }

    public static BigWindowResultPropagator bigWindowResultPropagator(Context context) {
        return core(context).bigWindowResultPropagator();
    }

    public static DradaVexConfiguration dradaVexConfiguration(Context context) {
        return core(context).getDradaVexConfiguration();
    }
}
