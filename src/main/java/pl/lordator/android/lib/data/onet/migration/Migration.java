/*
 * Contract for one schema step: migrate receives the whole RealmSchema. FLOW holds
 * RealmMigration's simple name, and the steps pass it to L.flow.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public interface Migration {

    public static final String FLOW = RealmMigration.class.getSimpleName();

    interface ExecuteOnSchema {

        void execute(@NonNull RealmObjectSchema schema);
    }

    void migrate(@NonNull RealmSchema schema);

}
