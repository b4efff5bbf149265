/*
 * Interface through which callers hand in the pubConsent String as an Observable.
 */
package pl.lordator.lib.android.eventapi.core.config;

import io.reactivex.Observable;

public interface PubConsentProvider {

    Observable<String> pubConsent();
}
