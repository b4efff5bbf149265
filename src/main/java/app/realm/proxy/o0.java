/*
 * Holds only a ColumnInfo subclass whose copy() transfers three long fields between instances; its
 * constructor registers no columns.
 */
package app.realm.proxy;

import io.realm.internal.ColumnInfo;

/**
 * Generated proxy of a class with two columns, of which only its column info is in the tree.
 */
public class o0 {

    /**
     * Column keys f and g plus the max column index e.
     */
    public static final class a extends ColumnInfo {
        public long f;
        public long g;
        public long e;

        /**
         * Copies all three keys. A new field must be added here too.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
        {
            // Both casts require o0.a on either side; any other ColumnInfo subclass throws
            // ClassCastException.
            final o0.a srcColumnInfo = (o0.a) rawSrc;
            final o0.a dstColumnInfo = (o0.a) rawDst;
            dstColumnInfo.f = srcColumnInfo.f;
            dstColumnInfo.g = srcColumnInfo.g;
            dstColumnInfo.e = srcColumnInfo.e;
        }

        /**
         * Protected, so only o0, subclasses or the same package can create one.
         */
        protected a() {
            super(0, false);
        }
    }
}
