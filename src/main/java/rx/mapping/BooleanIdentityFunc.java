/*
 * Shared stateless function returning its Boolean argument unchanged, null included.
 */
package rx.mapping;

import rx.functions.Func1;

public final class BooleanIdentityFunc implements Func1<Boolean, Boolean> {

    public static final BooleanIdentityFunc INSTANCE = new BooleanIdentityFunc();

    private BooleanIdentityFunc() {
        super();
    }

    @Override
    public final Boolean call(final Boolean b) {
        return b;
    }
}
