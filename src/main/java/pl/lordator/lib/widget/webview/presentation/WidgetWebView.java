/*
 * Custom view that hosts a WidgetView inside the DradaVex core view. Construction injects a
 * presenter through the DI singleton, and a caller then supplies the URL and action callback
 * through initialize(url, callback). showLoading inflates the content layout once, attaches the
 * presenter's web client and starts loading the model's URL. renderView hands the same inflated
 * root to displayContent.
 */
package pl.lordator.lib.widget.webview.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import pl.lordator.lib.dradavex.core.presentation.view.DradaVexCoreView;
import pl.lordator.lib.dradavex.core.view.DradaVexCorePresenter;
import pl.lordator.lib.widget.webview.R;
import pl.lordator.lib.widget.webview.databinding.WidgetWebviewContentBinding;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.internal.WidgetView;
import pl.lordator.lib.widget.webview.ioc.DI;
import pl.lordator.lib.widget.webview.model.WidgetWebViewModel;

import rx.functions.Action1;

public class WidgetWebView extends DradaVexCoreView<WidgetWebViewModel> {
    @Inject
    public WidgetWebViewPresenter presenter;
    public WidgetWebviewContentBinding binding;
    public WidgetView widgetView;

    public WidgetWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public WidgetWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public WidgetWebView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initialize();
    }

    public WidgetWebView(Context context) {
        this(context, null);
        initialize();
    }

    /**
     * Fills presenter. It must run before any other method here, because each of them dereferences
     * presenter.
     */
    private void initialize() {
        DI.obtain(getContext()).getWidgetWebviewComponent().inject(this);
    }

    @Override
    public DradaVexCorePresenter<WidgetWebViewModel> getDradaVexCorePresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Inflated lazily and only once. attachToRoot is false, so the layout is not added to this
        // view until renderView passes it to displayContent.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.widget_webview_content, this, false);
            widgetView = binding.widgetWebview;
        }
        // Setting the client on each call keeps page results flowing to this view's presenter.
        widgetView.setWebViewClient(presenter.getWebViewClient());
        // Needs initialize(url, callback) to have set the model first, otherwise
        // getWidgetWebviewModel returns null here.
        widgetView.loadUrl(presenter.getWidgetWebviewModel().getUrl());
    }

    @Override
    public void renderView(WidgetWebViewModel model) {
        // Same lazy inflation as in showLoading, in case rendering happens first.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.widget_webview_content, this, false);
            widgetView = binding.widgetWebview;
        }
        displayContent(binding.getRoot());
    }

    /**
     * Only stores the URL and the callback; loading does not start until showLoading.
     */
    public void initialize(String url, Action1<WidgetActionCallback> actionCallback) {
        presenter.setModel(new WidgetWebViewModel(url));
        presenter.setActionCallback(actionCallback);
    }
}
