/*
 * Implements the widget component by wiring Dagger helpers directly. inject gives a WidgetWebView
 * a newly built presenter, and that presenter gets its header action propagator from the stored
 * module. A module must be handed to the Builder before build, and the Builder is the only way to
 * create the component.
 */
package pl.lordator.lib.widget.webview.ioc;

import dagger.internal.Preconditions;

import pl.lordator.lib.dradavex.core.internal.ioc.CoreModuleForWidgets;
import pl.lordator.lib.dradavex.core.internal.ioc.CoreModuleForWidgets_HeaderActionPropagatorFactory;
import pl.lordator.lib.dradavex.core.view.DradaVexCorePresenter_MembersInjector;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;
import pl.lordator.lib.widget.webview.presentation.WidgetWebViewPresenter;
import pl.lordator.lib.widget.webview.presentation.WidgetWebViewPresenter_Factory;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView_MembersInjector;

public final class DaggerWidgetWebviewComponent implements WidgetWebviewComponent {
    public final CoreModuleForWidgets coreModuleForWidgets;

    private DaggerWidgetWebviewComponent(CoreModuleForWidgets coreModuleForWidgetsParam) {
        this.coreModuleForWidgets = coreModuleForWidgetsParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WidgetWebViewPresenter getWidgetWebViewPresenter() {
        // Builds a new presenter on every call, so each injected view owns its own presenter, web
        // client and subject.
        return injectWidgetWebViewPresenter(WidgetWebViewPresenter_Factory.newInstance());
    }

    @Override
    public void inject(WidgetWebView widgetWebView) {
        injectWidgetWebView(widgetWebView);
    }

    private WidgetWebView injectWidgetWebView(WidgetWebView instance) {
        WidgetWebView_MembersInjector.injectPresenter(instance, getWidgetWebViewPresenter());
        return instance;
    }

    private WidgetWebViewPresenter injectWidgetWebViewPresenter(WidgetWebViewPresenter instance) {
        // Asks the module for a propagator on every injection rather than caching one in this
        // component.
        DradaVexCorePresenter_MembersInjector.injectHeaderActionPropagator(instance, CoreModuleForWidgets_HeaderActionPropagatorFactory.headerActionPropagator(coreModuleForWidgets));
        return instance;
    }

    public static final class Builder {
        public CoreModuleForWidgets coreModuleForWidgets;

        private Builder() {
        }

        public Builder coreModuleForWidgets(CoreModuleForWidgets coreModuleForWidgets) {
            // Rejects null at once with a NullPointerException, before build is ever reached.
            if(coreModuleForWidgets != null) {
                this.coreModuleForWidgets = coreModuleForWidgets;
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public WidgetWebviewComponent build() {
            // Throws if coreModuleForWidgets was never set, so the component is never built with a
            // null module.
            Preconditions.checkBuilderRequirement(this.coreModuleForWidgets, CoreModuleForWidgets.class);
            return new DaggerWidgetWebviewComponent(this.coreModuleForWidgets);
        }
    }
}
