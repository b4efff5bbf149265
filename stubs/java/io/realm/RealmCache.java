// Stand-in for io.realm.RealmCache (Realm Java): here only its copying of a bundled asset into a Realm's place on disk.
package io.realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.realm.exceptions.RealmException;

/**
 * Holds no instances here, unlike Realm Java, whose RealmCache keeps the open Realm instances of
 * each thread with their reference counts.
 */
public final class RealmCache {

    private RealmCache() {
    }

    /** Copies the asset to the file unless there is no asset or the file already exists. */
    public static void copyFileIfNeeded(String assetFileName, File realmFile) {
        if (assetFileName == null || realmFile.exists()) {
            return;
        }
        if (BaseRealm.applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before copying an asset");
        }
        File parent = realmFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new RealmException("Could not create directory " + parent);
        }
        try (InputStream in = BaseRealm.applicationContext.getAssets().open(assetFileName);
             OutputStream out = new FileOutputStream(realmFile)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new RealmException("Could not resolve the path to the asset file: " + assetFileName, e);
        }
    }
}
