/*
 * Builds the AdvertisementListProvider by passing the advertisement configuration and the
 * PrivacyWrapper to ConfigurationModule.providesNativeAdvertisementListDecorator(). Both inputs
 * are held as Providers and resolved only when get() runs, so each request sees their current
 * values. The static method applies the non-null check that both paths share.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory implements Factory<AdvertisementListProvider> {

    public final ConfigurationModule module;
    /**
     * Inputs are kept as Providers, so resolving them is deferred to get() and repeated on each
     * call.
     */
    public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;
    public final Provider<PrivacyWrapper> privacyWrapperProvider;

    public ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(ConfigurationModule configurationModule, Provider<AppTemplateAdvertisementConfiguration.Advertisement> provider, Provider<PrivacyWrapper> provider2) {
        this.module = configurationModule;
        this.advertisementProvider = provider;
        this.privacyWrapperProvider = provider2;
    }

    public static ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory create(ConfigurationModule configurationModule, Provider<AppTemplateAdvertisementConfiguration.Advertisement> provider, Provider<PrivacyWrapper> provider2) {
        return new ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(configurationModule, provider, provider2);
    }

    /**
     * The module decides how the two inputs combine. This method only forwards them and turns a
     * null result into a NullPointerException carrying the message below.
     */
    public static AdvertisementListProvider providesNativeAdvertisementListDecorator(ConfigurationModule configurationModule, AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
        return (AdvertisementListProvider) Preconditions.checkNotNull(configurationModule.providesNativeAdvertisementListDecorator(advertisement, privacyWrapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdvertisementListProvider get() {
        // Resolves the advertisement first, then the PrivacyWrapper. If either provider throws,
        // the module is never reached.
        return providesNativeAdvertisementListDecorator(this.module, this.advertisementProvider.get(), this.privacyWrapperProvider.get());
    }
}
