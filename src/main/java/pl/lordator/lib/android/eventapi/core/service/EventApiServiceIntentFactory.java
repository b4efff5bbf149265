/*
 * Builds the Intent that starts EventApiService with one PackedEvent attached under PAYLOAD_KEY.
 * The action and category strings come from resources.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.core.R;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.internal.ParametrizedFactory;

public class EventApiServiceIntentFactory implements ParametrizedFactory<Intent, PackedEvent> {
  public final Context context;
  public Resources resources;

  @Inject
  public EventApiServiceIntentFactory(Context context, Resources resources) {
    this.context = context;
    this.resources = resources;
  }

  /** Creates an intent that delivers the given event to {@link EventApiService}. */
  @Override
  public Intent get(PackedEvent payload) throws IllegalArgumentException {
    // A null payload is rejected because the service treats an intent without a payload as a plain
    // send retry, not as a new event.
    if (payload == null) {
      throw new IllegalArgumentException("payload cannot be null");
    }

    Intent intent = new Intent(context, EventApiService.class);

    intent.setAction(resources.getString(R.string.ea_action));
    intent.addCategory(resources.getString(R.string.ea_category));
    // The key must match the one EventApiService reads with getParcelableExtra, or the event
    // arrives as a retry.
    intent.putExtra(EventApiService.PAYLOAD_KEY, payload);

    return intent;
  }
}
