// Stand-in for io.realm.internal.ObjectServerFacade (Realm Java): the hooks of Realm's sync module; without sync they do nothing.
package io.realm.internal;

public class ObjectServerFacade {

    private static final ObjectServerFacade nonSyncFacade = new ObjectServerFacade();

    public static ObjectServerFacade getFacade(boolean needSyncFacade) {
        // the sync module is not part of this build, so every caller gets the facade without sync
        return nonSyncFacade;
    }



    /** The path of the sync server's certificate; without sync there is none. */
    public String getSyncServerCertificateFilePath() {
        return null;
    }
}
