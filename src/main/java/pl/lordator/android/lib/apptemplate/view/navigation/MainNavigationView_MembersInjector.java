/*
 * Fills MainNavigationView's two injected fields from Dagger providers. injectMembers takes one
 * value from each provider per call. It hands each value to a static helper that assigns the field
 * directly, so those fields must stay reachable from this package. The helpers can also be called
 * on their own for a single field.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;

public final class MainNavigationView_MembersInjector implements MembersInjector<MainNavigationView> {
    public final Provider<RecyclerView.ItemDecoration> listDecorationProvider;

    public final Provider<AppConfiguration> appConfigurationProvider;

    public MainNavigationView_MembersInjector(
            Provider<RecyclerView.ItemDecoration> listDecorationProvider, Provider<AppConfiguration> appConfigurationProvider) {
        this.listDecorationProvider = listDecorationProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    public static MembersInjector<MainNavigationView> create(
            Provider<RecyclerView.ItemDecoration> listDecorationProvider,
            Provider<AppConfiguration> appConfigurationProvider) {
        return new MainNavigationView_MembersInjector(listDecorationProvider, appConfigurationProvider);
    }

    @Override
    public void injectMembers(MainNavigationView instance) {
        // The decoration is assigned before the configuration, and each provider is asked only
        // once per call.
        injectListDecoration(instance, listDecorationProvider.get());
        injectAppConfiguration(instance, appConfigurationProvider.get());
    }

    @Named("itemDecorationNavigation")
    public static void injectListDecoration(
            MainNavigationView instance, RecyclerView.ItemDecoration listDecoration) {
        instance.listDecoration = listDecoration;
    }

    public static void injectAppConfiguration(
            MainNavigationView instance, AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }
}
