// Stand-in for io.realm.RealmConfiguration (Realm Java): which Realm file to open and how (name, schema version, migration, compaction).
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final String canonicalPath;
    private final String assetFilePath;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final CompactOnLaunchCallback compactOnLaunch;

    RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.canonicalPath = getCanonicalPath(new File(builder.directory, builder.fileName));
        this.assetFilePath = builder.assetFilePath;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.compactOnLaunch = builder.compactOnLaunch;
    }

    private static String getCanonicalPath(File realmFile) {
        try {
            return realmFile.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalStateException("Could not resolve the canonical path to the Realm file: " + realmFile.getAbsolutePath(), e);
        }
    }


    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return canonicalPath;
    }

    /**
     * Always null here, since this Builder has no way to set an asset file, unlike Realm Java's
     * Builder.assetFile.
     */
    public String getAssetFilePath() {
        return assetFilePath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }


    public CompactOnLaunchCallback getCompactOnLaunchCallback() {
        return compactOnLaunch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) o;
        // Only the path and schema version count here, whereas Realm Java also compares the
        // migration, encryption key, compaction callback and other settings, so configurations it
        // tells apart can be equal here.
        return schemaVersion == that.schemaVersion && canonicalPath.equals(that.canonicalPath);
    }

    @Override
    public int hashCode() {
        return 31 * canonicalPath.hashCode() + (int) (schemaVersion ^ (schemaVersion >>> 32));
    }

    @Override
    public String toString() {
        return "realmFileName : " + realmFileName + "\ncanonicalPath: " + canonicalPath + "\nschemaVersion: " + schemaVersion + "\nmigration: " + migration;
    }

    public static class Builder {
        private File directory;
        private String fileName;
        private String assetFilePath;
        private long schemaVersion;
        private RealmMigration migration;
        private CompactOnLaunchCallback compactOnLaunch;

        public Builder() {
            this(BaseRealm.applicationContext);
        }

        Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
            this.fileName = DEFAULT_REALM_NAME;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }


        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }



        public Builder compactOnLaunch() {
            return compactOnLaunch(new DefaultCompactOnLaunchCallback());
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            if (compactOnLaunch == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
