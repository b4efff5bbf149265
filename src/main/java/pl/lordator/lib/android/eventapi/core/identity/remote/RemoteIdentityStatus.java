/*
 * Immutable remote identity result: create hands the ids, validity flag and error to the generated
 * AutoValue class, and ids and error may be null.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import com.google.auto.value.AutoValue;

import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
public abstract class RemoteIdentityStatus {

    public static RemoteIdentityStatus create(final Map<String, String> ids, final boolean valid, final @Nullable Error error) {

        return new AutoValue_RemoteIdentityStatus(ids, valid, error);
    }
    @Nullable
    public abstract Map<String, String> ids();

    /**
     * The return type is boxed, but create takes a primitive boolean, so values built through
     * create never hold null here.
     */
    public abstract Boolean valid();

    @Nullable
    public abstract Error error();
}
