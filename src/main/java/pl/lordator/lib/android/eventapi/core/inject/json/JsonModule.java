/*
 * Defines how the library's JSON tooling is built. A Moshi is configured with
 * EventApiAdapterFactory, and from that Moshi come an adapter for single Event objects and one for
 * lists of StoredRemoteId.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import dagger.Module;
import dagger.Provides;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Type;
import java.util.List;

import pl.lordator.lib.android.eventapi.core.convert.EventApiAdapterFactory;
import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

@Module
public class JsonModule {

  @Provides
  public JsonAdapter.Factory providesJsonAdapterFactory() {
    return new EventApiAdapterFactory();
  }

  @Provides
  public Moshi providesMoshi(JsonAdapter.Factory factory) {
    // Registering the factory lets Moshi consult it whenever an adapter is requested, including
    // for the library's own types such as Event.
    return new Moshi.Builder()
            .add(factory)
            .build();
  }

  @Provides
  public JsonAdapter<Event> providesEventAdapter(Moshi moshi) {
    return moshi.adapter(Event.class);
  }

  @Provides
  public JsonAdapter<List<StoredRemoteId>> providesRemoteIdListAdapter(Moshi moshi) {
    // Plain List.class would lose the element type, so the parameterized type tells Moshi to read
    // and write StoredRemoteId elements.
    Type type =  Types.newParameterizedType(List.class, StoredRemoteId.class);
    return moshi.adapter(type);
  }
}
