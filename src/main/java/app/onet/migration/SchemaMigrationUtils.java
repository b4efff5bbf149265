/*
 * Helpers for Realm schema migrations that make field changes repeatable. A field is added only
 * when it is missing and removed only when it is present, and the opposite case is logged as not
 * needed. withSchema looks up a class schema by name and runs the given action on it, or logs an
 * error when no such class exists.
 */
package app.onet.migration;

import androidx.annotation.NonNull;

import app.text.util.StringConcat;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.data.onet.migration.Migration;
import pl.lordator.android.lib.toolkit.basic.L;

public final class SchemaMigrationUtils {

    public static void addFieldIfAbsent(@NonNull RealmObjectSchema h, @NonNull String field) {
        if (h.hasField(field)) {
            L.flow(Migration.FLOW).i("Add field not needed field  exist %s.%s", h.getClassName(), field);
        } else {
            L.flow(Migration.FLOW);
            h.getClassName();
            // The new field is always created with type String.
            h.addField(field, String.class);
        }
    }

    public static void withSchema(@NonNull RealmSchema schema, @NonNull String className, @NonNull Migration.ExecuteOnSchema action) {
        // A null lookup result means the class is not in the schema, and the action is then not
        // run.
        RealmObjectSchema h = schema.get(className);
        if (h != null) {
            action.execute(h);
        } else {
            L.flow(Migration.FLOW).e(StringConcat.concatTwo("Cannot find schema: ", className));
        }
    }

    public static void removeFieldIfPresent(@NonNull RealmObjectSchema h, @NonNull String field) {
        if (h.hasField(field)) {
            L.flow(Migration.FLOW);
            h.getClassName();
            h.removeField(field);
        } else {
            L.flow(Migration.FLOW).i("Remove field not needed field not exist %s.%s", h.getClassName(), field);
        }
    }
}
