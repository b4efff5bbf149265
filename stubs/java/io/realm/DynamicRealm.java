// Stand-in for io.realm.DynamicRealm (Realm Java): a Realm opened without its classes, to read and change the stored schema (as migrations do).
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this, true);
    }

    /** Opens the file as it is: no version check and no migration; a new file takes the configuration's version. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call builds a new instance. Realm Java takes instances from RealmCache, one per
        // thread and configuration, and counts references to them.
        DynamicRealm realm = new DynamicRealm(configuration);
        if (realm.sharedRealm.getSchemaVersion() == OsSharedRealm.UNVERSIONED) {
            realm.sharedRealm.setSchemaVersion(configuration.getSchemaVersion());
        }
        return realm;
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
