/*
 * Holds the process-wide SingletonComponent in a static field. initialize must run first: it
 * builds the component from the caller's config and context and reuses the shared JSON component.
 * get only returns what initialize stored.
 */
package pl.lordator.lib.android.eventapi.core.inject;

import android.content.Context;

import pl.lordator.lib.android.eventapi.core.config.ConfigModule;
import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponentHolder;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponentHolder;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule;

public final class SingletonComponentHolder {
    public static SingletonComponent instance;

    public SingletonComponentHolder() {
        throw new AssertionError("No instances please.");
    }

    /**
     * Throws IllegalStateException when called before initialize has stored a component.
     */
    public static SingletonComponent get(Context context) {
        if (instance == null) {
            throw new IllegalStateException("Have you forgotten to initialize EventsApi?");
        }

        return instance;
    }

    /**
     * Each call builds a new component and replaces the one stored before. Objects already taken
     * from the old component keep the old graph.
     */
    public static void initialize(Context context, EventApiConfig config) {
        instance = DaggerSingletonComponent.builder()
                .configModule(new ConfigModule(config))
                .jsonComponent(JsonComponentHolder.get())
                .systemComponent(SystemComponentHolder.get(context))
                .localIdentityModule(new LocalIdentityModule(context))
                .networkModule(new NetworkModule(context))
                .build();
    }
}
