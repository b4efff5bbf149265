/*
 * Carries a request's outcome as the response body bytes and a RequestSender error value.
 */
package net.melroro;

import pl.lordator.fidget.common.communication.RequestSender;

public class RequestResult {
    public byte[] body;
    public RequestSender.RequestError error;
}
