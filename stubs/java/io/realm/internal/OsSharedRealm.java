// Stand-in for io.realm.internal.OsSharedRealm (Realm Java): here the in-memory "file" of one Realm path, shared by every instance opened on it.
package io.realm.internal;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.RealmConfiguration;

/**
 * One open handle on a Realm "file". The file itself is a {@link Store} kept in memory for the
 * life of the process, one per canonical path: the objects of each class, the schema, the schema
 * version and the write lock.
 */
public final class OsSharedRealm implements Closeable {

    /** Schema version of a file that no Realm has opened yet. */
    public static final long UNVERSIONED = -1;

    private static final Map<String, Store> FILES = new HashMap<>();

    /** The content of one Realm file. */
    public static final class Store {
        public final String path;
        public long schemaVersion = UNVERSIONED;
        /** Held by the Realm instance that is in a write transaction, as Realm allows one writer at a time. */
        public final ReentrantLock writeLock = new ReentrantLock();
        /** Stored objects per Realm class name, in insertion order. */
        public final Map<String, List<Object>> objects = new LinkedHashMap<>();
        /** Schema per Realm class name. */
        public final Map<String, OsObjectSchemaInfo> schema = new LinkedHashMap<>();
        /** Row tables per table name, for the generated proxies. */
        public final Map<String, Table> tables = new HashMap<>();
        /** What the open write transaction changed, as it was before: to undo on cancel. */
        public final Map<String, List<Object>> touchedTables = new HashMap<>();
        public final Map<Object, Object[]> touchedObjects = new IdentityHashMap<>();
        public final Map<Object, Boolean> touchedStates = new IdentityHashMap<>();
        public int openInstances;
        public boolean deleted;

        Store(String path) {
            this.path = path;
        }

        public List<Object> objectsOf(String className) {
            List<Object> list = objects.get(className);
            if (list == null) {
                list = new ArrayList<>();
                objects.put(className, list);
            }
            return list;
        }

        public long sizeInBytes() {
            long count = 0;
            for (List<Object> list : objects.values()) {
                count += list.size();
            }
            // a rough figure: the stand-in keeps objects, not bytes
            return count * 256L;
        }
    }

    public final RealmConfiguration configuration;
    public final Store store;
    private boolean closed;

    private OsSharedRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static OsSharedRealm getInstance(RealmConfiguration config) {
        synchronized (FILES) {
            Store store = FILES.get(config.getPath());
            if (store == null) {
                store = new Store(config.getPath());
                FILES.put(config.getPath(), store);
            }
            synchronized (store) {
                store.openInstances++;
            }
            return new OsSharedRealm(config, store);
        }
    }

    /** True if a file exists at the path (some Realm was opened on it and it was not deleted). */
    public static boolean exists(String path) {
        synchronized (FILES) {
            return FILES.containsKey(path);
        }
    }

    /** Number of open handles on the file at path. */
    public static int getOpenCount(String path) {
        synchronized (FILES) {
            Store store = FILES.get(path);
            if (store == null) {
                return 0;
            }
            synchronized (store) {
                return store.openInstances;
            }
        }
    }

    /** Removes the file at path; fails while a Realm is open on it. Returns whether a file was there. */
    public static boolean delete(String path) {
        synchronized (FILES) {
            Store store = FILES.get(path);
            if (store == null) {
                return false;
            }
            synchronized (store) {
                if (store.openInstances > 0) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + path);
                }
                store.deleted = true;
            }
            FILES.remove(path);
            return true;
        }
    }

    public long getSchemaVersion() {
        synchronized (store) {
            return store.schemaVersion;
        }
    }

    public void setSchemaVersion(long version) {
        synchronized (store) {
            store.schemaVersion = version;
        }
    }


    public Table getTable(String tableName) {
        synchronized (store) {
            Table table = store.tables.get(tableName);
            if (table == null) {
                table = new Table(tableName);
                store.tables.put(tableName, table);
            }
            return table;
        }
    }

    /**
     * Compacting drops the rows the proxies' tables marked deleted; the objects need nothing.
     * Like Realm, it refuses while another instance has the file open.
     */
    public boolean compact() {
        synchronized (store) {
            if (store.openInstances > 1) {
                return false;
            }
            for (Table table : store.tables.values()) {
                table.compact();
            }
            return true;
        }
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        synchronized (store) {
            store.openInstances--;
        }
    }
}
