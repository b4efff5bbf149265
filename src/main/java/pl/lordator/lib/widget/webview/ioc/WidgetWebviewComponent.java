/*
 * Dagger builds this component from the CoreModuleForWidgets bindings; inject fills
 * WidgetWebView's injected members, so call it before using them.
 */
package pl.lordator.lib.widget.webview.ioc;

import dagger.Component;

import pl.lordator.lib.dradavex.core.internal.ioc.CoreModuleForWidgets;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

@Component(modules = {CoreModuleForWidgets.class})
public interface WidgetWebviewComponent {
    void inject(WidgetWebView widgetWebView);
}
