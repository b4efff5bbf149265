// Stand-in for io.realm.Realm (Realm Java), in memory: stores, queries, copies and deletes plain objects of the Realm classes, in write transactions, with schema versions and migrations.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class Realm extends BaseRealm {

    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    private static final Object OPEN_LOCK = new Object();
    private static RealmConfiguration defaultConfiguration;

    private final RealmSchema schema;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this, false);
    }

    /** Must be called once before any Realm is used; sets the default configuration to "default.realm" in the app's files. */
    public static synchronized void init(Context context) {
        if (BaseRealm.applicationContext == null) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            BaseRealm.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            setDefaultConfiguration(new RealmConfiguration.Builder(BaseRealm.applicationContext).build());
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (OPEN_LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (OPEN_LOCK) {
            return defaultConfiguration;
        }
    }


    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    /**
     * Opens the file of the configuration. A file met for the first time takes the configuration's
     * schema version; an older one is migrated; a newer one is refused.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (OPEN_LOCK) {
            // Each call builds a new Realm here, unlike Realm Java, which hands back the calling
            // thread's cached, reference-counted instance for the same configuration.
            Realm realm = new Realm(configuration);
            try {
                realm.prepareFile();
            } catch (RuntimeException e) {
                realm.close();
                throw e;
            }
            return realm;
        }
    }

    private void prepareFile() {
        OsSharedRealm.Store store = sharedRealm.store;
        long stored = sharedRealm.getSchemaVersion();
        long wanted = configuration.getSchemaVersion();
        if (stored == OsSharedRealm.UNVERSIONED) {
            sharedRealm.setSchemaVersion(wanted);
        } else if (stored > wanted) {
            throw new IllegalArgumentException(String.format(Locale.US, "Provided schema version %d is less than last set version %d.", wanted, stored));
        } else if (stored < wanted) {
            if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(getPath(), String.format(Locale.US, "Realm on disk need to migrate from v%d to v%d", stored, wanted));
            } else {
                migrate(stored, wanted);
            }
        }
        CompactOnLaunchCallback compactOnLaunch = configuration.getCompactOnLaunchCallback();
        if (compactOnLaunch != null && OsSharedRealm.getOpenCount(getPath()) == 1) {
            long size = store.sizeInBytes();
            // Both arguments are the store's size here, whereas Realm Java passes the file's total
            // bytes and the bytes its data uses, so a callback that compares the two always sees
            // them equal.
            if (compactOnLaunch.shouldCompact(size, size)) {
                sharedRealm.compact();
            }
        }
    }

    private void migrate(long oldVersion, long newVersion) {
        DynamicRealm dynamicRealm = DynamicRealm.getInstance(configuration);
        try {
            dynamicRealm.beginTransaction();
            configuration.getMigration().migrate(dynamicRealm, oldVersion, newVersion);
            dynamicRealm.sharedRealm.setSchemaVersion(newVersion);
            dynamicRealm.commitTransaction();
        } catch (RuntimeException e) {
            if (dynamicRealm.isInTransaction()) {
                dynamicRealm.cancelTransaction();
            }
            throw e;
        } finally {
            dynamicRealm.close();
        }
    }

    /** How many Realm instances (of any thread) have the configuration's file open. */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        return OsSharedRealm.getOpenCount(configuration.getPath());
    }

    /** Deletes the configuration's file; all its instances must be closed. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return OsSharedRealm.delete(configuration.getPath());
    }

    /** Compacts the configuration's file; all its instances must be closed. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configuration);
        try {
            return sharedRealm.compact();
        } finally {
            sharedRealm.close();
        }
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Stores the object and what it links to; fails if its primary key is already stored. Returns the stored object. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        // The flags go unused here and in the other copy methods, unlike Realm Java, where they
        // choose import behaviour such as writing only the fields whose values changed.
        return ObjectStore.copyToStore(this, sharedRealm.store, object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        List<E> stored = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E object : objects) {
            stored.add(ObjectStore.copyToStore(this, sharedRealm.store, object, false, cache));
        }
        return stored;
    }

    /** Stores the object, or updates the stored one with the same primary key. Returns the stored object. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkHasPrimaryKey(object);
        return ObjectStore.copyToStore(this, sharedRealm.store, object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        List<E> stored = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E object : objects) {
            checkHasPrimaryKey(object);
            stored.add(ObjectStore.copyToStore(this, sharedRealm.store, object, true, cache));
        }
        return stored;
    }

    private void checkHasPrimaryKey(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<?> clazz = ObjectStore.modelClass(object.getClass());
        if (ObjectStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    /** A detached copy of a stored object and everything it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkCopyFromRealm(realmObject, maxDepth);
        return ObjectStore.detach(realmObject, 0, maxDepth, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkCopyFromRealm(object, maxDepth);
            copies.add(ObjectStore.detach(object, 0, maxDepth, cache));
        }
        return copies;
    }

    private void checkCopyFromRealm(RealmModel object, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** Runs the transaction in a write transaction: committed if it returns, cancelled if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
