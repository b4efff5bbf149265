/*
 * Singleton-scoped Dagger component built from AppModule. It fills the injected fields of
 * BaseWidgetProvider, UiEvents, PeriodicalUpdater, WidgetAdapter and WidgetSettingsActivity
 * instances, and exposes WidgetConfiguration directly. Objects cached under the singleton scope
 * are shared only within one component instance.
 */
package pl.lordator.android.lib.widget.ioc.component;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.widget.BaseWidgetProvider;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.ioc.module.AppModule;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;

@Component(modules = AppModule.class)
@Singleton
public interface AppComponent {

    void inject(final BaseWidgetProvider baseWidgetProvider);

    void inject(final UiEvents uiEvents);

    void inject(final PeriodicalUpdater periodicalUpdater);

    void inject(final WidgetAdapter widgetAdapter);

    void inject(final WidgetSettingsActivity widgetSettingsActivity);

    /**
     * Returns the WidgetConfiguration type from pl.lordator.android.lib.widget, not the domain
     * model of the same name.
     */
    WidgetConfiguration widgetConfiguration();
}
