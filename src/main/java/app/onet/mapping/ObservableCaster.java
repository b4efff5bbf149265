/*
 * Identity mapping over raw GroupedObservable values: each one is returned unchanged through one
 * shared instance, so the stream is typed as GroupedObservable.
 */
package app.onet.mapping;

import rx.observables.GroupedObservable;
import rx.functions.Func1;

public final class ObservableCaster implements Func1<GroupedObservable, GroupedObservable> {

    public static final ObservableCaster INSTANCE = new ObservableCaster();

    private ObservableCaster() {
    }

    @Override
    public GroupedObservable call(GroupedObservable value) {
        return value;
    }
}
