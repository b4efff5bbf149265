/*
 * Contract for checking remote identity, delivered as an Observable of RemoteIdentityStatus.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import io.reactivex.Observable;

public interface RemoteIdentityFacade {

    Observable<RemoteIdentityStatus> check();
}
