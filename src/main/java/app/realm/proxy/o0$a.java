package app.realm.proxy;

/**
 * Column keys f and g plus the max column index e.
 */
final class a extends j.d.m0.c {

    public long f;
    public long g;
    public long e;

    /**
     * Copies all three keys. A new field must be added here too.
     */
    @Override
    public final void copy(j.d.m0.c rawSrc, j.d.m0.c rawDst)
    {
        final o0.a srcColumnInfo = (o0.a) rawSrc;
        final o0.a dstColumnInfo = (o0.a) rawDst;
        dstColumnInfo.f = srcColumnInfo.f;
        dstColumnInfo.g = srcColumnInfo.g;
        dstColumnInfo.e = srcColumnInfo.e;
    }

    protected a() {
        super(0, false);
    }

}
