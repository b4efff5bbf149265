/*
 * Declares the JSON objects the library shares: a Moshi instance, an adapter for Event and an
 * adapter for lists of StoredRemoteId, all supplied by JsonModule. JsonComponentHolder keeps a
 * single instance of it, which SingletonComponentHolder reuses.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import dagger.Component;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.util.List;

import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

@Component(modules = JsonModule.class)
public interface JsonComponent {

  @Singleton
  Moshi moshi();

  @Singleton
  JsonAdapter<Event> eventAdapter();

  @Singleton
  JsonAdapter<List<StoredRemoteId>> remoteIdListAdapter();
}
