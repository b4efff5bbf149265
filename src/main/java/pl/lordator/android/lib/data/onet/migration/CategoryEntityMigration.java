/*
 * Passes four category styling field names (text color, background color, logo URL and logo ratio)
 * to SchemaMigrationUtils.addFieldIfAbsent on the CategoryEntity Realm schema. migrate reaches
 * that schema through SchemaMigrationUtils.withSchema, using the entity's simple name.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.onet.migration.SchemaMigrationUtils;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;

public class CategoryEntityMigration implements Migration {

    private void migrateCategorySettings(@NonNull RealmObjectSchema categoryEntitySchema) {

        // The names are case-sensitive strings: three begin with a capital C and the last does
        // not.
        SchemaMigrationUtils.addFieldIfAbsent(categoryEntitySchema, "Categorytextcolor");
        SchemaMigrationUtils.addFieldIfAbsent(categoryEntitySchema, "Categorybackgroundcolor");
        SchemaMigrationUtils.addFieldIfAbsent(categoryEntitySchema, "Categorylogourl");
        SchemaMigrationUtils.addFieldIfAbsent(categoryEntitySchema, "categoryLogoRatio");
    }


    @Override
    public void migrate(@NonNull RealmSchema realmSchema) {

        SchemaMigrationUtils.withSchema(realmSchema,
                                        CategoryEntity.class.getSimpleName(),
                                        this::migrateCategorySettings);
    }
}
