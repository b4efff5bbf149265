/*
 * Returns a stable advertising id by pairing the live Google id with a stored copy. The store is
 * updated whenever the live id changes and read back when the live id is null. On first use it is
 * seeded with a random id if no live id exists. The returned value is the one the store ends up
 * holding, so callers and later calls agree.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Singleton
public class AdvertisingIdFactory implements Factory<String> {
    public final WriteableStore<String> storage;
    public final RandomIdFactory randomIdFactory;

    public final GoogleAdvertisingIdFactory googleAdvertisingIdFactory;

    @Inject
    public AdvertisingIdFactory(@AdvertisingId WriteableStore<String> storage, RandomIdFactory randomIdFactory, GoogleAdvertisingIdFactory advertisingIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
        this.googleAdvertisingIdFactory = advertisingIdFactory;
    }

    // when the Google advertising id is unavailable, fall back to the last stored value
    // as soon as it's available again - store it if it differs
    @Override
    public String get() {
        if (storage.isStored()) {
            String advertisingId = googleAdvertisingIdFactory.get();

            if (advertisingId != null) {
                // Writes only on change: with stored "A" and live "B", "B" is written and
                // returned, while a matching live id skips the write.
                return storage.isEqual(advertisingId)
                        ? advertisingId
                        : storage.writeAndRead(advertisingId).access();
            }
            else {
                return storage.read().access();
            }
        }
        else {
            String advertisingId = googleAdvertisingIdFactory.get();
            // A random id stored here stays in use until a live id appears and replaces it.
            advertisingId = advertisingId == null ? randomIdFactory.get() : advertisingId;
            return storage.writeAndRead(advertisingId).access();
        }
    }
}
