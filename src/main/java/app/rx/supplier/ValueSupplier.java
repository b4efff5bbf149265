package app.rx.supplier;

import rx.Observable;
import rx.functions.Func0;

/**
 * Func0 that hands back the Observable stored at construction each time it is called, so every
 * subscriber receives that one instance.
 */
public final class ValueSupplier implements Func0<Observable> {

    public final Observable value;

    public ValueSupplier(Observable value) {
        this.value = value;
    }

    @Override
    public Observable call() {
        return value;
    }
}
