/*
 * Creates the DfpAdProvider from three runtime inputs (a Context, the advertisement configuration
 * and the Account) by passing them to ConfigurationModule.providesDfpAdProvider(). The factory
 * holds a Provider for each input rather than the values. The inputs are therefore resolved only
 * when get() is called, and they reflect whatever those providers return at that moment. The
 * static providesDfpAdProvider() rejects a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;

public final class ConfigurationModule_ProvidesDfpAdProviderFactory implements Factory<DfpAdProvider> {

    public final ConfigurationModule module;
    /**
     * Providers are stored unresolved, and get() calls each one on every request.
     */
    public final Provider<Context> contextProvider;
    public final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;
    public final Provider<Account> accountProvider;

    public ConfigurationModule_ProvidesDfpAdProviderFactory(ConfigurationModule configurationModule, Provider<Context> provider, Provider<AppTemplateAdvertisementConfiguration.Advertisement> provider2, Provider<Account> provider3) {
        this.module = configurationModule;
        this.contextProvider = provider;
        this.advertisementProvider = provider2;
        this.accountProvider = provider3;
    }

    public static ConfigurationModule_ProvidesDfpAdProviderFactory create(ConfigurationModule configurationModule, Provider<Context> provider, Provider<AppTemplateAdvertisementConfiguration.Advertisement> provider2, Provider<Account> provider3) {
        return new ConfigurationModule_ProvidesDfpAdProviderFactory(configurationModule, provider, provider2, provider3);
    }

    public static DfpAdProvider providesDfpAdProvider(ConfigurationModule configurationModule, Context context, AppTemplateAdvertisementConfiguration.Advertisement advertisement, Account account) {
        return (DfpAdProvider) Preconditions.checkNotNull(configurationModule.providesDfpAdProvider(context, advertisement, account), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DfpAdProvider get() {
        // Resolves context, advertisement and account in that order, matching the module method's
        // parameter order. If any provider throws, the module is not called.
        return providesDfpAdProvider(this.module, this.contextProvider.get(), this.advertisementProvider.get(), this.accountProvider.get());
    }
}
