/*
 * Combiner for two Unit streams that discards both inputs and always returns Unit.UNIT, used
 * through one shared instance.
 */
package app.onet.config;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.functions.Func2;

public final class UnitCombiner implements Func2<Unit, Unit, Unit> {

    public static final UnitCombiner INSTANCE = new UnitCombiner();

    private UnitCombiner() {
    }

    @Override
    public Unit call(Unit unit, Unit unit2) {
        return Unit.UNIT;
    }
}
