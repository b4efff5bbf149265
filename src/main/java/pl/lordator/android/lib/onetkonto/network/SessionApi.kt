/*
 * Retrofit interface for session refresh, profile fetch and logout, each taking the caller's token
 * as the full Authorization header value and emitting the parsed JSON-RPC response.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.LogoutRequest
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import pl.lordator.android.lib.onetkonto.network.request.SessionRequest
import pl.lordator.android.lib.onetkonto.network.response.LogoutResponse
import pl.lordator.android.lib.onetkonto.network.response.ProfileResponse
import pl.lordator.android.lib.onetkonto.network.response.SessionResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface SessionApi {
    companion object {
        /**
         * Posting to "." targets the base URL itself, so every call shares one endpoint and the
         * body's method field tells them apart.
         */
        const val ROUTE = "."
        const val HEADER_AUTHORIZATION = "Authorization"
    }


    @POST(ROUTE)
    fun session(
            @Header(HEADER_AUTHORIZATION) token: String,
            @Body body: SessionRequest): Observable<SessionResponse>

    @POST(ROUTE)
    fun profile(
            @Header(HEADER_AUTHORIZATION) token: String,
            @Body body: ProfileRequest): Observable<ProfileResponse>

    /**
     * Asks the server to close the connection once logout completes.
     */
    @Headers("Connection: close")
    @POST(ROUTE)
    fun logout(@Header(HEADER_AUTHORIZATION) token: String,
               @Body body: LogoutRequest): Observable<LogoutResponse>

}
