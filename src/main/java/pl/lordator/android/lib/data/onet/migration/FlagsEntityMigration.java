/*
 * Changes the FlagsEntity Realm schema by passing flagsJson to
 * SchemaMigrationUtils.addFieldIfAbsent and eight separate flag names, premium through adult, to
 * removeFieldIfPresent. migrate reaches the schema through SchemaMigrationUtils.withSchema with
 * FlagsEntity's simple name and migrateFlagsField as the callback.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.onet.migration.SchemaMigrationUtils;

import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;

public class FlagsEntityMigration implements Migration {

    private void migrateFlagsField(@NonNull RealmObjectSchema flagsEntitySchema) {

        // flagsJson is handled before any removal. Nothing in this method reads the eight removed
        // fields first, so their stored values are not copied into flagsJson by this step.
        SchemaMigrationUtils.addFieldIfAbsent(flagsEntitySchema, "flagsJson");

        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "premium");
        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "noForum");
        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "mourning");
        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "sensitive");
        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "onetExclusive");
        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "editorChoice");
        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "noBanner");
        SchemaMigrationUtils.removeFieldIfPresent(flagsEntitySchema, "adult");
    }

    @Override
    public void migrate(@NonNull RealmSchema realmSchema) {

        SchemaMigrationUtils.withSchema(realmSchema,
                                        FlagsEntity.class.getSimpleName(),
                                        this::migrateFlagsField);
    }
}
