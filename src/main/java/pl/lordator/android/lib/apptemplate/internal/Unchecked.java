package pl.lordator.android.lib.apptemplate.internal;

import q.f_2;

public final class Unchecked {
  /**
   * Forwards to predicate.cast(type); the raw f_2 parameter leaves the type argument unchecked at
   * compile time.
   */
  public static <T> f_2<T> cast(Class<T> type, f_2 predicate) {
    return predicate.cast(type);
  }
}
