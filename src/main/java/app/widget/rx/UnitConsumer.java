/*
 * Shared Unit callback that discards each value, for subscribing to a Unit stream only to trigger
 * it.
 */
package app.widget.rx;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.functions.Action1;

public final class UnitConsumer implements Action1<Unit> {

    public static final UnitConsumer INSTANCE = new UnitConsumer();

    private UnitConsumer() {
    }

    @Override
    public void call(Unit unit) {
        // no operation
    }
}
