/*
 * Declares sending a SendRequest and getting back the SendResponse body as an Observable, without
 * the HTTP Response wrapper that the client returns.
 */
package pl.lordator.lib.android.eventapi.core.event;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

public interface SendEventFacade {

    Observable<SendResponse> send(SendRequest body);
}
