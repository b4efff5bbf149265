package pl.lordator.lib.android.eventapi.core.identity.local;

import io.reactivex.Observable;

/**
 * Gives access to the local identity.
 */
public interface LocalIdentityFacade {
	/**
	 * @return whole local identity
	 */
	Observable<LocalIdentity> obtain();
}
