/*
 * Adapts a Google API client connection to an RxJava OnSubscribe. call builds a client from the
 * listed APIs, wires one ConnectionCallbacks object as both the connection listener and the
 * failure listener, and then connects. Connection results reach the subscriber through that
 * object. A subscription added to the subscriber ties the client's teardown to unsubscribing.
 */
package app.location.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Source of items from a Google API client: each subscriber gets its own client, connected on
 * subscribe; once connected, the subclass emits through onGoogleApiClientReady. Unsubscribing
 * disconnects the client (see LocationUnsubscriber).
 */
public abstract class BaseApiClientSource<T> implements Observable.OnSubscribe<T> {

    public final Context context;
    public final List<Api<? extends Api.ApiOptions.NotRequiredOptions>> services;

    @SafeVarargs
    public BaseApiClientSource(Context context, Api<? extends Api.ApiOptions.NotRequiredOptions>... services) {
        this.context = context;
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.services = Arrays.asList(services);
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        GoogleApiClient client = createApiClient(subscriber);
        try {
            // connect is asynchronous; readiness or failure arrives later through
            // ConnectionCallbacks.
            client.connect();
        } catch (Throwable e) {
            // A throwing connect is reported as an error, but the unsubscriber below is still
            // added, so unsubscribing still runs LocationUnsubscriber with this client.
            subscriber.onError(e);
        }
        subscriber.add(Subscriptions.create(new LocationUnsubscriber(this, client)));
    }

    public GoogleApiClient createApiClient(Subscriber<? super T> subscriber) {
        ConnectionCallbacks callbacks = new ConnectionCallbacks(subscriber);
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        for (Api<? extends Api.ApiOptions.NotRequiredOptions> service : services) {
            builder.addApi(service);
        }
        GoogleApiClient client = builder
                .addConnectionCallbacks(callbacks)
                .addOnConnectionFailedListener(callbacks)
                .build();
        // The client is set after build because the callbacks object must exist before the client.
        // It is set before call invokes connect, so onConnected sees the client.
        callbacks.client = client;
        return client;
    }

    /** Called before the client of an unsubscribed subscriber is disconnected. */
    public void onUnsubscribed(GoogleApiClient client) {
    }

    public abstract void onGoogleApiClientReady(GoogleApiClient client, Observer<? super T> observer);

    /**
     * The class is not static, so it can call the enclosing source's onGoogleApiClientReady.
     */
    public class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener {
        public final Observer<? super T> observer;
        public GoogleApiClient client;

        public ConnectionCallbacks(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onConnected(Bundle bundle) {
            try {
                onGoogleApiClientReady(client, observer);
            } catch (Throwable e) {
                // Errors the subclass throws while emitting end the stream through onError instead
                // of escaping into the client's callback.
                observer.onError(e);
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // A suspension ends the stream with an error; it does not wait for a reconnection.
            observer.onError(new IllegalStateException("Google API client connection suspended: " + cause));
        }

        @Override
        public void onConnectionFailed(@NonNull ConnectionResult result) {
            observer.onError(new IllegalStateException("Error connecting to the Google API client: " + result));
        }
    }
}
