/*
 * Exposes AdvertisingIdFactory as a cold RxJava Observable that runs one lookup per subscriber,
 * emits the resulting id and completes.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class AdvertisingIdObservableFactory implements Factory<Observable<String>> {
    public final AdvertisingIdFactory advertisingIdFactory;

    @Inject
    public AdvertisingIdObservableFactory(AdvertisingIdFactory advertisingIdFactory) {
        this.advertisingIdFactory = advertisingIdFactory;
    }

    // defers the id lookup until subscription
    @Override
    public Observable<String> get() {
        return Observable.defer(AdvertisingIdObservableFactory.this::create);
    }

    private ObservableSource<? extends String> create() {
        return observer -> {
            // The lookup runs synchronously on the subscribing thread because this code sets no
            // scheduler, and every new subscriber triggers a fresh lookup.
            observer.onNext(advertisingIdFactory.get());
            observer.onComplete();
        };
    }
}
