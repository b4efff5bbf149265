/*
 * Supplies a stable user id: the first call generates a random id and persists it in the injected
 * store, and later calls return the stored value instead of making a new one.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Singleton
public class UserIdFactory implements Factory<String> {

    public final WriteableStore<String> storage;
    public final RandomIdFactory randomIdFactory;

    @Inject
    public UserIdFactory(@UserId WriteableStore<String> storage, final RandomIdFactory randomIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
    }

    @Override
    public String get() {
        // Writing then reading back returns whatever the store actually holds, so the first caller
        // gets the same form of value that later reads will see.
        return (storage.isStored() ? storage.read() : storage.writeAndRead(randomIdFactory.get())).access();
    }
}
