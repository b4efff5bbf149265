/*
 * Deferred-observable factory that returns the same Observable captured at construction on every
 * call and never builds a new one.
 */
package app.rx.supplier;

import rx.Observable;
import rx.functions.Func0;

public final class ResultSupplier implements Func0<Observable> {

    public final Observable value;

    public ResultSupplier(Observable value) {
        this.value = value;
    }

    @Override
    public Observable call() {
        return value;
    }
}
