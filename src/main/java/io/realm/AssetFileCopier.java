/*
 * Performs up to two independent file copies through RealmCache.copyFileIfNeeded: the
 * configuration's asset file into realmFileFromAsset, and the sync server certificate into the
 * sync facade's path. All inputs are fixed at construction.
 */
package io.realm;

import io.realm.RealmCache;
import io.realm.RealmConfiguration;
import io.realm.internal.ObjectServerFacade;

import java.io.File;

// Copies the bundled asset file and, if requested, the sync server certificate where needed.
public class AssetFileCopier
        implements Runnable {

    /**
     * All four fields are final and set only in the constructor, so every call to run works from
     * the same inputs.
     */
    public final String syncServerCertificateAssetName;
    public final File realmFileFromAsset;
    public final RealmConfiguration configuration;
    public final boolean certFileExists;

    /**
     * realmFileFromAsset may be null, in which case no asset is copied. syncServerCertificateAssetName is the source path used only when certFileExists
     * is true.
     */
    public AssetFileCopier(File realmFileFromAsset, RealmConfiguration configuration, boolean certFileExists, String syncServerCertificateAssetName) {
        this.realmFileFromAsset = realmFileFromAsset;
        this.configuration = configuration;
        this.certFileExists = certFileExists;
        this.syncServerCertificateAssetName = syncServerCertificateAssetName;
    }

    @Override
    public void run() {
        // A null target skips the asset copy. The certificate step is independent of it.
        if (realmFileFromAsset != null) {
            // The source path is read from the configuration when run executes, not when the
            // copier is built.
            RealmCache.copyFileIfNeeded(configuration.getAssetFilePath(), realmFileFromAsset);
        }
        if (certFileExists) {
            // The destination is asked of the facade at run time rather than passed in, so run
            // alone decides where the certificate lands.
            String s = ObjectServerFacade.getFacade(false).getSyncServerCertificateFilePath();
            // The certificate is copied from syncServerCertificateAssetName to the path reported by the sync facade. It is only
            // attempted when certFileExists is true.
            RealmCache.copyFileIfNeeded(syncServerCertificateAssetName, new File(s));
        }
    }
}
