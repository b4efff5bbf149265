/*
 * Makes the DetailActivity.DetailActivityDecorator chosen by ConfigurationModule available for
 * injection. get() forwards to the static providesDetailActivityDecorator(), which calls the
 * module once per request and fails fast on null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;

public final class ConfigurationModule_ProvidesDetailActivityDecoratorFactory implements Factory<DetailActivity.DetailActivityDecorator> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesDetailActivityDecoratorFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesDetailActivityDecoratorFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesDetailActivityDecoratorFactory(configurationModule);
    }

    /**
     * A null decorator from the module is turned into a NullPointerException here rather than
     * being handed to the consumer.
     */
    public static DetailActivity.DetailActivityDecorator providesDetailActivityDecorator(ConfigurationModule configurationModule) {
        return (DetailActivity.DetailActivityDecorator) Preconditions.checkNotNull(configurationModule.providesDetailActivityDecorator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DetailActivity.DetailActivityDecorator get() {
        // No memoization: each lookup repeats the module call.
        return providesDetailActivityDecorator(this.module);
    }
}
