/*
 * Sends an event to a service. The event is serialized to JSON, the payload's byte length is
 * measured, and both are wrapped in a PackedEvent. That PackedEvent becomes an intent through the
 * injected factory, and the service is started with it. The JSON adapter and intent factory are
 * fetched once in the constructor from their component holders, so those holders must already be
 * usable when the dispatcher is created. A failure to serialize or to start the service is logged,
 * not thrown.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

import android.content.Context;
import android.content.Intent;

import com.squareup.moshi.JsonAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponentHolder;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponentHolder;
import pl.lordator.lib.android.eventapi.core.service.EventApiServiceIntentFactory;

import timber.log.Timber;

@Singleton
public class BaseDispatcher implements Dispatcher
{
  public final Context                     context;
  public final JsonAdapter<Event>          eventJsonAdapter;
  public final EventApiServiceIntentFactory intentFactory;

  @Inject public BaseDispatcher(Context context)
  {
    this.context = context;
    eventJsonAdapter = JsonComponentHolder.get().eventAdapter();
    intentFactory = SystemComponentHolder.get(this.context).factory();
  }
  
  @Override public final void send(Event event)
  {
    if (event != null) {
      /* Event may be null if EventBuilder is set to not throw on error. */
      
      String eventPayload = null;
      try {
        eventPayload = eventJsonAdapter.toJson(event);
      }catch (Exception e) {
        Timber.e(e, "Could not serialize event.");
      }
      
      // A null payload means serialization failed, and the event is dropped without being
      // dispatched.
      if (eventPayload != null) {
        // getBytes uses the platform default charset, so the count is in bytes, not characters:
        // under UTF-8 the string "é" counts 2.
        byte[] payload = eventPayload.getBytes();
        PackedEvent packedEvent = PackedEvent.create(event,
            (long) payload.length /* Amount of bytes event is taking up. */
        );
        
        Intent serviceIntent = intentFactory.get(packedEvent);
        
        try {
          // A failure to start the service is logged together with the intent and the event, and
          // the caller never sees it.
          context.startService(serviceIntent);
        }catch (Exception e) {
          Timber.e(e, "Unable to start service with intent: [%s]. Payload data was: [%s]",
              serviceIntent,
              event
          );
        }
      }
    }else {
      Timber.e("EventDispatcher forbids dispatching null events!");
    }
  }
}
