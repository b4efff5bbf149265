package pl.lordator.lib.android.eventapi.core.identity.local;

import j.c.m_2;

/**
 * Gives access to the local identity.
 */
public interface LocalIdentityFacade {
	/**
	 * @return whole local identity
	 */
	m_2<LocalIdentity> obtain();
}
