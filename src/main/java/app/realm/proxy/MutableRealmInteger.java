/*
 * Compares and hashes holders of an optional Long by the value from the abstract get(). equals,
 * hashCode and compareTo are final, so a subclass only supplies get().
 */
package app.realm.proxy;

import javax.annotation.Nullable;

/**
 * Equality, hash and order depend only on get(). Two nulls are equal, and null sorts first: null,
 * 3, 1 sorts as null, 1, 3.
 */
public abstract class MutableRealmInteger
      implements Comparable<MutableRealmInteger>
{

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof MutableRealmInteger))
        {
            return false;
        }
        MutableRealmInteger that = (MutableRealmInteger) o;
        Long bv = this.get();
        Long vv = that.get();
        // Two holders with the same value are equal, whatever their subclasses.
        return bv == null ? vv == null : bv.equals(vv);
    }

    @Nullable
    public abstract Long get();

    @Override
    public final int hashCode()
    {
        Long bv = get();
        // Agrees with equals: null hashes to 0, and equal values give equal Long hashes. The hash
        // follows get(), so it changes when the value does.
        return bv == null ? 0 : bv.hashCode();
    }

    /**
     * A null value sorts before any non-null one.
     */
    @Override
    public final int compareTo(MutableRealmInteger that)
    {
        Long thisValue = this.get();
        Long thatValue = that.get();
        return thisValue == null
              ? thatValue == null ? 0 : -1
              : thatValue == null ? 1 : thisValue.compareTo(thatValue);
    }
}
