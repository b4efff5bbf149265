// Stand-in for io.realm.BaseRealm (Realm Java): what Realm and DynamicRealm share: the file, the thread, transactions, closing.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.List;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

public abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;

    /** Hands the row, Realm and column info to a generated proxy while it is being constructed. */
    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    public final long threadId;
    protected final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** The schema version stored in the file. */
    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    public abstract RealmSchema getSchema();

    public boolean isClosed() {
        return sharedRealm == null || sharedRealm.isClosed();
    }

    /** Realm instances are confined to the thread that opened them and unusable once closed. */
    public void checkIfValid() {
        if (sharedRealm == null || sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    protected void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        // one writer at a time, as Realm's write lock on the file
        sharedRealm.store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        // Commit here only drops the journal of old values and releases the write lock. Realm Java
        // also writes the changes as a new version of the file and notifies change listeners.
        endTransaction(false);
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        endTransaction(true);
    }

    private void endTransaction(boolean undo) {
        OsSharedRealm.Store store = sharedRealm.store;
        if (store.writeLock.getHoldCount() == 1) {
            if (undo) {
                ObjectStore.undoChanges(store);
            } else {
                ObjectStore.forgetChanges(store);
            }
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /** A proxy for a row; needs the generated schema mediator, which this in-memory Realm does not have. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        // Always throws here. In Realm Java, this method builds a managed proxy of the class for
        // the given row through the schema mediator, setting objectContext while the proxy is
        // constructed.
        throw new UnsupportedOperationException("The in-memory Realm keeps objects, not rows: no proxy for row " + rowIndex + " of " + clazz.getSimpleName());
    }

    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (sharedRealm == null || sharedRealm.isClosed()) {
            return;
        }
        if (inTransaction) {
            endTransaction(true);
        }
        // The shared Realm is closed at once. In Realm Java, close() releases one reference
        // counted by RealmCache, and the file is closed only when the last instance on that thread
        // is closed.
        sharedRealm.close();
    }

    /** The values a generated proxy reads while it is being constructed. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
