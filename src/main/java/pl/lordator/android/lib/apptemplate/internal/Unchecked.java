package pl.lordator.android.lib.apptemplate.internal;

import rx.Observable;

public final class Unchecked {
  /**
   * Forwards to predicate.cast(type); the raw Observable parameter leaves the type argument unchecked at
   * compile time.
   */
  public static <T> Observable<T> cast(Class<T> type, Observable predicate) {
    return predicate.cast(type);
  }
}
