/*
 * Qualifier that marks the String naming where remote ids are kept.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface RemoteStoreKey {
}
