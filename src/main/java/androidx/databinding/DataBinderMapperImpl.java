package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil loads by this name: it holds the mapper of
 * each module with data-binding layouts, and through them their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new pl.lordator.android.lib.apptemplate.DataBinderMapperImpl());
        addMapper(new pl.lordator.android.comments.DataBinderMapperImpl());
        addMapper(new pl.lordator.android.lib.gallery.DataBinderMapperImpl());
        addMapper(new pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl());
        addMapper(new pl.lordator.android.lib.widget.DataBinderMapperImpl());
        addMapper(new pl.lordator.lib.splash.ad.DataBinderMapperImpl());
        addMapper(new pl.lordator.lib.widget.webview.DataBinderMapperImpl());
    }
}
