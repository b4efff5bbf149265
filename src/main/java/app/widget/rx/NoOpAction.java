/*
 * Shared Action0 whose call does nothing, for places where an action callback is required.
 */
package app.widget.rx;

import rx.functions.Action0;

public final class NoOpAction implements Action0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public void call() {
        // no operation
    }
}
