/*
 * Dagger component made from the context, config and dispatcher modules; inject() fills the
 * reporter's injected members from that graph.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.Component;

import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;

/**
 * Graph of the app event reporter: device state providers, event builders and the dispatcher.
 */
@Component(modules = {ContextModule.class, ConfigModule.class, DispatcherModule.class})
public interface BaseComponent {

    void inject(AppEventReporter reporter);
}
