/*
 * Sets the presenter field of a WidgetWebView, either from a Provider through injectMembers or
 * directly through the static injectPresenter that the component calls.
 */
package pl.lordator.lib.widget.webview.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetWebView_MembersInjector implements MembersInjector<WidgetWebView> {
    public final Provider<WidgetWebViewPresenter> presenterProvider;

    public WidgetWebView_MembersInjector(Provider<WidgetWebViewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WidgetWebView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<WidgetWebView> create(Provider<WidgetWebViewPresenter> presenterProvider) {
        return new WidgetWebView_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(WidgetWebView instance, WidgetWebViewPresenter presenter) {
        // A plain field write, so any presenter already present is overwritten without notice.
        instance.presenter = presenter;
    }
}
