/*
 * Hook whose returned Factory supplies the user id string through its get() method, with no
 * arguments.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * Implemented by an Application that supplies its own user id. Without it (or when it returns
 * null) the random, persisted {@link UserIdFactory} is used.
 */
public interface UserIdFactoryProvider {

    Factory<String> userIdFactory();
}
