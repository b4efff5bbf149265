/*
 * Dagger module that gives the graph an event dispatcher built on the app Context, and false as
 * the throwsOnErrorDefault flag.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import javax.inject.Named;

import dagger.Provides;

import pl.lordator.lib.android.eventapi.core.dispatch.BaseDispatcher;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

/**
 * Hands app events to the event api through its service.
 */
@dagger.Module
public class DispatcherModule {

    @Provides
    public Dispatcher provideDispatcher(Context context) {
        return new BaseDispatcher(context);
    }

    @Provides
    @Named("throwsOnErrorDefault")
    public boolean provideThrowsOnErrorDefault() {
        // Errors are not thrown by default; anything injecting this named flag gets false.
        return false;
    }
}
