/*
 * Sends queued event buckets to the server one at a time. onNewEvent adds an event to the shared
 * EventQueue and calls advance. advance joins the local identity with the remote identity status,
 * and continueWith builds a request from the head bucket. The head bucket is removed only after a
 * response arrives, so any failure leaves it queued for a later advance.
 */
package pl.lordator.lib.android.eventapi.core.service;

import android.util.Pair;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.condition.window.WindowClosedException;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityStatus;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue;

import timber.log.Timber;

@Singleton
public class EventApiServiceDelegate {

  public final EventQueue queue;
  public final SimpleRemoteIdentityFacade identityFacade;
  public final SimpleLocalIdentityFacade localIdentityFacade;
  public final SimpleSendEventFacade sendEventFacade;

  @Inject
  public EventApiServiceDelegate(
      EventQueue queue,
      SimpleRemoteIdentityFacade identityFacade,
      SimpleLocalIdentityFacade localIdentityFacade,
      SimpleSendEventFacade sendEventFacade
  ) {
    this.queue = queue;
    this.identityFacade = identityFacade;
    this.localIdentityFacade = localIdentityFacade;
    this.sendEventFacade = sendEventFacade;
  }

  /**
   * Fails the stream if the remote status is invalid or has no ids. Otherwise it sends those ids,
   * the local identity and the events of peek(), relying on advance having seen a non-empty queue.
   */
  final Observable<SendResponse> continueWith(Pair<LocalIdentity, RemoteIdentityStatus> pair) {
    RemoteIdentityStatus rsp = pair.second;
    if (!rsp.valid() || rsp.ids() == null) {
      return Observable.error(new RuntimeException("Identity is not valid!"));
    } else {
      SendRequest req = SendRequest.builder()
        .addIds(rsp.ids())
        .addEvents(queue.peek().events())
        .setIdentity(pair.first)
        .build();
      Timber.d("Attempting to send request: %s", req);
      return sendEventFacade.send(req);
    }
  }

  public void advance() {
    if (queue.size() > 0) {
      // zip pairs the first emission of each source, local identity first and remote status
      // second, to match pair.first and pair.second in continueWith.
      Observable.zip(
        localIdentityFacade.obtain(),
        identityFacade.check(),
        Pair::new
      )
        .flatMap(this::continueWith)
        // the first bucket is removed only once it has been sent successfully
        .subscribe(
          rsp -> {
            Timber.i("Finalizing by removing bucket.");
            // Runs once for each response that send emits, removing one head bucket per response.
            queue.pop();
            Timber.i("AFTER POST -> %s", queue);
          },
          err -> {
            // A closed window is logged at info level and any other error as a warning; in both
            // cases the head bucket stays queued.
            if (err instanceof WindowClosedException) {
              Timber.i("Window closed! Message: %s", err.getMessage());
            } else {
              Timber.w("Finished with error: %s", err.getMessage());
            }
          },
          () -> Timber.d("Finished without errors")
        );
    } else {
      Timber.w("There was nothing to send.");
    }
  }

  public void onNewEvent(PackedEvent event) {
    // add returns false for a null or oversized event, but advance still runs so that already
    // queued buckets get a send attempt.
    queue.add(event);
    Timber.i("%s", queue);
    advance();
  }
}
