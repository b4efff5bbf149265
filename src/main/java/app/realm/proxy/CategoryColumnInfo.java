/*
 * Holds column indexes for a table with an id column and a categories column, plus a maximum
 * column index, and copy moves all three from one instance to another. The no-argument constructor
 * leaves every index at zero.
 */
package app.realm.proxy;

import io.realm.internal.ColumnInfo;
public final class CategoryColumnInfo extends ColumnInfo {

    public long maxColumnIndex;
    public long idIndex;
    public long categoriesIndex;

    protected CategoryColumnInfo() {
        super(0, false);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final CategoryColumnInfo srcInfo = (CategoryColumnInfo) src;
        final CategoryColumnInfo dstInfo = (CategoryColumnInfo) dst;
        dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        dstInfo.idIndex = srcInfo.idIndex;
        dstInfo.categoriesIndex = srcInfo.categoriesIndex;
    }
}
