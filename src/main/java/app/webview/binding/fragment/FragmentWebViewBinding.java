/*
 * Holds typed references to the four views of the web-view fragment layout (error view, progress
 * bar, space and web-view container) and inflates that layout through the data-binding library. A
 * concrete subclass finds the views and passes them to the constructor, which stores them in final
 * fields. Callers use `inflate` to obtain an instance and then read the fields directly.
 */
package app.webview.binding.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.webview.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Space space;

    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * The view arguments must already be the matching views of the inflated layout. The fields are
     * final, so they never change after construction.
     */
    public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , Space space
        , FrameLayout webViewContainer
        , ErrorView errorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.space = space;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // `inflateInternal` inflates `fragment_web_view` with the default binding component and
        // returns the binding registered for that layout. The cast relies on that binding being a
        // `FragmentWebViewBinding` subclass. With `attachToRoot` false, the caller decides where
        // the returned root goes.
        return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
