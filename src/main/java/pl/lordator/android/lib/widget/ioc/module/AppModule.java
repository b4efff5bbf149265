/*
 * Dagger module that supplies the application Context and three objects taken from it: the widget
 * configuration, its repository and its analytics. Every provider except provideContext casts the
 * stored context to WidgetConfigurationProvider. The host Application must therefore implement
 * that interface, or the cast throws ClassCastException the first time one of those bindings is
 * requested. All four bindings are @Singleton, so a component builds each one once and reuses it.
 */
package pl.lordator.android.lib.widget.ioc.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.WidgetConfigurationProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

@Module
public class AppModule {

    public Context context;

    public AppModule(Context context) {
        // Keeps the application context instead of the argument, so an Activity or Service passed
        // in is not held by this long-lived module.
        this.context = context.getApplicationContext();
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    public WidgetConfiguration provideWidgetConfiguration() {
        // Each of the three providers asks widgetConfiguration() again, so the repository and
        // analytics are read from whatever configuration the application returns at that moment.
        WidgetConfigurationProvider configurationProvider = (WidgetConfigurationProvider) context;
        return configurationProvider.widgetConfiguration();
    }

    @Singleton
    @Provides
    public WidgetRepository provideWidgetRepository() {
        WidgetConfigurationProvider configurationProvider = (WidgetConfigurationProvider) context;
        return configurationProvider.widgetConfiguration().getWidgetRepository();
    }

    @Singleton
    @Provides
    public Analytics providesAnalytics() {
        WidgetConfigurationProvider configurationProvider = (WidgetConfigurationProvider) context;
        return configurationProvider.widgetConfiguration().getAnalytics();
    }
}
