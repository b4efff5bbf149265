/*
 * Shared stateless function that maps any Void input, normally null, to Collections.emptyList().
 */
package rx.list;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public final class VoidToEmptyListFunc implements Func1<Void, List<?>> {

    public static final VoidToEmptyListFunc INSTANCE = new VoidToEmptyListFunc();

    private VoidToEmptyListFunc() {
        super();
    }

    @Override
    public final List<?> call(final Void aVoid) {
        return Collections.emptyList();
    }
}
