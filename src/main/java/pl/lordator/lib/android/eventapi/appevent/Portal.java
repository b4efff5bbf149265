/*
 * Enum of portals, each with a fixed numeric id; RASP, with id 1, is the only constant.
 */
package pl.lordator.lib.android.eventapi.appevent;

/**
 * Portal the app reports under; its id goes into the CMS id of every content view.
 */
public enum Portal {
    RASP(1);

    public final int id;

    Portal(int id) {
        this.id = id;
    }
}
