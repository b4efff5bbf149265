/*
 * Retrofit interface that posts a SignUpRequest to the base URL and emits the parsed
 * SignupResponse as an Observable.
 */
package pl.lordator.android.lib.onetkonto.network

import io.reactivex.Observable
import pl.lordator.android.lib.onetkonto.network.request.SignUpRequest
import pl.lordator.android.lib.onetkonto.network.response.SignupResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpApi {

    @POST(".")
    fun signUp(@Body body: SignUpRequest): Observable<SignupResponse>

}
