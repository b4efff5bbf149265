package j.d;

import io.realm.RealmCache;
import io.realm.RealmConfiguration;
import io.realm.internal.ObjectServerFacade;

import java.io.File;

// Copies the bundled asset file and, if requested, the sync server certificate where needed.
public class y
        implements Runnable {

    public final String d;
    public final File a;
    public final RealmConfiguration b;
    public final boolean c;

    /**
     * file may be null, in which case no asset is copied. s is the source path used only when flag
     * is true.
     */
    public y(File file, RealmConfiguration realmconfiguration, boolean flag, String s) {
        this.a = file;
        this.b = realmconfiguration;
        c = flag;
        d = s;
    }

    @Override
    public void run() {
        // A null target skips the asset copy. The certificate step is independent of it.
        if (a != null) {
            RealmCache.copyFileIfNeeded(b.getAssetFilePath(), a);
        }
        if (c) {
            String s = ObjectServerFacade.getFacade(false).getSyncServerCertificateFilePath();
            // The certificate is copied from d to the path reported by the sync facade. It is only
            // attempted when c is true.
            RealmCache.copyFileIfNeeded(d, new File(s));
        }
    }
}
