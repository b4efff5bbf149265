/*
 * Turns a json-rpc request body into the text placed in a query. Implementations decide how the
 * body is serialized, and the result must not be null.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;

/**
 * Maps a json-rpc request to the json string sent in the request query.
 */
public interface JsonRpcQueryMapper {

    @NonNull
    String queryToJsonString(@NonNull JsonRpcRequestBody rpcRequestBody);
}
