/*
 * Implements JsonComponent by calling JsonModule's provider methods directly. The Builder supplies
 * a JsonModule and creates a default one if none was set. Every accessor resolves its chain on
 * demand: moshi builds a Moshi from the module's adapter factory, and each adapter accessor calls
 * moshi first.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.util.List;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

public final class DaggerJsonComponent implements JsonComponent {
  public JsonModule jsonModule;

  private DaggerJsonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static JsonComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.jsonModule = builder.jsonModule;
  }

  @Override
  public JsonAdapter<Event> eventAdapter() {
    return JsonModule_ProvidesEventAdapterFactory.proxyProvidesEventAdapter(jsonModule, moshi());
  }

  @Override
  public Moshi moshi() {
    // Nothing is cached here, so every call builds a new EventApiAdapterFactory and a new Moshi.
    // eventAdapter and remoteIdListAdapter therefore each work from a fresh Moshi.
    return JsonModule_ProvidesMoshiFactory.proxyProvidesMoshi(jsonModule, JsonModule_ProvidesJsonAdapterFactoryFactory.proxyProvidesJsonAdapterFactory(jsonModule));
  }

  @Override
  public JsonAdapter<List<StoredRemoteId>> remoteIdListAdapter() {
    return JsonModule_ProvidesRemoteIdListAdapterFactory.proxyProvidesRemoteIdListAdapter(jsonModule, moshi());
  }

  public static final class Builder {
    public JsonModule jsonModule;

    private Builder() {
    }

    public JsonComponent build() {
      // A module left unset at build time is replaced by a new JsonModule, so builder().build()
      // and create() give the same result.
      if (jsonModule == null) {
        this.jsonModule = new JsonModule();
      }
      return new DaggerJsonComponent(this);
    }

    public Builder jsonModule(JsonModule jsonModule) {
      // Rejects null explicitly; to get the default module, leave it unset.
      if (jsonModule == null) {
        throw new NullPointerException();
      }
      this.jsonModule = jsonModule;
      return this;
    }
  }
}
