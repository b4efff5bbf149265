/*
 * IntentService entry point that passes each intent to the delegate on the service's worker
 * thread. An intent that carries a PackedEvent queues it and tries a send. An intent without one
 * only retries sending the queued head bucket.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.app.IntentService;
import android.content.Intent;

import javax.annotation.Nullable;
import javax.inject.Inject;

import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.inject.SingletonComponentHolder;

import timber.log.Timber;

public class EventApiService extends IntentService {

  public static final String PAYLOAD_KEY = "packed_event";

  @Inject public EventApiServiceDelegate delegate;

  public EventApiService() {
    super(EventApiService.class.getSimpleName());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection must follow super.onCreate() and come before any onHandleIntent, because delegate
    // stays null until then.
    SingletonComponentHolder.get(this).inject(this);
  }

  @Override
  public void onHandleIntent(@Nullable Intent intent) {
    if (intent == null) {
      Timber.e("%s received null intent!", EventApiService.class.getSimpleName());
      return;
    }
    PackedEvent payload = intent.getParcelableExtra(PAYLOAD_KEY);

    // A missing extra means a send retry, not a new event.
    if (payload == null) {
      delegate.advance();
    } else {
      delegate.onNewEvent(payload);
    }
  }
}
