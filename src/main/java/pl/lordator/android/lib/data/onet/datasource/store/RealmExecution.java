/*
 * Runs a block inside a write transaction on the default Realm. Each call opens a fresh Realm and
 * closes it in finally, even when the block throws.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class RealmExecution {

  public static void doExecute(Action1<Realm> block) {
    Realm realm = Realm.getDefaultInstance();
    try {
      realm.executeTransaction(block::call);
    } finally {
      realm.close();
    }
  }

  public static <T> T doReturn(Func1<Realm, T> block) {
    Realm realm = Realm.getDefaultInstance();
    try {
      // The lambda cannot assign a local, so the result leaves through this holder. A null result
      // stays null.
      AtomicReference<T> result = new AtomicReference<>();
      realm.executeTransaction(r -> result.set(block.call(r)));
      return result.get();
    } finally {
      realm.close();
    }
  }

  public static <T> Observable<T> doReturnDeferred(Func1<Realm, Observable<T>> block) {
    // defer postpones the transaction until subscription, so each subscriber runs its own.
    return Observable.defer(() -> doReturn(block));
  }
}
