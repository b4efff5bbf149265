package app.onet.mapping;

import q.r.d_2;
import rx.functions.Func1;

/**
 * Identity mapping that returns the very object it receives.
 */
public final class ObservableCaster implements Func1<d_2, d_2> {

    public static final ObservableCaster INSTANCE = new ObservableCaster();

    private ObservableCaster() {
    }

    @Override
    public d_2 call(d_2 value) {
        return value;
    }
}
