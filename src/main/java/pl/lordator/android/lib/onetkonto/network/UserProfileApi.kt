/*
 * Retrofit interface for assigning an agreement through a JSON-RPC body built by
 * Factory.createRpc, posted to the base URL with the caller's token as Authorization.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import java.util.Date
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody
import pl.lordator.android.lib.onetkonto.network.response.AgreementAssignResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserProfileApi {
    object Factory {
        /**
         * The request id is the current time in milliseconds as a decimal string, so two calls in
         * the same millisecond share an id.
         */
        fun createRpc(method: String?, params: Any?): JsonRpcRequestBody {
            return JsonRpcRequestBody.builder().id(Date().time.toString())
                    .method(method)
                    .params(params)
                    .build()
        }
    }

    companion object {
        const val ROUTE = "."
        const val HEADER_AUTHORIZATION = "Authorization"
    }

    @Headers("Content-type:application/json-rpc")
    @POST(ROUTE)
    fun setAgreement(
            @Header(HEADER_AUTHORIZATION) token: String,
            @Body body: JsonRpcRequestBody): Observable<AgreementAssignResponse>
}
