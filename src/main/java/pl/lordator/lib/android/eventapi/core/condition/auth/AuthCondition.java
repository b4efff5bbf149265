/*
 * Gates work on a shared authentication flag: isApiKeyValid emits true and completes while it is
 * set, and errors with IllegalStateException once update(false) clears it; the flag starts true.
 */
package pl.lordator.lib.android.eventapi.core.condition.auth;

import android.annotation.SuppressLint;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthCondition {

    public final AtomicBoolean auth = new AtomicBoolean(true);

    @Inject
    public AuthCondition() {
    }

    @SuppressLint("DefaultLocale")
    public Observable<Boolean> isApiKeyValid() {
        // The flag is read at each subscription, so an Observable built earlier still sees later
        // update calls.
        return Observable.create(emitter -> {
            if ( auth.get() ) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                emitter.onError(new IllegalStateException("One of previous requests returned 403! Update your api key in manifest's metadata!"));
            }
        });
    }

    public void update(boolean authenticated) {
        auth.set(authenticated);
    }

}
