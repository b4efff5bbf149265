/*
 * Adapts a HeaderActionPropagator Provider to Dagger's MembersInjector interface, for use on a
 * presenter that has already been built.
 */
package pl.lordator.lib.widget.webview.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.lib.dradavex.core.view.DradaVexCorePresenter_MembersInjector;
import pl.lordator.lib.dradavex.core.view.HeaderActionPropagator;

/**
 * Injects only the header action propagator inherited from DradaVexCorePresenter. The presenter
 * defines no injected members of its own.
 */
public final class WidgetWebViewPresenter_MembersInjector implements MembersInjector<WidgetWebViewPresenter> {
    public final Provider<HeaderActionPropagator> headerActionPropagatorProvider;

    public WidgetWebViewPresenter_MembersInjector(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
        this.headerActionPropagatorProvider = headerActionPropagatorProvider;
    }

    @Override
    public void injectMembers(WidgetWebViewPresenter instance) {
        // Queries the provider on each call, so injecting the same presenter twice may replace its
        // propagator with a different instance.
        DradaVexCorePresenter_MembersInjector.injectHeaderActionPropagator(instance, headerActionPropagatorProvider.get());
    }

    /**
     * Static factory equivalent to the constructor, returned as the MembersInjector interface
     * type.
     */
    public static MembersInjector<WidgetWebViewPresenter> create(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
        return new WidgetWebViewPresenter_MembersInjector(headerActionPropagatorProvider);
    }
}
