/*
 * Wraps DeviceIdFactory in a cold RxJava Observable that runs one lookup per subscriber, emits
 * that id and completes.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class DeviceIdObservableFactory implements Factory<Observable<String>> {
    public final DeviceIdFactory deviceIdFactory;

    @Inject
    public DeviceIdObservableFactory(DeviceIdFactory deviceIdFactory) {
        this.deviceIdFactory = deviceIdFactory;
    }

    // defers the id lookup until subscription
    @Override
    public Observable<String> get() {
        return Observable.defer(DeviceIdObservableFactory.this::create);
    }

    private ObservableSource<? extends String> create() {
        return observer -> {
            // Runs synchronously on the subscribing thread because no scheduler is set here, and
            // each subscription may write to the store.
            observer.onNext(deviceIdFactory.get());
            observer.onComplete();
        };
    }
}
