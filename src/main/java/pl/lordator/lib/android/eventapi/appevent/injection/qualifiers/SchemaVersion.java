/*
 * Qualifier that marks the injected String holding the schema version, setting it apart from other
 * String bindings.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface SchemaVersion {
}
