package app.player.events.send;

import app.config2.AccountConfig;

public final class EventRequestSenderFactory {

    /**
     * Creates new request sender instance
     * @param method request method
     * @param config account config supplying the events API uuid sent as cookie
     * @return new instance of EventRequestSender
     */
    public static EventRequestSender create(String method, AccountConfig config) {
        // body is not set here. The caller assigns it before the request is sent.
        final EventRequestSender newRequest = new EventRequestSender(method);
        newRequest.timeoutMillis = 1;
        // The uuid is copied at creation time, so a later reassignment of config.eventsApiUuid is
        // not seen by this sender.
        newRequest.eaUuid = config.eventsApiUuid;
        return newRequest;
    }
}
