/*
 * Static-only entry point that passes an application-level context and the config to
 * SingletonComponentHolder, which keeps the event api graph.
 */
package pl.lordator.lib.android.eventapi.core;

import android.content.Context;

import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;
import pl.lordator.lib.android.eventapi.core.inject.SingletonComponentHolder;

/**
 * Entry point of the event api. Must be initialized (once, with the application) before any
 * event reaches {@link pl.lordator.lib.android.eventapi.core.service.EventApiService}.
 */
public final class EventApi {

    /**
     * Throws even when the constructor is reached by reflection, so the class is usable only
     * through its static method.
     */
    public EventApi() {
        throw new AssertionError("No instances please.");
    }

    /**
     * Builds the event api graph for the given config; a later call replaces it.
     */
    public static void init(Context context, EventApiConfig config) {
        // Falls back to the given context only when it reports no application context.
        SingletonComponentHolder.initialize(context.getApplicationContext() != null
                ? context.getApplicationContext() : context, config);
    }
}
