package pl.lordator.android.lib.sneak.peek.list.internal;

import rx.Observable;

public class Unchecked {
    /**
     * T is taken from type, so the caller gets an Observable of T without writing an unchecked cast. A
     * null from throws NullPointerException.
     */
    public static <T>  Observable<T> cast (Class<T> type, Observable from) {
        return from.cast(type);
    }
}
