package app.realm.proxy;

/**
 * Holds the column indexes for id and categories plus maxColumnIndex. copy casts both arguments,
 * so both must be this class.
 */
public final class CategoryColumnInfo extends j.d.m0.c {

    public long maxColumnIndex;
    public long idIndex;
    public long categoriesIndex;

    protected CategoryColumnInfo() {
        super(0, false);
    }

    @Override
    public final void copy(j.d.m0.c src, j.d.m0.c dst) {
        final CategoryColumnInfo srcInfo = (CategoryColumnInfo) src;
        final CategoryColumnInfo dstInfo = (CategoryColumnInfo) dst;
        dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        dstInfo.idIndex = srcInfo.idIndex;
        dstInfo.categoriesIndex = srcInfo.categoriesIndex;
    }
}
