/*
 * Maps any Optional to Unit.UNIT, whatever it holds and even when it is empty, so a stream of
 * Optionals becomes a stream of Unit signals.
 */
package app.widget.rx;

import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.widget.util.Optional;

import rx.functions.Func1;

public final class UnitOptionalMapper implements Func1<Optional, Unit> {

    public static final UnitOptionalMapper INSTANCE = new UnitOptionalMapper();

    private UnitOptionalMapper() {
    }

    @Override
    public Unit call(Optional unitOptional) {
        return Unit.UNIT;
    }
}
