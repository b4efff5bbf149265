/*
 * Realm's migration callback, which upgrades a stored schema step by step from the version found
 * on disk. Each if block runs the steps for one old version and then bumps migratingVersion, so
 * the blocks fall through. Old version 1 runs the article, category, flags and sneak peek steps in
 * that order, version 2 runs the flags and sneak peek steps, and version 3 runs only the sneak
 * peek step.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public class RealmMigration implements io.realm.RealmMigration {

    public static final int SCHEMA_VERSION = 4;

    @Override
    public void migrate(@NonNull DynamicRealm migrationRealm, long autoDetectedMigrationSchemaVersion, long newMigrationSchemaVersion) {

        L.flow(Migration.FLOW).e("migrate() for oldVersion = [" + autoDetectedMigrationSchemaVersion + "], newVersion = [" + newMigrationSchemaVersion + "]");

        RealmSchema schema = migrationRealm.getSchema();

        if (schema == null) {
            L.flow(Migration.FLOW).e("Schema is null");

            return;
        }

        // Steps are chosen only from the old version. newMigrationSchemaVersion is logged but
        // never compared, and an old version below 1 or above 3 matches no block.
        long migratingVersion = autoDetectedMigrationSchemaVersion;
        /**
         * Add migration sorted from oldest to newest
         */
        if (migratingVersion == 1) {
            new ArticleDetailEntityMigration().migrate(schema);
            new CategoryEntityMigration().migrate(schema);
            migratingVersion++;
        }

        if (migratingVersion == 2) {
            new FlagsEntityMigration().migrate(schema);
            migratingVersion++;
        }
		
		if (migratingVersion == 3) {
            new SneakPeekEntityMigration().migrate(schema);
        }
    }
}
