/*
 * Singleton Func2 combiner that ignores its Unit argument and returns the Boolean unchanged, e.g.
 * (Unit, true) gives true. Both arguments are cast first, so wrong types throw ClassCastException.
 */
package app.template.rx;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.functions.Func2;

public final class UnitBooleanSelector implements Func2 {

    public static final UnitBooleanSelector INSTANCE = new UnitBooleanSelector();

    private UnitBooleanSelector() {
    }

    @Override
    public final Object call(Object unit, Object isAuthorized) {
        Unit u = (Unit) unit;
        Boolean b = (Boolean) isAuthorized;
        return (Boolean) (b);
    }
}
