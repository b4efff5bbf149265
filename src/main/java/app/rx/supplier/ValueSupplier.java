package app.rx.supplier;

import q.f_2;
import rx.functions.Func0;

/**
 * Returns the value given at construction on every call, unchanged, null included.
 */
public final class ValueSupplier implements Func0<f_2> {

    public final f_2 value;

    public ValueSupplier(f_2 value) {
        this.value = value;
    }

    @Override
    public f_2 call() {
        return value;
    }
}
