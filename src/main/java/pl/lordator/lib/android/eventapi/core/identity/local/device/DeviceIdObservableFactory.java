package pl.lordator.lib.android.eventapi.core.identity.local.device;

import j.c.m_2;
import j.c.r_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * Adapts DeviceIdFactory to a one-value stream; each subscription reruns the lookup and any
 * storage write it makes.
 */
@Singleton
public class DeviceIdObservableFactory implements Factory<m_2<String>> {
    public final DeviceIdFactory deviceIdFactory;

    @Inject
    public DeviceIdObservableFactory(DeviceIdFactory deviceIdFactory) {
        this.deviceIdFactory = deviceIdFactory;
    }

    // defers the id lookup until subscription
    @Override
    public m_2<String> get() {
        return m_2.defer(DeviceIdObservableFactory.this::create);
    }

    private r_2<? extends String> create() {
        // Emits exactly one id, then completes.
        return observer -> {
            observer.onNext(deviceIdFactory.get());
            observer.onComplete();
        };
    }
}
