// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java): a primary key value is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
