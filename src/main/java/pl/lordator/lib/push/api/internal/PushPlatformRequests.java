/*
 * Declares the push service endpoints as Retrofit methods that return RxJava Observables. Each
 * call POSTs its request body to a path relative to the client's base URL and sends the app and
 * platform headers. Two of the methods are marked for JSON-RPC with fixed id and method names.
 */
package pl.lordator.lib.push.api.internal;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.lib.push.api.internal.request.GetAllTopicsRequest;
import pl.lordator.lib.push.api.internal.request.GetUserTopicsRequest;
import pl.lordator.lib.push.api.internal.request.SubscribeToTopicRequest;
import pl.lordator.lib.push.api.model.Topic;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface PushPlatformRequests {
    /**
     * The headers use Retrofit's "Name: value" string form. They are constants so the annotations
     * can refer to them.
     */
    String APP_HEADER = "x-onet-app: push-app.example";
    String PLATFORM_HEADER = "x-device-platform: mobile";

    /**
     * Unlike the other two methods, this one has no JSON-RPC request or response markers.
     */
    @POST("getHostTopics")
    @Headers({APP_HEADER, PLATFORM_HEADER})
    @NonNull
    Observable<List<Topic>> getHostTopics(@Body @NonNull GetAllTopicsRequest request);

    @POST("getUserTopics")
    @JsonRpcResponse
    @Headers({APP_HEADER, PLATFORM_HEADER})
    @NonNull Observable<List<Topic>> getUserTopics(@JsonRpcRequest(id = "getUserTopics", method = "getUserTopics") @Body @NonNull GetUserTopicsRequest request);

    /**
     * The Void result means callers act only on success or error, not on any returned data.
     */
    @POST("subscribeToTopic")
    @JsonRpcResponse
    @Headers({APP_HEADER, PLATFORM_HEADER})
    @NonNull Observable<Void> subscribeToTopic(@JsonRpcRequest(id = "subscribeToTopic", method = "subscribeToTopic") @Body @NonNull SubscribeToTopicRequest request);
}
