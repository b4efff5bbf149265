/*
 * Shared stateless function discarding its Boolean and always returning Unit.UNIT.
 */
package rx.mapping;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.functions.Func1;

public final class BooleanToUnitFunc implements Func1<Boolean, Unit> {

    public static final BooleanToUnitFunc INSTANCE = new BooleanToUnitFunc();

    private BooleanToUnitFunc() {
        super();
    }

    @Override
    public final Unit call(final Boolean b) {
        return Unit.UNIT;
    }
}
