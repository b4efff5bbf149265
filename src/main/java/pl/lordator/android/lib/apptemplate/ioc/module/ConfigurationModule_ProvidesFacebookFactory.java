/*
 * Provides the configuration object returned by ConfigurationModule.providesFacebook() for
 * injection. get() routes through the static method, so the same null rejection applies to every
 * access.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.comments.facebook.FacebookConfiguration;

public final class ConfigurationModule_ProvidesFacebookFactory implements Factory<FacebookConfiguration> {

    public final ConfigurationModule module;

    public ConfigurationModule_ProvidesFacebookFactory(ConfigurationModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigurationModule_ProvidesFacebookFactory create(ConfigurationModule configurationModule) {
        return new ConfigurationModule_ProvidesFacebookFactory(configurationModule);
    }

    /**
     * A null from the module throws NullPointerException with the message below. Otherwise the
     * module's value is returned unchanged, with nothing cached.
     */
    public static FacebookConfiguration providesFacebook(ConfigurationModule configurationModule) {
        return (FacebookConfiguration) Preconditions.checkNotNull(configurationModule.providesFacebook(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FacebookConfiguration get() {
        return providesFacebook(this.module);
    }
}
