/*
 * Process-wide holder for the app's Dagger component: initialize must run first, since obtain
 * returns null until then, and each later initialize replaces the held instance.
 */
package pl.lordator.android.lib.apptemplate.ioc;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;

public class Injector {

    public static Injector injector;

    public AppTemplateComponent component;

    public static void initialize(@NonNull AppTemplateComponent component) {
        Injector.injector = new Injector();
        Injector.injector.component = component;
    }

    public static Injector obtain() {
        return injector;
    }

    public AppTemplateComponent component() {
        return component;
    }
}
