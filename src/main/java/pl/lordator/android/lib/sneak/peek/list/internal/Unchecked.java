package pl.lordator.android.lib.sneak.peek.list.internal;

import q.f_2;

public class Unchecked {
    /**
     * T is taken from type, so the caller gets an f_2 of T without writing an unchecked cast. A
     * null from throws NullPointerException.
     */
    public static <T>  f_2<T> cast (Class<T> type, f_2 from) {
        return from.cast(type);
    }
}
