/*
 * Supplies the default topic code name string from ConfigurationModule. Unlike the sibling
 * factories, it performs no null check, so the value may be absent.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvidesDefaultTopicCodeNameFactory implements Factory<String> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesDefaultTopicCodeNameFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesDefaultTopicCodeNameFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesDefaultTopicCodeNameFactory(configurationModule);
    }

    @Nullable
    public static String providesDefaultTopicCodeName(ConfigurationModule configurationModule) {
        // Null passes straight through to injection sites, which have to handle a missing default
        // topic code name.
        return configurationModule.providesDefaultTopicCodeName();
    }

    @Override
    @Nullable
    public String get() {
        return providesDefaultTopicCodeName(this.module);
    }
}
