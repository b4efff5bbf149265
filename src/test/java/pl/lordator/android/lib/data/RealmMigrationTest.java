/*
 * Checks that the app's Realm set-up migrates a store left by an older schema version. newDatabase
 * points the app's settings at a fresh database number, writeOldStore builds the old schema under
 * that file name, and realmSetUp().initialize() then opens and migrates it as on a real start. The
 * order matters: the old file must exist before initialize runs, or the set-up creates a new store
 * at the current version. inspect then reopens the default configuration dynamically to read the
 * resulting schema and version, and the first test also saves and reads an entity through
 * RealmExecution.
 */
package pl.lordator.android.lib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.function.Consumer;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;

/**
 * A store written by an older version of the app is migrated when the app's Realm set-up
 * (RealmConfigurationController) opens it, step by step from the stored version.
 */
public class RealmMigrationTest extends AppGraphTest {

    /**
     * Boolean columns that FlagsEntity had before version 3; writeOldStore adds them only for
     * versions below 3, and the version-1 test expects the migration to drop every one of them.
     */
    private static final String[] OLD_FLAGS = {"premium", "noForum", "mourning", "sensitive", "onetExclusive", "editorChoice", "noBanner", "adult"};

    static RealmConfigurationController realmSetUp() {
        // The Robolectric application is the app's own Application class, so the cast reaches the
        // controller that the app's graph built.
        return ((Application) RuntimeEnvironment.getApplication()).realmConfigurationController;
    }

    /**
     * Gives the app a database file of this test's own (Realm keeps the first start's files folder
     * for the whole run): its number stored in the app's settings. Returns the file's name.
     */
    static String newDatabase() {
        AppSettingsProvider settings = realmSetUp().appSettingsProvider;
        // nextInt(1 << 30) gives 0 to 1,073,741,823, so the stored number is always between 2 and
        // 1,073,741,825. commit() writes synchronously, so getRealmDatabaseName on the next line
        // already sees the new number.
        settings.sharedPreferences.edit().putInt(AppSettingsProvider.KEY_REALM_DB, new Random().nextInt(1 << 30) + 2).commit();
        return settings.getRealmDatabaseName();
    }

    /** Leaves an old store under the app's database file name and runs the app's Realm set-up again, as on the next start. */
    private static void startOnOldStore(long version) {
        String name = newDatabase();
        // The old store has to be on disk before initialize runs, so the set-up finds a file at an
        // older schema version and migrates it.
        writeOldStore(name, version);
        realmSetUp().initialize();
        // A different file name here would mean the set-up replaced the old store rather than
        // migrating it, and the schema checks below would pass or fail for the wrong reason.
        assertEquals("the old store is kept and opened", name, Realm.getDefaultConfiguration().getRealmFileName());
    }

    /** Writes the schema an app of the given version left behind. */
    private static void writeOldStore(String name, long version) {
        // A DynamicRealm opens the file with only the given version number and no model classes,
        // so the hand-built schema below is what gets written, not the app's current one.
        DynamicRealm old = DynamicRealm.getInstance(new RealmConfiguration.Builder().name(name).schemaVersion(version).build());
        try {
            old.beginTransaction();
            RealmSchema schema = old.getSchema();
            schema.create("ArticleDetailEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("title", String.class);
            schema.create("CategoryEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("title", String.class);
            RealmObjectSchema flags = schema.create("FlagsEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            // Version 3 and later store flags as one JSON string column. Earlier versions have one
            // boolean column per entry of OLD_FLAGS, which the migration has to turn into that
            // column.
            if (version >= 3) {
                flags.addField("flagsJson", String.class);
            } else {
                for (String flag : OLD_FLAGS) {
                    flags.addField(flag, boolean.class);
                }
            }
            schema.create("SneakPeekEntity").addField("primaryId", String.class, FieldAttribute.PRIMARY_KEY).addField("title", String.class);
            old.commitTransaction();
        } finally {
            // Closing in finally releases the file even when a schema call throws, so the app's
            // set-up can open it afterwards.
            old.close();
        }
    }

    private static void inspect(Consumer<RealmSchema> check) {
        // Opened dynamically so the schema can be read as stored, and so no migration is triggered
        // by opening it here.
        DynamicRealm realm = DynamicRealm.getInstance(Realm.getDefaultConfiguration());
        try {
            // The store must end at the app's current schema version, whichever version it started
            // from.
            assertEquals(RealmMigration.SCHEMA_VERSION, realm.getVersion());
            check.accept(realm.getSchema());
        } finally {
            // Released in finally so a failing check does not leave an instance open for the rest
            // of the run.
            realm.close();
        }
    }

    @Test
    public void storeOfVersionOneIsMigratedThroughEveryStep() {
        // Version 1 is below every migration step, so the whole chain runs and every change below
        // must be present.
        startOnOldStore(1);

        inspect(schema -> {
            RealmObjectSchema article = schema.get("ArticleDetailEntity");
            assertTrue(article.hasField("audio"));
            assertEquals(RealmFieldType.OBJECT, article.getFieldType("audio"));
            RealmObjectSchema audio = schema.get("AudioFileEntity");
            assertEquals("id", audio.getPrimaryKey());
            for (String field : new String[]{"createdDate", "name", "fileId", "contentHash", "url"}) {
                assertEquals(RealmFieldType.STRING, audio.getFieldType(field));
            }
            RealmObjectSchema category = schema.get("CategoryEntity");
            for (String field : new String[]{"Categorytextcolor", "Categorybackgroundcolor", "Categorylogourl", "categoryLogoRatio"}) {
                assertTrue(field, category.hasField(field));
            }
            RealmObjectSchema flags = schema.get("FlagsEntity");
            assertTrue(flags.hasField("flagsJson"));
            // None of the old boolean columns may survive next to flagsJson.
            for (String flag : OLD_FLAGS) {
                assertFalse(flag, flags.hasField(flag));
            }
            assertEquals(RealmFieldType.STRING_LIST, schema.get("SneakPeekEntity").getFieldType("flags"));
        });

        // the migrated store is used as before: an article with flags is saved and read back
        ArticleDetailEntity article = new ArticleDetailEntity();
        article.setId("a:b");
        FlagsEntity flags = new FlagsEntity();
        flags.setFlagsJson("{\"premium\":true}");
        article.setFlags(flags);
        // Writing through the app's RealmExecution shows the migrated schema matches the model
        // classes the app uses now.
        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(article));
        String stored = RealmExecution.doReturn(realm -> realm.where(ArticleDetailEntity.class).equalTo("id", "a:b").findFirst().getFlags().getFlagsJson());
        assertEquals("{\"premium\":true}", stored);
    }

    @Test
    public void storeOfVersionThreeOnlyTakesTheLastStep() {
        // At version 3 flags are already a JSON column, so only the SneakPeekEntity change is
        // expected. The absence of audio, AudioFileEntity and categoryLogoRatio proves the earlier
        // steps were skipped.
        startOnOldStore(3);

        inspect(schema -> {
            assertEquals(RealmFieldType.STRING_LIST, schema.get("SneakPeekEntity").getFieldType("flags"));
            assertFalse("the first step did not run", schema.get("ArticleDetailEntity").hasField("audio"));
            assertFalse(schema.contains("AudioFileEntity"));
            assertFalse(schema.get("CategoryEntity").hasField("categoryLogoRatio"));
            assertTrue(schema.get("FlagsEntity").hasField("flagsJson"));
        });
    }
}
