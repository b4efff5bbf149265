/*
 * Types a raw Observable by casting each item to clazz; a mismatched item errors the stream.
 */
package pl.lordator.android.lib.toolkit.domain.interactor;

import rx.Observable;

public final class Unchecked {

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> cast(Class<T> clazz, Observable observable) {
        return (Observable<T>) observable.cast(clazz);
    }

}
