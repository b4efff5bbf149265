package pl.lordator.android.lib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.migration.RealmMigration;

/**
 * A store written by an older version of the app is migrated when the app opens it with its own
 * configuration (schema version 4 and its RealmMigration), step by step from the stored version.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class RealmMigrationTest {

    private static final String[] OLD_FLAGS = {"premium", "noForum", "mourning", "sensitive", "onetExclusive", "editorChoice", "noBanner", "adult"};

    private String name;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        name = "migration-" + UUID.randomUUID() + ".realm";
        Realm.setDefaultConfiguration(appConfiguration());
    }

    @After
    public void tearDown() {
        Realm.deleteRealm(appConfiguration());
    }

    /** The configuration the app opens its store with. */
    private RealmConfiguration appConfiguration() {
        return new RealmConfiguration.Builder()
                .name(name)
                .schemaVersion(RealmMigration.SCHEMA_VERSION)
                .migration(new RealmMigration())
                .build();
    }

    /** Writes the schema an app of the given version left behind. */
    private void writeOldStore(long version) {
        DynamicRealm old = DynamicRealm.getInstance(new RealmConfiguration.Builder().name(name).schemaVersion(version).build());
        try {
            old.beginTransaction();
            RealmSchema schema = old.getSchema();
            schema.create("ArticleDetailEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("title", String.class);
            schema.create("CategoryEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("title", String.class);
            RealmObjectSchema flags = schema.create("FlagsEntity").addField("id", String.class, FieldAttribute.PRIMARY_KEY);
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
            old.close();
        }
    }

    private interface SchemaCheck {
        void check(RealmSchema schema);
    }

    private void inspect(SchemaCheck check) {
        DynamicRealm realm = DynamicRealm.getInstance(appConfiguration());
        try {
            assertEquals(RealmMigration.SCHEMA_VERSION, realm.getVersion());
            check.check(realm.getSchema());
        } finally {
            realm.close();
        }
    }

    @Test
    public void storeOfVersionOneIsMigratedThroughEveryStep() {
        writeOldStore(1);

        Realm.getInstance(appConfiguration()).close();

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
        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(article));
        String stored = RealmExecution.doReturn(realm -> realm.where(ArticleDetailEntity.class).equalTo("id", "a:b").findFirst().getFlags().getFlagsJson());
        assertEquals("{\"premium\":true}", stored);
    }

    @Test
    public void storeOfVersionThreeOnlyTakesTheLastStep() {
        writeOldStore(3);

        Realm.getInstance(appConfiguration()).close();

        inspect(schema -> {
            assertEquals(RealmFieldType.STRING_LIST, schema.get("SneakPeekEntity").getFieldType("flags"));
            assertFalse("the first step did not run", schema.get("ArticleDetailEntity").hasField("audio"));
            assertFalse(schema.contains("AudioFileEntity"));
            assertFalse(schema.get("CategoryEntity").hasField("categoryLogoRatio"));
            assertTrue(schema.get("FlagsEntity").hasField("flagsJson"));
        });
    }
}
