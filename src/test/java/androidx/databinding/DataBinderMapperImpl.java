package androidx.databinding;

/**
 * TEST-ONLY stand-in for the app's merged binding mapper (which the lead writes in src/main/java when
 * the app part joins): DataBindingUtil needs a class of this name. It merges the mappers of the
 * modules built so far (the web-view widget's, whose dependencies bring the dradavex core's).
 * Delete this file when src/main/java/androidx/databinding/DataBinderMapperImpl.java exists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    }
}
