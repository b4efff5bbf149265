package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import j.c.m_2;
import j.c.r_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * Adapts AdvertisingIdFactory to a one-value stream; each subscription reruns the lookup and any
 * storage write it makes.
 */
@Singleton
public class AdvertisingIdObservableFactory implements Factory<m_2<String>> {
    public final AdvertisingIdFactory advertisingIdFactory;

    @Inject
    public AdvertisingIdObservableFactory(AdvertisingIdFactory advertisingIdFactory) {
        this.advertisingIdFactory = advertisingIdFactory;
    }

    // defers the id lookup until subscription
    @Override
    public m_2<String> get() {
        return m_2.defer(AdvertisingIdObservableFactory.this::create);
    }

    private r_2<? extends String> create() {
        // Emits exactly one id, then completes.
        return observer -> {
            observer.onNext(advertisingIdFactory.get());
            observer.onComplete();
        };
    }
}
