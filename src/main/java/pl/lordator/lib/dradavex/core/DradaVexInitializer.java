/*
 * init() gets the shared core through Injector, using this initializer's context, and then starts
 * the core's activity keeper by calling run().
 */
package pl.lordator.lib.dradavex.core;

import pl.lordator.lib.dradavex.core.internal.ioc.Injector;

/**
 * Started by Android at process start (declared in the manifest): builds the shared DradaVex core
 * and starts watching the resumed activity that permission requests need.
 */
public class DradaVexInitializer extends Initializer {

    @Override
    public void init() {
        Injector.core(getContext()).activityKeeper().run();
    }
}
