/*
 * Wraps the user id lookup in an Observable that emits one id and then completes.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class UserIdObservableFactory implements Factory<Observable<String>> {

    public final UserIdFactoryProvider userIdFactoryProvider;

    @Inject
    public UserIdObservableFactory(final UserIdFactoryProvider userIdFactoryProvider) {
        this.userIdFactoryProvider = userIdFactoryProvider;
    }

    @Override
    public Observable<String> get() {
        // The deferred source pushes the id straight to the subscribing observer.
        return Observable.defer(() -> observer -> {
            // The lookup runs per subscription, not when get() is called, so every subscriber
            // triggers a fresh call to the factory that the provider returns.
            observer.onNext(userIdFactoryProvider.userIdFactory().get());
            observer.onComplete();
        });
    }
}
