/*
 * Holds a process-wide singleton that builds the widget's Dagger component once, using the first
 * Context passed in.
 */
package pl.lordator.lib.widget.webview.ioc;

import android.content.Context;

import pl.lordator.lib.dradavex.core.internal.ioc.CoreModuleForWidgets;

public class DI {
    public static DI di;
    public WidgetWebviewComponent widgetWebviewComponent;

    public DI(Context context) {
        widgetWebviewComponent = DaggerWidgetWebviewComponent.builder().coreModuleForWidgets(new CoreModuleForWidgets(context)).build();
    }

    public static DI obtain(Context context) {
        // Later calls ignore their context and return the instance built from the first one.
        if (di == null) {
            di = new DI(context);
        }
        return di;
    }

    public WidgetWebviewComponent getWidgetWebviewComponent() {
        return widgetWebviewComponent;
    }
}
