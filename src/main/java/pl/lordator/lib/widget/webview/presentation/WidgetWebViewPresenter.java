/*
 * Owns one WidgetWebViewClient, registers itself as that client's load callback, and reports each
 * finished page on a PublishSubject. Success emits the stored model, and failure emits an error
 * built from the WebResourceError. The view reads both the client and the model from here.
 */
package pl.lordator.lib.widget.webview.presentation;

import android.webkit.WebResourceError;
import android.webkit.WebViewClient;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import javax.inject.Inject;

import pl.lordator.lib.dradavex.core.view.DradaVexCorePresenter;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.internal.LoadPageCallback;
import pl.lordator.lib.widget.webview.internal.WidgetWebViewClient;
import pl.lordator.lib.widget.webview.model.WidgetWebViewModel;

import rx.Observable;
import rx.functions.Action1;

import rx.subjects.PublishSubject;

/**
 * Turns WebView page-load results into the content stream that DradaVexCorePresenter observes.
 */
public class WidgetWebViewPresenter extends DradaVexCorePresenter<WidgetWebViewModel> implements LoadPageCallback {
    /**
     * Created with the presenter and wired back to it in the constructor, so each presenter
     * receives only its own client's page results.
     */
    public final WidgetWebViewClient webViewClient = new WidgetWebViewClient();
    public PublishSubject<WidgetWebViewModel> subject;
    public WidgetWebViewModel widgetWebviewModel;

    @Inject
    public WidgetWebViewPresenter() {
        webViewClient.setWidgetCallback(this);
    }

    @Override
    public Observable<WidgetWebViewModel> getContentObservable() {
        // Each call replaces subject with a new PublishSubject, so later results reach only the
        // newest stream and only the subscribers already attached to it.
        return subject = PublishSubject.create();
    }

    public void setModel(WidgetWebViewModel widgetWebviewModel) {
        this.widgetWebviewModel = widgetWebviewModel;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setActionCallback(Action1<WidgetActionCallback> actionCallback) {
        webViewClient.setActionCallback(actionCallback);
    }

    @Override
    public void finishLoading(WebResourceError error) {
        // Relies on getContentObservable having created subject first. After onError the subject
        // is terminated, so later loads emit nothing on it.
        if (error == null) {
            subject.onNext(widgetWebviewModel);
        } else {
            subject.onError(new Exception(error.toString()));
        }
    }

    @SuppressFBWarnings(justification = "generated code")
    public WidgetWebViewModel getWidgetWebviewModel() {
        return widgetWebviewModel;
    }

    @SuppressFBWarnings(justification = "generated code")
    public PublishSubject<WidgetWebViewModel> getSubject() {
        return subject;
    }
}
