package app.rx.supplier;

import q.f_2;
import rx.functions.Func0;

/**
 * Hands back the stored value on every call; a null value is returned as given.
 */
public final class ResultSupplier implements Func0<f_2> {

    public final f_2 value;

    public ResultSupplier(f_2 value) {
        this.value = value;
    }

    @Override
    public f_2 call() {
        return value;
    }
}
