package androidx.databinding;

/**
 * Test class path only: the app's merged binding mapper (generated on a Gradle build) is not in
 * the tree yet, and DataBindingUtil loads this class by name. It merges the mappers of the list,
 * gallery and widget modules, the ones these tests inflate.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
        addMapper(new pl.lordator.android.lib.gallery.DataBinderMapperImpl());
        addMapper(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
    }
}
