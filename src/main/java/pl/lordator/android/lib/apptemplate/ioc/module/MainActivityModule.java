/*
 * Declares how the main screen's collaborators are built: a decorator taken from the view
 * configuration, an adapter builder, the navigation, toolbar and about-text presenters, the main
 * presenter wired to the prefetch, fetch, remote-configuration and post-execution-thread objects,
 * and a kill-switch dialog. Every method is static and unscoped, so the graph calls them without a
 * module instance. A new object is made on each request, except in providesPresenter and
 * providesMainActivityDecorator, which pass through the object they are given or obtain.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.Provides;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

@dagger.Module
public class MainActivityModule {

    @Provides
    public static MainActivity.MainActivityDecorator providesMainActivityDecorator(AppTemplateViewConfiguration viewConfiguration) {
        // The configuration may return null. Falling back to the shared EMPTY decorator keeps this
        // non-@Nullable binding from failing the null check applied to its result.
        final MainActivity.MainActivityDecorator decorator = viewConfiguration.createMainActivityDecorator();
        return (decorator == null) ? MainActivity.MainActivityDecorator.EMPTY : decorator;
    }

    @Provides
    static public MainActivityAdapterBuilder providesMainActivityAdapterBuilder() {
        return new MainActivityAdapterBuilder();
    }

    @Provides
    public static AppTemplateNavigationPresenter providesPresenter(NavigationPresenter presenter) {
        return presenter;
    }

    @Provides
    public static ToolbarPresenter providesToolbarPresenter(AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
        return new ToolbarPresenter(toolbarConfiguration);
    }

    @Provides
    public static AboutTextViewPresenter providesTextViewPresenter(AppTemplateViewConfiguration.AboutConfiguration aboutConfiguration) {
        return new AboutTextViewPresenter(aboutConfiguration);
    }

    /**
     * Arguments are forwarded in the order MainPresenter's constructor takes them.
     */
    @Provides
    public static MainPresenter providesMainPresenter(ApplicationPrefetchController applicationPrefetchController, FetchController fetchController, PrefetchUtil prefetchUtil, RemoteConfiguration remoteConfiguration, PostExecutionThread postExecutionThread) {
        return new MainPresenter(applicationPrefetchController, fetchController, prefetchUtil, remoteConfiguration, postExecutionThread);
    }

    @Provides
    public static KillSwitchDialog providesKillSwitchDialog() {
        return new KillSwitchDialog();
    }
}
