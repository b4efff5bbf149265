// Stand-in for Realm's BaseRealm: the in-memory store's common base.
package io.realm;

public abstract class BaseRealm {

    protected boolean closed;

    /** Throws when this instance was closed. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }
}
