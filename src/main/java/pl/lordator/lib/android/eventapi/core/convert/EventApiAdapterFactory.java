/*
 * Moshi adapter factory that sends this library's model types to their own static jsonAdapter
 * methods. These cover identities, identity and send requests and responses, events and locations.
 * Moshi calls create for each type it needs. Returning null tells Moshi to try its other factories
 * or built-in adapters.
 */
package pl.lordator.lib.android.eventapi.core.convert;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.event.field.Location;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;
import pl.lordator.lib.android.eventapi.core.network.model.identity.Profile;
import pl.lordator.lib.android.eventapi.core.network.model.identity.RemoteId;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

public class EventApiAdapterFactory implements JsonAdapter.Factory {
    @Nullable
    @Override
    public JsonAdapter<?> create(Type type, @NonNull Set<? extends Annotation> annotations, @NonNull final Moshi moshi) {

        // Only unannotated types are handled here
        if (!annotations.isEmpty()) {
            return null;
        }

        // Exact class equality is used here, so a subclass of any of these types gets no adapter
        // from these branches; only Location is matched more loosely below.
        if (type.equals(LocalIdentity.class)) {
            return LocalIdentity.jsonAdapter(moshi);
        } else if (type.equals(StoredRemoteId.class)) {
            return StoredRemoteId.jsonAdapter(moshi);
        } else if (type.equals(Profile.class)) {
            return Profile.jsonAdapter(moshi);
        } else if (type.equals(RemoteId.class)) {
            return RemoteId.jsonAdapter(moshi);
        } else if (type.equals(IdentityResponse.class)) {
            return IdentityResponse.jsonAdapter(moshi);
        } else  if (type.equals(IdentityRequest.class)) {
            return IdentityRequest.jsonAdapter(moshi);
        } else if (type.equals(SendRequest.class)) {
            return SendRequest.jsonAdapter(moshi);
        } else if (type.equals(SendResponse.class)) {
            return SendResponse.jsonAdapter(moshi);
        } else if (type.equals(Event.class)) {
            return Event.jsonAdapter(moshi);
        } else if (type instanceof Class &&
                Location.class.isAssignableFrom((Class<?>) type)) {
            return Location.jsonAdapter(moshi);
        }
        // Unknown types return null so Moshi keeps searching its other factories.
        return null;
    }
}
