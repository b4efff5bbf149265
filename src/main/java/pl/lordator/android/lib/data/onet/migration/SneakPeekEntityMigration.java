/*
 * Adds a list-of-String field named flags to the SneakPeekEntity Realm schema, which migrate
 * reaches through SchemaMigrationUtils.withSchema using the class's simple name.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.onet.migration.SchemaMigrationUtils;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.toolkit.basic.L;

public class SneakPeekEntityMigration implements Migration {

	private void migrateFlagsListField(@NonNull RealmObjectSchema sneakPeekEntitySchema) {
	
        String fieldName = "flags";
		
        // An existing flags field, whatever its type, makes the method return before
        // addRealmListField, so a second run does not try to add the field again.
        if (sneakPeekEntitySchema.hasField(fieldName)) {
            L.flow(Migration.FLOW).i("Add list field not needed field  exist %s.%s", sneakPeekEntitySchema.getClassName(), fieldName);
            return;
        }
		
		L.flow(Migration.FLOW);
		sneakPeekEntitySchema.getClassName();
		
		sneakPeekEntitySchema.addRealmListField(fieldName, String.class);
	}


    @Override
    public void migrate(@NonNull RealmSchema realmSchema) {

        SchemaMigrationUtils.withSchema(
								realmSchema,
								SneakPeekEntity.class.getSimpleName(),
								this::migrateFlagsListField);
    }
}
