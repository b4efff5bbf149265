package androidx.databinding;

/**
 * TEST-ONLY stand-in for the app's merged binding mapper (which the lead writes in src/main/java when
 * the app part joins): DataBindingUtil needs a class of this name. It merges the mappers of the
 * modules app.databinding.DataBinders names that are built so far (the others are skipped).
 * Delete this file when src/main/java/androidx/databinding/DataBinderMapperImpl.java exists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "pl.lordator.android.comments.DataBinderMapperImpl",
            "pl.lordator.android.lib.apptemplate.DataBinderMapperImpl",
            "pl.lordator.android.lib.gallery.DataBinderMapperImpl",
            "pl.lordator.android.lib.sneak.peek.list.DataBinderMapperImpl",
            "pl.lordator.android.lib.widget.DataBinderMapperImpl",
            "app.webview.binding.WebViewBinderMapper",
            "dradavex.core.binding.DradaVexCoreBinderMapper",
            "pl.lordator.lib.splash.ad.DataBinderMapperImpl",
            "pl.lordator.lib.widget.webview.DataBinderMapperImpl",
    };

    public DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).newInstance());
            } catch (ClassNotFoundException notBuiltYet) {
                // the module's part is not built yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }
}
