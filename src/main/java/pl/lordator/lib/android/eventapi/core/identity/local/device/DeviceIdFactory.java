/*
 * Returns a stable device id using the same scheme as the advertising id. ANDROID_ID is preferred
 * and is written to the @DeviceId store when it differs from the stored value. The stored value is
 * returned when ANDROID_ID is null. On first use a random id seeds the store if ANDROID_ID is
 * missing.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

@Singleton
public class DeviceIdFactory implements Factory<String> {
    public final WriteableStore<String> storage;
    public final RandomIdFactory randomIdFactory;

    public final AndroidIdFactory androidIdFactory;

    @Inject
    public DeviceIdFactory(@DeviceId WriteableStore<String> storage, RandomIdFactory randomIdFactory, AndroidIdFactory androidIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
        this.androidIdFactory = androidIdFactory;
    }

    @Override
    public String get() {
        if (storage.isStored()) {
            String androidId = androidIdFactory.get();
            if (androidId != null) {
                // Writes only on change: with stored "X" and current "Y", "Y" is written and
                // returned.
                return storage.isEqual(androidId)
                        ? androidId
                        : storage.writeAndRead(androidId).access();
            }
            else {
                return storage.read().access();
            }
        }
        else {
            String androidId = androidIdFactory.get();
            // Only reached when nothing is stored yet, so a random id is never written over an
            // existing value.
            androidId = androidId == null ? randomIdFactory.get() : androidId;
            return storage.writeAndRead(androidId).access();
        }
    }
}
