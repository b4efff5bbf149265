/*
 * Dagger provider for WidgetWebViewPresenter. get builds a presenter with its no-argument
 * constructor, then fills the inherited header action propagator from the supplied Provider.
 */
package pl.lordator.lib.widget.webview.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.dradavex.core.view.DradaVexCorePresenter_MembersInjector;
import pl.lordator.lib.dradavex.core.view.HeaderActionPropagator;

public final class WidgetWebViewPresenter_Factory implements Factory<WidgetWebViewPresenter> {
    public final Provider<HeaderActionPropagator> headerActionPropagatorProvider;

    public WidgetWebViewPresenter_Factory(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
        this.headerActionPropagatorProvider = headerActionPropagatorProvider;
    }

    @Override
    public WidgetWebViewPresenter get() {
        WidgetWebViewPresenter instance = newInstance();
        // Provider.get runs on every call, so each presenter receives whatever the provider yields
        // at that moment.
        DradaVexCorePresenter_MembersInjector.injectHeaderActionPropagator(instance, headerActionPropagatorProvider.get());
        return instance;
    }

    public static WidgetWebViewPresenter_Factory create(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
        return new WidgetWebViewPresenter_Factory(headerActionPropagatorProvider);
    }

    /**
     * Constructs the presenter with no injection, so callers such as the component must inject its
     * members afterwards.
     */
    public static WidgetWebViewPresenter newInstance() {
        return new WidgetWebViewPresenter();
    }
}
