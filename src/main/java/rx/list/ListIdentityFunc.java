/*
 * Shared stateless function that returns its list argument unchanged, null included.
 */
package rx.list;

import java.util.List;

import rx.functions.Func1;

public final class ListIdentityFunc implements Func1<List<?>, List<?>> {

    public static final ListIdentityFunc INSTANCE = new ListIdentityFunc();

    private ListIdentityFunc() {
        super();
    }

    @Override
    public final List<?> call(final List<?> list) {
        return list;
    }
}
