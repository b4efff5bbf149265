package pl.lordator.android.lib.toolkit.domain;

/**
 * Single shared value used where a result carries no data.
 */
public final class Unit {
    /**
     * The constructor is public and equals is not overridden, so other instances can exist and
     * none of them compares equal to this shared one. Compare against UNIT only by identity.
     */
    public static final Unit UNIT = new Unit();
    public Unit() { }
}
