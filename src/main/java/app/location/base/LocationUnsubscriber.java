/*
 * Runs on unsubscription so the source can release its work before the Google API client is
 * disconnected.
 */
package app.location.base;

import com.google.android.gms.common.api.GoogleApiClient;

import rx.functions.Action0;

public class LocationUnsubscriber implements Action0 {
    public final BaseApiClientSource subscriber;
    public final GoogleApiClient client;

    public LocationUnsubscriber(BaseApiClientSource aSubscriber, GoogleApiClient aClient) {
        subscriber = aSubscriber;
        client = aClient;
    }

    @Override
    public void call() {
        // onUnsubscribed runs before disconnect so the source still has a live client. A second
        // call finds the client disconnected and does nothing.
        if (client.isConnected() || client.isConnecting()) {
            subscriber.onUnsubscribed(client);
            client.disconnect();
        }
    }
}
