package pl.lordator.lib.android.eventapi.core.event;

import j.c.m_2;

import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

/**
 * Sends an event request and emits the parsed response body.
 */
public interface SendEventFacade {

    m_2<SendResponse> send(SendRequest body);
}
