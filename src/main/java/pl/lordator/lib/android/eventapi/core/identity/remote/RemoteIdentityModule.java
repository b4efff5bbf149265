/*
 * Dagger module that binds the qualified remote store key as a single String shared across the
 * graph.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * Key under which the remote ids are kept in the shared preferences; distinct from the local id
 * keys ("aId", "dId", "uId").
 */
@dagger.Module
public class RemoteIdentityModule {

    @Provides
    @Singleton
    @RemoteStoreKey
    public String providesRemoteStoreKey() {
        // The @RemoteStoreKey qualifier keeps this String apart from other String bindings.
        return "rIds";
    }
}
