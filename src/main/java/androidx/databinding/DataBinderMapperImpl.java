/*
 * Adds one mapper, app.databinding.DataBinders, in the constructor, so every lookup through
 * MergedDataBinderMapper includes it.
 */
package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil loads by this name: the app's own mapper,
 * whose dependencies are every module with data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinders());
    }
}
