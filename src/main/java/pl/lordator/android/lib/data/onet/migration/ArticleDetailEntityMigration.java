/*
 * Extends the ArticleDetailEntity Realm schema with an audio field that links to an
 * AudioFileEntity class. migrate hands ArticleDetailEntity's simple name to
 * SchemaMigrationUtils.withSchema, with a callback into addAudioField. addAudioField first gets
 * the AudioFileEntity schema from getAudioFileEntitySchema, which reuses an existing class or
 * creates one with a String primary key named id and five more field names, and then links it as
 * audio.
 */
package pl.lordator.android.lib.data.onet.migration;

import androidx.annotation.NonNull;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.onet.migration.SchemaMigrationUtils;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.toolkit.basic.L;

public class ArticleDetailEntityMigration implements Migration {

    /**
     * An existing audio field of any type makes this return before getAudioFileEntitySchema runs,
     * so no AudioFileEntity class is created for an already migrated schema.
     */
    private void addAudioField(@NonNull RealmSchema realmSchema, @NonNull RealmObjectSchema articleDetailEntitySchema) {

        if (articleDetailEntitySchema.hasField("audio")) {
            L.flow(FLOW).i("Add field not needed field  exist %s.%s", articleDetailEntitySchema.getClassName(), "audio");
            return;
        }

        articleDetailEntitySchema.addRealmObjectField("audio", getAudioFileEntitySchema(realmSchema));
    }

    @NonNull
    private RealmObjectSchema getAudioFileEntitySchema(@NonNull RealmSchema schema) {
        // Realm classes are looked up by the plain Java simple name, so renaming AudioFileEntity
        // changes which schema class is found or created.
        String audioFileEntityClassName = AudioFileEntity.class.getSimpleName();

        if (schema.contains(audioFileEntityClassName)) {
            L.flow(FLOW).i("Schema contains %s not need to create it again", audioFileEntityClassName);

            return schema.get(audioFileEntityClassName);
        }

        // Only reached when the class is absent; the other five fields are passed to
        // addFieldIfAbsent by name only, with no types given here.
        RealmObjectSchema toreturn = schema.createWithPrimaryKeyField(audioFileEntityClassName, "id", String.class);

        SchemaMigrationUtils.addFieldIfAbsent(toreturn, "createdDate");
        SchemaMigrationUtils.addFieldIfAbsent(toreturn, "name");
        SchemaMigrationUtils.addFieldIfAbsent(toreturn, "fileId");
        SchemaMigrationUtils.addFieldIfAbsent(toreturn, "contentHash");
        SchemaMigrationUtils.addFieldIfAbsent(toreturn, "url");

        return toreturn;
    }

    @Override
    public void migrate(@NonNull RealmSchema realmSchema) {
        SchemaMigrationUtils.withSchema(realmSchema,
                                        ArticleDetailEntity.class.getSimpleName(),
                                        articleDetailEntitySchema -> addAudioField(realmSchema, articleDetailEntitySchema));
    }
}
